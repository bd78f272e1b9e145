/*
 * Builds the navigation actions that lead out of the More screen. Actions without arguments are
 * returned as ActionOnlyNavDirections holding just an action id. The two actions with arguments
 * get their own classes, which collect optional values in a HashMap through chained setters. Their
 * getArguments turns the map into a Bundle, filling in a default when a value was never set. Their
 * equals and hashCode compare argument presence, argument values and action id.
 */
package com.sl.slbiljetter.more.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.repositories.TicketRequest;

import java.io.Serializable;
import java.util.HashMap;

public class MoreFragmentDirections {
  /**
   * The private constructor means only the static factories are used.
   */
  private MoreFragmentDirections() {
  }

  @NonNull
  public static ActionNavMoreToSettingsPurchase actionNavMoreToSettingsPurchase() {
    return new ActionNavMoreToSettingsPurchase();
  }

  @NonNull
  public static NavDirections actionNavMoreToOrderHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_orderHistoryFragment);
  }

  @NonNull
  public static NavDirections actionNavMoreToFaqFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_faqFragment);
  }

  @NonNull
  public static NavDirections actionNavMoreToAccessibilityStatementFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_accessibilityStatementFragment);
  }

  @NonNull
  public static ActionNavMoreToDeactivateLossGuaranteeFragment actionNavMoreToDeactivateLossGuaranteeFragment(
      ) {
    return new ActionNavMoreToDeactivateLossGuaranteeFragment();
  }

  @NonNull
  public static NavDirections actionNavMoreToDeveloperSettings() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_developer_settings);
  }

  public static class ActionNavMoreToSettingsPurchase implements NavDirections {
    /**
     * Holds only the arguments that were set, keyed by name, and a key with a null value still
     * counts as set.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavMoreToSettingsPurchase() {
    }

    @NonNull
    public ActionNavMoreToSettingsPurchase setTicketRequest(@Nullable TicketRequest ticketRequest) {
      this.arguments.put("ticketRequest", ticketRequest);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ticketRequest")) {
        TicketRequest ticketRequest = (TicketRequest) arguments.get("ticketRequest");
        // A null value takes the Parcelable branch whatever the class, so setTicketRequest(null)
        // yields a null parcelable under ticketRequest. A non-null value goes in as Parcelable or
        // Serializable depending on what TicketRequest implements, and otherwise the call throws.
        if (Parcelable.class.isAssignableFrom(TicketRequest.class) || ticketRequest == null) {
          __result.putParcelable("ticketRequest", (Parcelable) Parcelable.class.cast(ticketRequest));
        } else if (Serializable.class.isAssignableFrom(TicketRequest.class)) {
          __result.putSerializable("ticketRequest", (Serializable) Serializable.class.cast(ticketRequest));
        } else {
          throw new UnsupportedOperationException(TicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key is written even when never set, so the receiver always finds ticketRequest in
        // the Bundle, holding null.
        __result.putSerializable("ticketRequest", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_more_to_settings_purchase;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public TicketRequest getTicketRequest() {
      // Returns null both when unset and when set to null, and the two cases differ only in
      // arguments.containsKey.
      return (TicketRequest) arguments.get("ticketRequest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavMoreToSettingsPurchase that = (ActionNavMoreToSettingsPurchase) object;
      // An action with ticketRequest set to null is not equal to one where it was never set,
      // although both hash the same.
      if (arguments.containsKey("ticketRequest") != that.arguments.containsKey("ticketRequest")) {
        return false;
      }
      if (getTicketRequest() != null ? !getTicketRequest().equals(that.getTicketRequest()) : that.getTicketRequest() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with no ticket request, result becomes 31 * 1 + 0 = 31, then 31 * 31 + action id
      // = 961 + action id.
      result = 31 * result + (getTicketRequest() != null ? getTicketRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavMoreToSettingsPurchase(actionId=" + getActionId() + "){"
          + "ticketRequest=" + getTicketRequest()
          + "}";
    }
  }

  public static class ActionNavMoreToDeactivateLossGuaranteeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavMoreToDeactivateLossGuaranteeFragment() {
    }

    @NonNull
    public ActionNavMoreToDeactivateLossGuaranteeFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fullscreenFragment")) {
        // The cast unboxes the stored Boolean. Only the setter writes this key, and it stores a
        // boxed primitive, so the value is never null.
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __result.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        // Defaults to true when the caller never set the flag, matching getFullscreenFragment.
        __result.putBoolean("fullscreenFragment", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_more_to_deactivateLossGuaranteeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      if (!arguments.containsKey("fullscreenFragment")) {
        return true;
      }
      return (boolean) arguments.get("fullscreenFragment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavMoreToDeactivateLossGuaranteeFragment that = (ActionNavMoreToDeactivateLossGuaranteeFragment) object;
      // Presence counts too: an explicit true and an unset flag read the same value yet compare
      // unequal.
      if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
        return false;
      }
      if (getFullscreenFragment() != that.getFullscreenFragment()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a true flag gives 31 * 1 + 1 = 32, then 32 * 31 + action id = 992 + action id.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavMoreToDeactivateLossGuaranteeFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + "}";
    }
  }
}
