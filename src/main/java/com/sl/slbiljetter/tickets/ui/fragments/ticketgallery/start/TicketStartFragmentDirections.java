/*
 * Holds the navigation actions that leave the ticket start screen. One is a plain action to the
 * quick-purchase destination. The other goes to the ticket container and can carry an optional
 * ticket id. Callers get an action from a static factory, may set its argument, and pass it to a
 * navigation controller, which reads getActionId and getArguments.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.start;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

/**
 * Only static factories are offered, and the private constructor keeps this holder class from
 * being instantiated.
 */
public class TicketStartFragmentDirections {
  private TicketStartFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTicketStartFragmentToQuickPurchaseFragment() {
    // No arguments travel with this action, so an ActionOnlyNavDirections holding just the action
    // id is enough.
    return new ActionOnlyNavDirections(R.id.action_ticketStartFragment_to_quickPurchaseFragment);
  }

  @NonNull
  public static ActionTicketStartFragmentToTicketContainerFragment actionTicketStartFragmentToTicketContainerFragment(
      ) {
    return new ActionTicketStartFragmentToTicketContainerFragment();
  }

  public static class ActionTicketStartFragmentToTicketContainerFragment implements NavDirections {
    /**
     * Maps argument names to values. An entry exists only once setShowTicketWithId has run, which
     * lets getArguments and equals tell an unset id from an explicit null.
     */
    private final HashMap arguments = new HashMap();

    private ActionTicketStartFragmentToTicketContainerFragment() {
    }

    @NonNull
    public ActionTicketStartFragmentToTicketContainerFragment setShowTicketWithId(
        @Nullable String showTicketWithId) {
      this.arguments.put("showTicketWithId", showTicketWithId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the id was never set, null is still written, so the destination always finds the key.
      // Either path yields a null string when no id was provided.
      if (arguments.containsKey("showTicketWithId")) {
        String showTicketWithId = (String) arguments.get("showTicketWithId");
        __result.putString("showTicketWithId", showTicketWithId);
      } else {
        __result.putString("showTicketWithId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ticketStartFragment_to_ticket_container_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getShowTicketWithId() {
      return (String) arguments.get("showTicketWithId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTicketStartFragmentToTicketContainerFragment that = (ActionTicketStartFragmentToTicketContainerFragment) object;
      // Presence is compared before value, so an action with an explicit null id is unequal to one
      // whose id was never set, even though both getters return null.
      if (arguments.containsKey("showTicketWithId") != that.arguments.containsKey("showTicketWithId")) {
        return false;
      }
      if (getShowTicketWithId() != null ? !getShowTicketWithId().equals(that.getShowTicketWithId()) : that.getShowTicketWithId() != null) {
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
      // A null id contributes 0, matching the branch in equals that treats two nulls as equal.
      result = 31 * result + (getShowTicketWithId() != null ? getShowTicketWithId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTicketStartFragmentToTicketContainerFragment(actionId=" + getActionId() + "){"
          + "showTicketWithId=" + getShowTicketWithId()
          + "}";
    }
  }
}
