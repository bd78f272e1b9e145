/*
 * Builds the navigation action from FetchTicketFailedFragment to the purchase start screen,
 * carrying one optional boolean argument, showTicket. The action object keeps set values in a map.
 * getArguments turns them into a Bundle, filling in false when showTicket was never set, and
 * getActionId returns the fixed navigation action id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * The navigation actions that leave FetchTicketFailedFragment.
 */
public class FetchTicketFailedFragmentDirections {
  /**
   * Private, so the class serves only as a holder of the static factory.
   */
  private FetchTicketFailedFragmentDirections() {
  }

  @NonNull
  public static ActionFetchTicketFailedFragmentToPurchaseStartFragment actionFetchTicketFailedFragmentToPurchaseStartFragment() {
    return new ActionFetchTicketFailedFragmentToPurchaseStartFragment();
  }

  public static class ActionFetchTicketFailedFragmentToPurchaseStartFragment implements NavDirections {
    /**
     * Holds only keys that were set, which lets getArguments and equals tell an unset argument
     * from one set to false.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFetchTicketFailedFragmentToPurchaseStartFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFetchTicketFailedFragmentToPurchaseStartFragment setShowTicket(boolean showTicket) {
      this.arguments.put("showTicket", showTicket);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
    Bundle __result = new Bundle();
      if (arguments.containsKey("showTicket")) {
      __result.putBoolean("showTicket", (boolean) arguments.get("showTicket"));
      } else {
        // An unset argument still goes into the Bundle, as false, so the receiver always finds the
        // key.
        __result.putBoolean("showTicket", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fetchTicketFailedFragment_to_purchaseStartFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowTicket() {
      return arguments.containsKey("showTicket") ? (boolean) arguments.get("showTicket") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFetchTicketFailedFragmentToPurchaseStartFragment that = (ActionFetchTicketFailedFragmentToPurchaseStartFragment) object;
      // Presence is compared before value, so an action with setShowTicket(false) is not equal to
      // a fresh one, even though both report false.
      if (arguments.containsKey("showTicket") != that.arguments.containsKey("showTicket")) {
        return false;
      }
      if (getShowTicket() != that.getShowTicket()) {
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
      // Uses only the value and the action id, so equal actions get equal hashes. The set-to-false
      // and unset cases share a hash, and equals still separates them.
      result = 31 * result + (getShowTicket() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFetchTicketFailedFragmentToPurchaseStartFragment(actionId=" + getActionId() + "){"
          + "showTicket=" + getShowTicket()
          + "}";
    }
  }
}
