/*
 * Creates the three navigation actions that leave the tickets screen, each a NavDirections object
 * pairing a fixed destination id with an argument Bundle. A static factory returns a new action
 * with no arguments set; chained setters fill the action's private map, and getArguments turns it
 * into a Bundle, writing defaults for anything unset: true for showTicket and fullscreenFragment,
 * null for activatedTicketId. equals compares key presence as well as value, so an argument
 * explicitly set to its default differs from an unset one.
 */
package com.sl.slbiljetter.tickets.ui.fragments.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

public class TicketsFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factories.
   */
  private TicketsFragmentDirections() {
  }

  @NonNull
  public static ActionTicketsViewFragmentToPurchaseStartFragment actionTicketsViewFragmentToPurchaseStartFragment(
      ) {
    return new ActionTicketsViewFragmentToPurchaseStartFragment();
  }

  @NonNull
  public static ActionTicketsViewFragmentToFetchTicketFailedFragment actionTicketsViewFragmentToFetchTicketFailedFragment(
      ) {
    return new ActionTicketsViewFragmentToFetchTicketFailedFragment();
  }

  @NonNull
  public static ActionTicketsViewFragmentToLoginSelectorFragment actionTicketsViewFragmentToLoginSelectorFragment(
      ) {
    return new ActionTicketsViewFragmentToLoginSelectorFragment();
  }

  /**
   * Action towards the purchase start screen with two optional arguments, showTicket and
   * activatedTicketId.
   */
  public static class ActionTicketsViewFragmentToPurchaseStartFragment implements NavDirections {
    /**
     * Starts empty; an entry appears only once its setter is called, and getArguments supplies
     * defaults for the rest.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTicketsViewFragmentToPurchaseStartFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTicketsViewFragmentToPurchaseStartFragment setShowTicket(boolean showTicket) {
      this.arguments.put("showTicket", showTicket);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTicketsViewFragmentToPurchaseStartFragment setActivatedTicketId(
        @Nullable String activatedTicketId) {
      this.arguments.put("activatedTicketId", activatedTicketId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An absent key means the setter was never called, so the default true is written; a stored
      // false is written as false.
      if (arguments.containsKey("showTicket")) {
        boolean showTicket = (boolean) arguments.get("showTicket");
        __result.putBoolean("showTicket", showTicket);
      } else {
        __result.putBoolean("showTicket", true);
      }
      if (arguments.containsKey("activatedTicketId")) {
        String activatedTicketId = (String) arguments.get("activatedTicketId");
        __result.putString("activatedTicketId", activatedTicketId);
      } else {
        // activatedTicketId is always written, as null when unset, so the receiving side sees the
        // key in both cases.
        __result.putString("activatedTicketId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for this class and mixed into hashCode as the last factor, after the argument
      // terms.
      return R.id.action_ticketsViewFragment_to_purchase_start_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowTicket() {
      // Before setShowTicket is called the entry is absent and the default true is
      // returned, as getArguments sends it.
      return arguments.containsKey("showTicket") ? (boolean) arguments.get("showTicket") : true;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivatedTicketId() {
      // Null both when unset and when set to null; equals tells the two apart by key presence.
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
      ActionTicketsViewFragmentToPurchaseStartFragment that = (ActionTicketsViewFragmentToPurchaseStartFragment) object;
      // Setting showTicket(true) explicitly still makes an action unequal to a fresh one, because
      // the key presence differs even though both getters return true.
      if (this.arguments.containsKey("showTicket") != that.arguments.containsKey("showTicket")) {
        return false;
      }
      if (getShowTicket() != that.getShowTicket()) {
        return false;
      }
      if (this.arguments.containsKey("activatedTicketId") != that.arguments.containsKey("activatedTicketId")) {
        return false;
      }
      if (getActivatedTicketId() != null ? !getActivatedTicketId().equals(that.getActivatedTicketId()) : that.getActivatedTicketId() != null) {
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
      // With nothing set: 31*1+1 = 32, then 31*32+0 = 992, then 31*992 = 30752 plus the action id,
      // in int arithmetic.
      result = 31 * result + (getShowTicket() ? 1 : 0);
      result = 31 * result + (getActivatedTicketId() != null ? getActivatedTicketId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTicketsViewFragmentToPurchaseStartFragment(actionId=" + getActionId() + "){"
          + "showTicket=" + getShowTicket()
          + ", activatedTicketId=" + getActivatedTicketId()
          + "}";
    }
  }

  /**
   * Action towards the fetch-ticket-failed screen; its only argument is the fullscreen flag.
   */
  public static class ActionTicketsViewFragmentToFetchTicketFailedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTicketsViewFragmentToFetchTicketFailedFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTicketsViewFragmentToFetchTicketFailedFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fullscreenFragment")) {
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __result.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        // Written even when never set, so the destination always receives the flag.
        __result.putBoolean("fullscreenFragment", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant destination id; apart from the class and the toString text it is the only
      // difference from the login-selector action.
      return R.id.action_ticketsViewFragment_to_fetchTicketFailedFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      // Before setFullscreenFragment is called the entry is absent and the default true is
      // returned, as getArguments sends it.
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTicketsViewFragmentToFetchTicketFailedFragment that = (ActionTicketsViewFragmentToFetchTicketFailedFragment) object;
      // A fresh action and one given setFullscreenFragment(true) are unequal, since only the
      // second has the key.
      if (this.arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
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
      // With the flag unset or true: 31*1+1 = 32, then 31*32 = 992 plus the action id.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTicketsViewFragmentToFetchTicketFailedFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + "}";
    }
  }

  /**
   * Action towards the login selector screen, built the same way as the previous action with only
   * the fullscreen flag.
   */
  public static class ActionTicketsViewFragmentToLoginSelectorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTicketsViewFragmentToLoginSelectorFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTicketsViewFragmentToLoginSelectorFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      // Overwrites any earlier value; there is no way to return to the unset state.
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fullscreenFragment")) {
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __result.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        // A never-set flag is sent as true, matching the getter below.
        __result.putBoolean("fullscreenFragment", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ticketsViewFragment_to_loginSelectorFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      // Falls back to true without storing it, so the map stays empty and equals still sees the
      // key as absent.
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTicketsViewFragmentToLoginSelectorFragment that = (ActionTicketsViewFragmentToLoginSelectorFragment) object;
      if (this.arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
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
      // Same formula as the other actions: for the flag false, 31*1+0 = 31, then 31*31 = 961 plus
      // the action id.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text includes the action id and the value the getter reports, which is the default when
      // unset.
      return "ActionTicketsViewFragmentToLoginSelectorFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + "}";
    }
  }
}
