/*
 * Holds the optional pan argument of the loss-guarantee-active screen. fromBundle reads it out of
 * the destination's Bundle, and toBundle writes it back. The value lives in a private map keyed by
 * argument name, so after fromBundle the key is always present, holding null when the bundle
 * lacked it.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee;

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
 * The arguments of the destination LossGuaranteeActiveFragment, read from its bundle.
 */
public class LossGuaranteeActiveFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LossGuaranteeActiveFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LossGuaranteeActiveFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LossGuaranteeActiveFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LossGuaranteeActiveFragmentArgs __result = new LossGuaranteeActiveFragmentArgs();
    // Points the bundle at this class's class loader before any value is read from it.
    bundle.setClassLoader(LossGuaranteeActiveFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pan")) {
      String pan;
      pan = bundle.getString("pan");
      __result.arguments.put("pan", pan);
    } else {
      // A missing key is stored as an explicit null rather than left out. toBundle then writes a
      // null pan, and equals treats a missing pan and a null pan alike.
      __result.arguments.put("pan", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPan() {
    return (String) arguments.get("pan");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pan")) {
      __result.putString("pan", (String) arguments.get("pan"));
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
    LossGuaranteeActiveFragmentArgs that = (LossGuaranteeActiveFragmentArgs) object;
    // Two instances are equal only if both have or both lack the key and their pan strings match,
    // with null matching null.
    if (arguments.containsKey("pan") != that.arguments.containsKey("pan")) {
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
    // Example: a null pan gives 31*1+0 = 31; otherwise the result is 31 plus the string's hash.
    result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LossGuaranteeActiveFragmentArgs{"
        + "pan=" + getPan()
        + "}";
  }
}
