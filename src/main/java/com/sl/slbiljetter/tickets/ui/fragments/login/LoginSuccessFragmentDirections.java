/*
 * Provides the two navigation directions leaving this screen, each pairing an action id from R
 * with a Bundle of arguments built from a name-keyed map. The travel-card direction requires a
 * non-null travelCardPan at construction and rejects null again in its setter. The purchase-start
 * direction takes no required argument and has optional showTicket and activatedTicketId, for
 * which getArguments supplies defaults when they were never set. Setters return the same object
 * for chaining, and equals and hashCode compare values, key presence and action id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

public class LoginSuccessFragmentDirections {
  private LoginSuccessFragmentDirections() {
  }

  @NonNull
  public static ActionLoginSuccessFragmentToTravelCardFragment actionLoginSuccessFragmentToTravelCardFragment(
      @NonNull String travelCardPan) {
    return new ActionLoginSuccessFragmentToTravelCardFragment(travelCardPan);
  }

  @NonNull
  public static ActionLoginSuccessFragmentToPurchaseStartFragment actionLoginSuccessFragmentToPurchaseStartFragment(
      ) {
    return new ActionLoginSuccessFragmentToPurchaseStartFragment();
  }

  public static class ActionLoginSuccessFragmentToTravelCardFragment implements NavDirections {
    /**
     * Holds "travelCardPan" from construction onward; no other key is ever stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginSuccessFragmentToTravelCardFragment(@NonNull String travelCardPan) {
      // @NonNull is not enforced at run time, so this check throws IllegalArgumentException
      // instead of letting a null reach the Bundle.
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
    }

    @NonNull
    public ActionLoginSuccessFragmentToTravelCardFragment setTravelCardPan(
        @NonNull String travelCardPan) {
      // Repeats the constructor's check, so the stored value stays a non-null String for the
      // lifetime of the object.
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so this branch always runs and the Bundle always
      // carries travelCardPan.
      if (arguments.containsKey("travelCardPan")) {
        String travelCardPan = (String) arguments.get("travelCardPan");
        __result.putString("travelCardPan", travelCardPan);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginSuccessFragment_to_travelCardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTravelCardPan() {
      // Non-null because both the constructor and the setter reject null.
      return (String) arguments.get("travelCardPan");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLoginSuccessFragmentToTravelCardFragment that = (ActionLoginSuccessFragmentToTravelCardFragment) object;
      if (arguments.containsKey("travelCardPan") != that.arguments.containsKey("travelCardPan")) {
        return false;
      }
      // Both values are non-null, so in practice this reduces to String.equals.
      if (getTravelCardPan() != null ? !getTravelCardPan().equals(that.getTravelCardPan()) : that.getTravelCardPan() != null) {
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
      // For pan "x" (hash 120) the steps are 31+120=151, then 4681 plus the action id.
      result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginSuccessFragmentToTravelCardFragment(actionId=" + getActionId() + "){"
          + "travelCardPan=" + getTravelCardPan()
          + "}";
    }
  }

  public static class ActionLoginSuccessFragmentToPurchaseStartFragment implements NavDirections {
    /**
     * Starts empty; each key appears only after its setter is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginSuccessFragmentToPurchaseStartFragment() {
    }

    @NonNull
    public ActionLoginSuccessFragmentToPurchaseStartFragment setShowTicket(boolean showTicket) {
      this.arguments.put("showTicket", showTicket);
      return this;
    }

    @NonNull
    public ActionLoginSuccessFragmentToPurchaseStartFragment setActivatedTicketId(
        @Nullable String activatedTicketId) {
      // Passing null still stores the key, which equals treats as different from never calling
      // this setter.
      this.arguments.put("activatedTicketId", activatedTicketId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showTicket")) {
        boolean showTicket = (boolean) arguments.get("showTicket");
        __result.putBoolean("showTicket", showTicket);
      } else {
        // With no call to setShowTicket, the Bundle gets showTicket=true.
        __result.putBoolean("showTicket", true);
      }
      if (arguments.containsKey("activatedTicketId")) {
        String activatedTicketId = (String) arguments.get("activatedTicketId");
        __result.putString("activatedTicketId", activatedTicketId);
      } else {
        // The Bundle holds a null activatedTicketId both when it was never set and when it was set
        // to null.
        __result.putString("activatedTicketId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginSuccessFragment_to_purchase_start_fragment;
    }

    /**
     * Until setShowTicket is called the map has no entry and the default true is returned, as in
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowTicket() {
      return arguments.containsKey("showTicket") ? (boolean) arguments.get("showTicket") : true;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivatedTicketId() {
      // Returns null both when never set and when set to null.
      return (String) arguments.get("activatedTicketId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLoginSuccessFragmentToPurchaseStartFragment that = (ActionLoginSuccessFragmentToPurchaseStartFragment) object;
      // A fresh direction and one given setShowTicket(true) both report true from getShowTicket,
      // but the key presence differs, so they compare unequal.
      if (arguments.containsKey("showTicket") != that.arguments.containsKey("showTicket")) {
        return false;
      }
      if (getShowTicket() != that.getShowTicket()) {
        return false;
      }
      if (arguments.containsKey("activatedTicketId") != that.arguments.containsKey("activatedTicketId")) {
        return false;
      }
      // A null-aware comparison: two null ids match, and a null id never matches a non-null one.
      if (getActivatedTicketId() != null ? !getActivatedTicketId().equals(that.getActivatedTicketId()) : that.getActivatedTicketId() != null) {
        return false;
      }
      // The action id is a constant per class, so objects of the same class always pass this
      // check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a fresh direction the steps are 31+1=32, then 992 (null id adds 0), then 30752 plus
      // the action id.
      result = 31 * result + (getShowTicket() ? 1 : 0);
      result = 31 * result + (getActivatedTicketId() != null ? getActivatedTicketId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginSuccessFragmentToPurchaseStartFragment(actionId=" + getActionId() + "){"
          + "showTicket=" + getShowTicket()
          + ", activatedTicketId=" + getActivatedTicketId()
          + "}";
    }
  }
}
