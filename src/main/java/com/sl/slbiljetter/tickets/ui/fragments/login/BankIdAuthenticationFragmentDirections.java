/*
 * Creates the three navigation actions that leave the BankID authentication screen: to purchase
 * start, to the loss-guarantee screen and to login success. Each is a NavDirections object holding
 * its own argument map, filled by chained setters and turned into a Bundle by getArguments
 * together with a fixed destination id. The loss-guarantee action needs pan, so its factory and
 * constructor take it and the key is present from the start; the other two begin empty and send
 * defaults for whatever was not set.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class BankIdAuthenticationFragmentDirections {
  /**
   * Private: the class serves only as a holder for the factories.
   */
  private BankIdAuthenticationFragmentDirections() {
  }

  @NonNull
  public static ActionBankIdAuthenticationFragmentToPurchaseStartFragment actionBankIdAuthenticationFragmentToPurchaseStartFragment(
      ) {
    return new ActionBankIdAuthenticationFragmentToPurchaseStartFragment();
  }

  @NonNull
  public static ActionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment actionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment(
      @NonNull String pan) {
    // Passes pan straight to the constructor; this is the only factory here with a parameter.
    return new ActionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment(pan);
  }

  @NonNull
  public static ActionBankIdAuthenticationFragmentToLoginSuccessFragment actionBankIdAuthenticationFragmentToLoginSuccessFragment(
      ) {
    return new ActionBankIdAuthenticationFragmentToLoginSuccessFragment();
  }

  /**
   * Same arguments and defaults as the purchase start action from the tickets screen, but with its
   * own destination id.
   */
  public static class ActionBankIdAuthenticationFragmentToPurchaseStartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBankIdAuthenticationFragmentToPurchaseStartFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBankIdAuthenticationFragmentToPurchaseStartFragment setShowTicket(
        boolean showTicket) {
      this.arguments.put("showTicket", showTicket);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBankIdAuthenticationFragmentToPurchaseStartFragment setActivatedTicketId(
        @Nullable String activatedTicketId) {
      this.arguments.put("activatedTicketId", activatedTicketId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A stored false is sent as false; only a missing key becomes true.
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
        // The key is written even when unset, carrying null.
        __result.putString("activatedTicketId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bankIdAuthenticationFragment_to_purchase_start_fragment;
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
      // Null when unset or set to null; equals separates the two cases by key presence.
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
      ActionBankIdAuthenticationFragmentToPurchaseStartFragment that = (ActionBankIdAuthenticationFragmentToPurchaseStartFragment) object;
      // An action with setShowTicket(true) differs from a fresh one because only it holds the key,
      // though both report true.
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
      // Compared after the arguments; within one class the id is constant, so this check always
      // passes once reached.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset showTicket and activatedTicketId give 31*1+1 = 32, then 31*32+0 = 992, then 30752
      // plus the action id.
      result = 31 * result + (getShowTicket() ? 1 : 0);
      result = 31 * result + (getActivatedTicketId() != null ? getActivatedTicketId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBankIdAuthenticationFragmentToPurchaseStartFragment(actionId=" + getActionId() + "){"
          + "showTicket=" + getShowTicket()
          + ", activatedTicketId=" + getActivatedTicketId()
          + "}";
    }
  }

  /**
   * Action towards the loss-guarantee screen; its one argument, pan, has no default and is
   * supplied on creation.
   */
  public static class ActionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment(@NonNull String pan) {
      // Stored at construction, so the key exists from the start and getArguments always writes
      // it.
      this.arguments.put("pan", pan);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment setPan(
        @NonNull String pan) {
      // Replaces the value given to the factory; the key stays present.
      this.arguments.put("pan", pan);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No else branch because pan has no default; since the constructor stores the key, this
      // check always succeeds.
      if (arguments.containsKey("pan")) {
        String pan = (String) arguments.get("pan");
        __result.putString("pan", pan);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bankIdAuthenticationFragment_to_lossGuaranteeActiveFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPan() {
      return (String) arguments.get("pan");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment that = (ActionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment) object;
      // Both sides always hold pan, so this presence check never decides the result; the value
      // comparison below does.
      if (this.arguments.containsKey("pan") != that.arguments.containsKey("pan")) {
        return false;
      }
      if (getPan() != null ? !getPan().equals(that.getPan()) : that.getPan() != null) {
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
      // For pan "a" (hash 97): 31*1+97 = 128, then 31*128 = 3968 plus the action id.
      result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment(actionId=" + getActionId() + "){"
          + "pan=" + getPan()
          + "}";
    }
  }

  /**
   * Action towards the login success screen, whose only argument is the fullscreen flag.
   */
  public static class ActionBankIdAuthenticationFragmentToLoginSuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBankIdAuthenticationFragmentToLoginSuccessFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBankIdAuthenticationFragmentToLoginSuccessFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      // Once called, the key stays present, so the action no longer equals a fresh one even when
      // set to true.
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
        // An unset flag is sent as true.
        __result.putBoolean("fullscreenFragment", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bankIdAuthenticationFragment_to_loginSuccessFragment;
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
      ActionBankIdAuthenticationFragmentToLoginSuccessFragment that = (ActionBankIdAuthenticationFragmentToLoginSuccessFragment) object;
      if (this.arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
        return false;
      }
      // Compares the values the getter reports, with an unset flag counting as true.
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
      // Fresh action: 31*1+1 = 32, then 31*32 = 992 plus the action id.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text shows the action id and the reported flag, true when unset.
      return "ActionBankIdAuthenticationFragmentToLoginSuccessFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + "}";
    }
  }
}
