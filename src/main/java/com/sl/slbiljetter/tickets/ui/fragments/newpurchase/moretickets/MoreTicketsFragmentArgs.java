/*
 * Reads the more-tickets screen's required showReducedProducts flag from a Bundle and writes it
 * back. fromBundle stores the flag in a private map, or throws when the key is absent because the
 * argument has no default. The getter unboxes the stored value, and equals, hashCode and toString
 * depend on the flag alone.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.moretickets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * The arguments of the destination MoreTicketsFragment, read from its bundle.
 */
public class MoreTicketsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MoreTicketsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MoreTicketsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MoreTicketsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MoreTicketsFragmentArgs __result = new MoreTicketsFragmentArgs();
    bundle.setClassLoader(MoreTicketsFragmentArgs.class.getClassLoader());
    // Presence is tested before reading because getBoolean returns false for a missing key, which
    // would hide a caller that forgot the flag.
    if (bundle.containsKey("showReducedProducts")) {
      boolean showReducedProducts;
      showReducedProducts = bundle.getBoolean("showReducedProducts");
      __result.arguments.put("showReducedProducts", showReducedProducts);
    } else {
      // A missing flag fails as soon as the arguments are read instead of quietly defaulting to
      // false.
      throw new IllegalArgumentException("Required argument \"showReducedProducts\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowReducedProducts() {
    // The unboxing cast always finds the key, because fromBundle either stores it or throws.
    return (boolean) arguments.get("showReducedProducts");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showReducedProducts")) {
      __result.putBoolean("showReducedProducts", (boolean) arguments.get("showReducedProducts"));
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
    MoreTicketsFragmentArgs that = (MoreTicketsFragmentArgs) object;
    if (arguments.containsKey("showReducedProducts") != that.arguments.containsKey("showReducedProducts")) {
      return false;
    }
    if (getShowReducedProducts() != that.getShowReducedProducts()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31*1+1 = 32, and false gives 31.
    result = 31 * result + (getShowReducedProducts() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MoreTicketsFragmentArgs{"
        + "showReducedProducts=" + getShowReducedProducts()
        + "}";
  }
}
