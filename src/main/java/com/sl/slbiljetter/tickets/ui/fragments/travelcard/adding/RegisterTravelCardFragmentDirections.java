/*
 * Holds the navigation action from travel card registration to the BankId authentication screen.
 * The factory requires loginOnThisDevice, while fullscreenFragment and pan are optional setters on
 * the returned object. getArguments turns the map into the Bundle the destination receives,
 * filling in fullscreenFragment as true when it was not set. getActionId names the destination for
 * the navigation controller. equals and hashCode make two actions with the same arguments compare
 * as equal.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

public class RegisterTravelCardFragmentDirections {
  private RegisterTravelCardFragmentDirections() {
  }

  @NonNull
  public static ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment actionRegisterTravelCardFragmentToBankIdAuthenticationFragment(
      boolean loginOnThisDevice) {
    return new ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment(loginOnThisDevice);
  }

  public static class ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment implements NavDirections {
    /**
     * Holds only the values that were set. loginOnThisDevice is present from construction, while
     * fullscreenFragment and pan appear only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment(boolean loginOnThisDevice) {
      // The boolean is autoboxed into the map. getLoginOnThisDevice unboxes it later, and that
      // cannot meet a missing entry because this put always runs first.
      this.arguments.put("loginOnThisDevice", loginOnThisDevice);
    }

    @NonNull
    public ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      // Overrides the default of true that getArguments would otherwise send.
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @NonNull
    public ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment setLoginOnThisDevice(
        boolean loginOnThisDevice) {
      this.arguments.put("loginOnThisDevice", loginOnThisDevice);
      return this;
    }

    @NonNull
    public ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment setPan(
        @Nullable String pan) {
      // A null pan is still stored as an entry, so getArguments copies that null through its
      // present-key branch.
      this.arguments.put("pan", pan);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Example: an action built with loginOnThisDevice false and no setters called yields
      // fullscreenFragment true and loginOnThisDevice false in the Bundle.
      if (arguments.containsKey("fullscreenFragment")) {
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __result.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        __result.putBoolean("fullscreenFragment", true);
      }
      // This key is set in the constructor, so it is always written.
      if (arguments.containsKey("loginOnThisDevice")) {
        boolean loginOnThisDevice = (boolean) arguments.get("loginOnThisDevice");
        __result.putBoolean("loginOnThisDevice", loginOnThisDevice);
      }
      if (arguments.containsKey("pan")) {
        String pan = (String) arguments.get("pan");
        __result.putString("pan", pan);
      } else {
        __result.putString("pan", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_register_travel_card_fragment_to_bank_id_authentication_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      // Before setFullscreenFragment is called the entry is absent and the default true is
      // returned, as getArguments sends it.
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getLoginOnThisDevice() {
      return (boolean) arguments.get("loginOnThisDevice");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment that = (ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment) object;
      if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
        return false;
      }
      // getFullscreenFragment falls back to true, so an unset flag and one explicitly set to true
      // give the same value here. The presence check above still makes such actions unequal.
      if (getFullscreenFragment() != that.getFullscreenFragment()) {
        return false;
      }
      if (arguments.containsKey("loginOnThisDevice") != that.arguments.containsKey("loginOnThisDevice")) {
        return false;
      }
      if (getLoginOnThisDevice() != that.getLoginOnThisDevice()) {
        return false;
      }
      if (arguments.containsKey("pan") != that.arguments.containsKey("pan")) {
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
      // Each boolean adds 1 or 0 and a null pan adds 0, folded in field order with the factor 31.
      // Example: fullscreenFragment true, loginOnThisDevice false and pan null give 30752 before
      // the last step, so the result is 953312 plus the action id.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + (getLoginOnThisDevice() ? 1 : 0);
      result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterTravelCardFragmentToBankIdAuthenticationFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + ", loginOnThisDevice=" + getLoginOnThisDevice()
          + ", pan=" + getPan()
          + "}";
    }
  }
}
