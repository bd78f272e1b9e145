/*
 * Reads and writes the one argument of the travel card registration screen, a boolean
 * fullscreenFragment that defaults to true. fromBundle turns an incoming Bundle into an instance,
 * using true when the key is missing, and toBundle goes the other way. The class has no setters,
 * so changes go through the Builder. The Builder starts either from the default or from a copy of
 * an existing instance, lets the flag be changed, and builds a new instance.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterTravelCardFragmentArgs implements NavArgs {
  /**
   * Both fromBundle and the Builder always put fullscreenFragment, so the unboxing cast in
   * getFullscreenFragment never meets a missing entry for instances they create.
   */
  private final HashMap arguments = new HashMap();

  private RegisterTravelCardFragmentArgs() {
  }

  private RegisterTravelCardFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later Builder changes do not alter an instance that was already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterTravelCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterTravelCardFragmentArgs __result = new RegisterTravelCardFragmentArgs();
    // Sets the class loader before any read, so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(RegisterTravelCardFragmentArgs.class.getClassLoader());
    // Example: an empty Bundle yields fullscreenFragment true, while a Bundle holding false yields
    // false.
    if (bundle.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment = bundle.getBoolean("fullscreenFragment");
      __result.arguments.put("fullscreenFragment", fullscreenFragment);
    } else {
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
    // Instances from fromBundle or the Builder always hold the key. The else branch writes the
    // same default of true either way.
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
    RegisterTravelCardFragmentArgs that = (RegisterTravelCardFragmentArgs) object;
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
    // True maps to 1 and false to 0, giving a hash of 32 or 31.
    result = 31 * result + (getFullscreenFragment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterTravelCardFragmentArgs{"
        + "fullscreenFragment=" + getFullscreenFragment()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RegisterTravelCardFragmentArgs original) {
      // Copies the original's map, so edits on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
      // A fresh Builder starts with the same default of true that fromBundle applies to a missing
      // key.
      this.arguments.put("fullscreenFragment", true);
    }

    @NonNull
    public RegisterTravelCardFragmentArgs build() {
      RegisterTravelCardFragmentArgs result = new RegisterTravelCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFullscreenFragment(boolean fullscreenFragment) {
      arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getFullscreenFragment() {
      return (boolean) arguments.get("fullscreenFragment");
    }
  }
}
