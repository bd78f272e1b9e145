/*
 * Carries one boolean navigation argument, "fullscreenFragment", between an Android Bundle and
 * typed code, stored in a name-keyed HashMap. fromBundle reads the Bundle, toBundle writes it
 * back, and Builder creates instances either from the default or from an existing one. Every
 * construction path stores the key: fromBundle falls back to true, Builder() sets true, and
 * Builder(original) copies a map that already holds it. Because of this, the getter's unboxing
 * cast always finds a value.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginSelectorFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to boxed value, so each getter casts on read; this class only
   * ever stores a Boolean under "fullscreenFragment".
   */
  private final HashMap arguments = new HashMap();

  private LoginSelectorFragmentArgs() {
  }

  private LoginSelectorFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries, so setters called on the builder after build() do not change
    // the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginSelectorFragmentArgs __result = new LoginSelectorFragmentArgs();
    // Sets the class loader before any value is read, which Bundle needs to unparcel custom types;
    // a boolean reads the same either way.
    bundle.setClassLoader(LoginSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment;
      fullscreenFragment = bundle.getBoolean("fullscreenFragment");
      __result.arguments.put("fullscreenFragment", fullscreenFragment);
    } else {
      // An absent key means the default, so fromBundle(new Bundle()) yields
      // fullscreenFragment=true.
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
    // The fallback writes the same default as fromBundle, so an empty Bundle round-trips to a
    // Bundle holding fullscreenFragment=true.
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
    LoginSelectorFragmentArgs that = (LoginSelectorFragmentArgs) object;
    // Every instance holds the key, so this check passes for any pair and equality comes down to
    // the boolean value.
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
    // true hashes to 31*1+1=32 and false to 31.
    result = 31 * result + (getFullscreenFragment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginSelectorFragmentArgs{"
        + "fullscreenFragment=" + getFullscreenFragment()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
      this.arguments.put("fullscreenFragment", true);
    }

    /**
     * Copies the original's entries, so changes made through this builder leave the original
     * untouched.
     */
    public Builder(@NonNull LoginSelectorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LoginSelectorFragmentArgs build() {
      LoginSelectorFragmentArgs result = new LoginSelectorFragmentArgs(arguments);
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
