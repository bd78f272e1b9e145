/*
 * Represents the purchase confirmation destination's arguments, of which there are none.
 * fromBundle ignores the bundle's contents and returns an empty instance, and toBundle returns an
 * empty Bundle. With no state to hold, any two instances are equal and every hashCode is 1.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation;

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
 * The arguments of the destination PurchaseConfirmationFragment, read from its bundle.
 */
public class PurchaseConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PurchaseConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PurchaseConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PurchaseConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PurchaseConfirmationFragmentArgs __result = new PurchaseConfirmationFragmentArgs();
    // The class loader is set even though nothing is read afterwards.
    bundle.setClassLoader(PurchaseConfirmationFragmentArgs.class.getClassLoader());
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Empty, so navigating with it passes no values to the destination.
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
    PurchaseConfirmationFragmentArgs that = (PurchaseConfirmationFragmentArgs) object;
    // With no fields to compare, passing the class check is enough for equality.
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    return result;
  }

  @Override
  public String toString() {
    return "PurchaseConfirmationFragmentArgs{"
        + "}";
  }
}
