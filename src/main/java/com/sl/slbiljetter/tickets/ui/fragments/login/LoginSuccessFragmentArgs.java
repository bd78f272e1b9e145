/*
 * Reads and writes the single boolean argument "fullscreenFragment" between a Bundle and a typed
 * object kept in a HashMap keyed by argument name. fromBundle and Builder() both fall back to true
 * when no value is given, and Builder(original) copies an existing instance's entries. Since each
 * path leaves the key in the map, getFullscreenFragment can unbox without a presence check.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginSuccessFragmentArgs implements NavArgs {
  /**
   * Raw map of argument name to boxed value; getters cast the stored Object back to boolean.
   */
  private final HashMap arguments = new HashMap();

  private LoginSuccessFragmentArgs() {
  }

  private LoginSuccessFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries, so setters called on the builder after build() do not change
    // the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginSuccessFragmentArgs __result = new LoginSuccessFragmentArgs();
    // The class loader is set before reading, as Bundle requires for custom parcelled types; a
    // boolean reads the same without it.
    bundle.setClassLoader(LoginSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment;
      fullscreenFragment = bundle.getBoolean("fullscreenFragment");
      __result.arguments.put("fullscreenFragment", fullscreenFragment);
    } else {
      // A missing key gives the default, so fromBundle(new Bundle()).getFullscreenFragment()
      // returns true.
      __result.arguments.put("fullscreenFragment", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFullscreenFragment() {
    return (boolean) arguments.get("fullscreenFragment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The fallback mirrors fromBundle's default, so a round trip through an empty Bundle ends with
    // fullscreenFragment=true.
    if (arguments.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
      __result.putBoolean("fullscreenFragment", fullscreenFragment);
    } else {
      __result.putBoolean("fullscreenFragment", true);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LoginSuccessFragmentArgs that = (LoginSuccessFragmentArgs) object;
    // Every instance holds the key, so this passes for any pair and only the value decides
    // equality.
    if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
      return false;
    }
    if (getFullscreenFragment() != that.getFullscreenFragment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 32 for true and 31 for false.
    result = 31 * result + (getFullscreenFragment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginSuccessFragmentArgs{"
        + "fullscreenFragment=" + getFullscreenFragment()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
      this.arguments.put("fullscreenFragment", true);
    }

    /**
     * Copies the original's entries, so changes made through this builder do not reach the
     * original.
     */
    public Builder(@NonNull LoginSuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LoginSuccessFragmentArgs build() {
      LoginSuccessFragmentArgs result = new LoginSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFullscreenFragment(boolean fullscreenFragment) {
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      return (boolean) arguments.get("fullscreenFragment");
    }
  }
}
