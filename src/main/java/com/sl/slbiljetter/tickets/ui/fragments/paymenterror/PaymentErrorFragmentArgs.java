/*
 * Carries the payment error screen's arguments: three required strings (title, body and code) and
 * an optional order result object. fromBundle checks each required key for presence and for a
 * non-null value, throwing on either failure, and stores all four in a private map. When the order
 * result is absent, it is stored as null. toBundle writes the values back, choosing putParcelable
 * or putSerializable for the order result by the type's interfaces. equals, hashCode and toString
 * cover all four values in the same order.
 */
package com.sl.slbiljetter.tickets.ui.fragments.paymenterror;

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
 * The arguments of the destination PaymentErrorFragment, read from its bundle.
 */
public class PaymentErrorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PaymentErrorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaymentErrorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentErrorFragmentArgs __result = new PaymentErrorFragmentArgs();
    bundle.setClassLoader(PaymentErrorFragmentArgs.class.getClassLoader());
    // Each required string is checked twice: a missing key and a key mapped to null both throw.
    // This keeps the @NonNull getters below true for any instance built here.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("body")) {
      String body;
      body = bundle.getString("body");
      if (body == null) {
        throw new IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("body", body);
    } else {
      throw new IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    // The type test runs against the OrderResult class, not the value. When it passes, the untyped
    // get returns whatever the bundle holds under the key, possibly null, and a value of another
    // type fails the cast with ClassCastException.
    if (bundle.containsKey("orderResult")) {
      com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult orderResult;
      if (Parcelable.class.isAssignableFrom(com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult.class) || Serializable.class.isAssignableFrom(com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult.class)) {
        orderResult = (com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult) bundle.get("orderResult");
      } else {
        throw new UnsupportedOperationException(com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("orderResult", orderResult);
    } else {
      // An absent order result becomes an explicit null. toBundle then writes the key back, and
      // equals sees the key as present either way.
      __result.arguments.put("orderResult", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBody() {
    return (String) arguments.get("body");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCode() {
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult getOrderResult() {
    return (com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult) arguments.get("orderResult");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      __result.putString("title", (String) arguments.get("title"));
    }
    if (arguments.containsKey("body")) {
      __result.putString("body", (String) arguments.get("body"));
    }
    if (arguments.containsKey("code")) {
      __result.putString("code", (String) arguments.get("code"));
    }
    if (arguments.containsKey("orderResult")) {
      com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult orderResult = (com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult) arguments.get("orderResult");
      // The null test sends a null order result through putParcelable even when the type is only
      // Serializable, so a null is written the same way in both cases.
      if (Parcelable.class.isAssignableFrom(com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult.class) || orderResult == null) {
        __result.putParcelable("orderResult", Parcelable.class.cast(orderResult));
      } else if (Serializable.class.isAssignableFrom(com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult.class)) {
        __result.putSerializable("orderResult", Serializable.class.cast(orderResult));
      } else {
        throw new UnsupportedOperationException(com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PaymentErrorFragmentArgs that = (PaymentErrorFragmentArgs) object;
    // Fields are compared in declaration order, each by key presence first and then by null-safe
    // equals. The first mismatch returns false.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("body") != that.arguments.containsKey("body")) {
      return false;
    }
    if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
      return false;
    }
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    if (arguments.containsKey("orderResult") != that.arguments.containsKey("orderResult")) {
      return false;
    }
    if (getOrderResult() != null ? !getOrderResult().equals(that.getOrderResult()) : that.getOrderResult() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each field folds in as 31*result plus its hash, with 0 for null. Example: title hash 2, body
    // 3, code 4 and no order result give 33, then 1026, then 31810, then 986110.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (getOrderResult() != null ? getOrderResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all four values; an absent order result appears as null.
    return "PaymentErrorFragmentArgs{"
        + "title=" + getTitle()
        + ", body=" + getBody()
        + ", code=" + getCode()
        + ", orderResult=" + getOrderResult()
        + "}";
  }
}
