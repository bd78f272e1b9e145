/*
 * Carries one required argument, orderId, of a navigation destination between a Bundle and a typed
 * object. fromBundle checks it and copies it into the arguments map, getOrderId reads it back, and
 * toBundle writes it out again. equals, hashCode and toString go by that value alone.
 */
package com.sl.slbiljetter.more.ui.purchasehistory;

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
 * The arguments of the destination ReceiptFragment, read from its bundle.
 */
public class ReceiptFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReceiptFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReceiptFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReceiptFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReceiptFragmentArgs __result = new ReceiptFragmentArgs();
    bundle.setClassLoader(ReceiptFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, because there is no
    // default.
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so an empty map gives an empty Bundle.
    if (arguments.containsKey("orderId")) {
      __result.putString("orderId", (String) arguments.get("orderId"));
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
    ReceiptFragmentArgs that = (ReceiptFragmentArgs) object;
    // Key presence is compared first, so an instance without orderId never equals one that has it.
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // This uses the same field as equals, so equal instances hash alike. For example, no orderId
    // gives 31 * 1 + 0 = 31.
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReceiptFragmentArgs{"
        + "orderId=" + getOrderId()
        + "}";
  }
}
