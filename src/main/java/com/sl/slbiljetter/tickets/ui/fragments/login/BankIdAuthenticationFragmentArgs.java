/*
 * Reads and writes the arguments of the BankID authentication screen: a fullscreen flag defaulting
 * to true, a required loginOnThisDevice flag and a pan string. fromBundle throws
 * IllegalArgumentException when loginOnThisDevice is absent and otherwise fills defaults, so its
 * result holds all three keys. Instances come only from fromBundle or the Builder, whose new-value
 * constructor takes the required flag; toBundle writes each present key and defaults for the two
 * optional ones.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class BankIdAuthenticationFragmentArgs implements NavArgs {
  /**
   * Every creation path puts fullscreenFragment and loginOnThisDevice, which the boolean getters
   * unbox.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BankIdAuthenticationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BankIdAuthenticationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BankIdAuthenticationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BankIdAuthenticationFragmentArgs __result = new BankIdAuthenticationFragmentArgs();
    // Set before reading so the Bundle unparcels with this app's class loader.
    bundle.setClassLoader(BankIdAuthenticationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment;
      fullscreenFragment = bundle.getBoolean("fullscreenFragment");
      __result.arguments.put("fullscreenFragment", fullscreenFragment);
    } else {
      __result.arguments.put("fullscreenFragment", true);
    }
    // The only argument without a default: a bundle lacking this key makes fromBundle throw, and
    // nothing is returned.
    if (bundle.containsKey("loginOnThisDevice")) {
      boolean loginOnThisDevice;
      loginOnThisDevice = bundle.getBoolean("loginOnThisDevice");
      __result.arguments.put("loginOnThisDevice", loginOnThisDevice);
    } else {
      throw new IllegalArgumentException("Required argument \"loginOnThisDevice\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pan")) {
      String pan;
      pan = bundle.getString("pan");
      __result.arguments.put("pan", pan);
    } else {
      // The fallback is the four-character text "null", not a null reference; getPan returns that
      // text and equals compares it like any other string.
      __result.arguments.put("pan", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFullscreenFragment() {
    return (boolean) arguments.get("fullscreenFragment");
  }

  @SuppressWarnings("unchecked")
  public boolean getLoginOnThisDevice() {
    // Unboxes without a check; fromBundle and both Builder constructors make sure the key is
    // present.
    return (boolean) arguments.get("loginOnThisDevice");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPan() {
    return (String) arguments.get("pan");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
      __result.putBoolean("fullscreenFragment", fullscreenFragment);
    } else {
      __result.putBoolean("fullscreenFragment", true);
    }
    // No else branch: this argument has no default, and every instance holds it, so it is always
    // written.
    if (arguments.containsKey("loginOnThisDevice")) {
      boolean loginOnThisDevice = (boolean) arguments.get("loginOnThisDevice");
      __result.putBoolean("loginOnThisDevice", loginOnThisDevice);
    }
    if (arguments.containsKey("pan")) {
      String pan = (String) arguments.get("pan");
      __result.putString("pan", pan);
    } else {
      // Same text default as fromBundle, so a round trip through toBundle and fromBundle keeps pan
      // unchanged.
      __result.putString("pan", "null");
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
    BankIdAuthenticationFragmentArgs that = (BankIdAuthenticationFragmentArgs) object;
    if (this.arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
      return false;
    }
    if (getFullscreenFragment() != that.getFullscreenFragment()) {
      return false;
    }
    // Key presence is compared before the value for each argument, so an entry stored explicitly
    // and one filled by a default are told apart.
    if (this.arguments.containsKey("loginOnThisDevice") != that.arguments.containsKey("loginOnThisDevice")) {
      return false;
    }
    if (getLoginOnThisDevice() != that.getLoginOnThisDevice()) {
      return false;
    }
    if (this.arguments.containsKey("pan") != that.arguments.containsKey("pan")) {
      return false;
    }
    if (getPan() != null ? !getPan().equals(that.getPan()) : that.getPan() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFullscreenFragment() ? 1 : 0);
    // For fullscreen true, loginOnThisDevice false and pan "null": 31*1+1 = 32, 31*32+0 = 992,
    // then 31*992 = 30752 plus the string's hash.
    result = 31 * result + (getLoginOnThisDevice() ? 1 : 0);
    result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BankIdAuthenticationFragmentArgs{"
        + "fullscreenFragment=" + getFullscreenFragment()
        + ", loginOnThisDevice=" + getLoginOnThisDevice()
        + ", pan=" + getPan()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BankIdAuthenticationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the required flag up front so every built instance has it; fullscreenFragment starts
     * at true and pan stays unset until setPan.
     */
    @SuppressWarnings("unchecked")
    public Builder(boolean loginOnThisDevice) {
      this.arguments.put("loginOnThisDevice", loginOnThisDevice);
      this.arguments.put("fullscreenFragment", true);
    }

    @NonNull
    public BankIdAuthenticationFragmentArgs build() {
      // The private constructor copies this map, so building again after further setter calls
      // leaves earlier instances unchanged.
      BankIdAuthenticationFragmentArgs result = new BankIdAuthenticationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFullscreenFragment(boolean fullscreenFragment) {
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLoginOnThisDevice(boolean loginOnThisDevice) {
      // Overwrites the value passed to the constructor.
      this.arguments.put("loginOnThisDevice", loginOnThisDevice);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPan(@NonNull String pan) {
      this.arguments.put("pan", pan);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      return (boolean) arguments.get("fullscreenFragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getLoginOnThisDevice() {
      return (boolean) arguments.get("loginOnThisDevice");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPan() {
      return (String) arguments.get("pan");
    }
  }
}
