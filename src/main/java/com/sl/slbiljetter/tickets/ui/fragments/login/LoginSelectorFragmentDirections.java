/*
 * Builds navigation directions from this screen along the action whose id comes from R, with
 * arguments held in a name-keyed map. The factory method requires loginOnThisDevice, and chained
 * setters add fullscreenFragment and pan, each returning the same object. getArguments turns the
 * map into a Bundle and fills a default for any optional key that was never set. equals and
 * hashCode compare the stored values, the presence of each key and the action id, so two
 * directions differing only in whether an optional setter was called are not equal.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

public class LoginSelectorFragmentDirections {
  private LoginSelectorFragmentDirections() {
  }

  @NonNull
  public static ActionLoginSelectorFragmentToBankIdAuthenticationFragment actionLoginSelectorFragmentToBankIdAuthenticationFragment(
      boolean loginOnThisDevice) {
    return new ActionLoginSelectorFragmentToBankIdAuthenticationFragment(loginOnThisDevice);
  }

  public static class ActionLoginSelectorFragmentToBankIdAuthenticationFragment implements NavDirections {
    /**
     * loginOnThisDevice is always present because the constructor stores it; fullscreenFragment
     * and pan stay absent until their setters run.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from
     * actionLoginSelectorFragmentToBankIdAuthenticationFragment, which guarantees the required
     * argument is stored.
     */
    private ActionLoginSelectorFragmentToBankIdAuthenticationFragment(boolean loginOnThisDevice) {
      this.arguments.put("loginOnThisDevice", loginOnThisDevice);
    }

    @NonNull
    public ActionLoginSelectorFragmentToBankIdAuthenticationFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @NonNull
    public ActionLoginSelectorFragmentToBankIdAuthenticationFragment setLoginOnThisDevice(
        boolean loginOnThisDevice) {
      this.arguments.put("loginOnThisDevice", loginOnThisDevice);
      return this;
    }

    @NonNull
    public ActionLoginSelectorFragmentToBankIdAuthenticationFragment setPan(
        @Nullable String pan) {
      // A null pan is accepted and still stores the key, so setPan(null) makes containsKey("pan")
      // true and equals then tells it apart from a direction where setPan was never called.
      this.arguments.put("pan", pan);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With no call to setFullscreenFragment, the Bundle gets the default true.
      if (arguments.containsKey("fullscreenFragment")) {
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __result.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        __result.putBoolean("fullscreenFragment", true);
      }
      // There is no fallback branch because the constructor always stores this key.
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
      return R.id.action_loginSelectorFragment_to_bankIdAuthenticationFragment;
    }

    /**
     * If setFullscreenFragment was never called, the default true is returned, as getArguments
     * supplies it.
     */
    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getLoginOnThisDevice() {
      // The constructor always stores this key, so the unboxing cast finds a Boolean.
      return (boolean) arguments.get("loginOnThisDevice");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPan() {
      // Returns null both when setPan(null) was called and when setPan was never called.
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
      ActionLoginSelectorFragmentToBankIdAuthenticationFragment that = (ActionLoginSelectorFragmentToBankIdAuthenticationFragment) object;
      // A fresh direction and one given setFullscreenFragment(true) both report true from the
      // getter, but only one holds the key, so they compare unequal here.
      if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
        return false;
      }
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
      // A null-aware comparison: two null pans match, and a null pan never matches a non-null one.
      if (getPan() != null ? !getPan().equals(that.getPan()) : that.getPan() != null) {
        return false;
      }
      // getActionId returns a constant, so objects of the same class always pass this check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // This ignores key presence, which is consistent with equals because equal objects still
      // hash the same. For defaults (true, false, null) the steps are 32, then 992, then 30752,
      // then 953312 plus the action id.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + (getLoginOnThisDevice() ? 1 : 0);
      result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginSelectorFragmentToBankIdAuthenticationFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + ", loginOnThisDevice=" + getLoginOnThisDevice()
          + ", pan=" + getPan()
          + "}";
    }
  }
}
