/*
 * Reads and writes the single required ticketRequest argument of the ongoing-purchase destination.
 * fromBundle checks that the bundle holds a non-null TicketRequest and stores it in the arguments
 * map. getTicketRequest reads it back, and toBundle writes it out again under the same key as a
 * Parcelable or Serializable entry. equals, hashCode and toString look only at that one entry, so
 * two instances read from bundles holding equal requests compare equal.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing;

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
 * The arguments of the destination OngoingPurchaseFragment, read from its bundle.
 */
public class OngoingPurchaseFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with "ticketRequest" as the only key ever put here; fromBundle puts it
   * before returning, so every instance it returns holds the key.
   */
  private final HashMap arguments = new HashMap();

  private OngoingPurchaseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OngoingPurchaseFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OngoingPurchaseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OngoingPurchaseFragmentArgs __result = new OngoingPurchaseFragmentArgs();
    // The class loader is set before reading so the bundle can unmarshal the TicketRequest class
    // through this app's class loader.
    bundle.setClassLoader(OngoingPurchaseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ticketRequest")) {
      com.sl.slbiljetter.repositories.TicketRequest ticketRequest;
      // The check is on the class, not the value, so it picks the same branch on every call; a
      // TicketRequest that is neither Parcelable nor Serializable fails here with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(com.sl.slbiljetter.repositories.TicketRequest.class) || Serializable.class.isAssignableFrom(com.sl.slbiljetter.repositories.TicketRequest.class)) {
        ticketRequest = (com.sl.slbiljetter.repositories.TicketRequest) bundle.get("ticketRequest");
      } else {
        throw new UnsupportedOperationException(com.sl.slbiljetter.repositories.TicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected just like a missing key, so
      // getTicketRequest never returns null for an instance built by fromBundle.
      if (ticketRequest == null) {
        throw new IllegalArgumentException("Argument \"ticketRequest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ticketRequest", ticketRequest);
    } else {
      throw new IllegalArgumentException("Required argument \"ticketRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public com.sl.slbiljetter.repositories.TicketRequest getTicketRequest() {
    return (com.sl.slbiljetter.repositories.TicketRequest) arguments.get("ticketRequest");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ticketRequest")) {
      com.sl.slbiljetter.repositories.TicketRequest ticketRequest = (com.sl.slbiljetter.repositories.TicketRequest) arguments.get("ticketRequest");
      // A null value takes the Parcelable branch, because Parcelable.class.cast(null) returns null
      // without a type check.
      if (Parcelable.class.isAssignableFrom(com.sl.slbiljetter.repositories.TicketRequest.class) || ticketRequest == null) {
        __result.putParcelable("ticketRequest", Parcelable.class.cast(ticketRequest));
      } else if (Serializable.class.isAssignableFrom(com.sl.slbiljetter.repositories.TicketRequest.class)) {
        __result.putSerializable("ticketRequest", Serializable.class.cast(ticketRequest));
      } else {
        throw new UnsupportedOperationException(com.sl.slbiljetter.repositories.TicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OngoingPurchaseFragmentArgs that = (OngoingPurchaseFragmentArgs) object;
    if (arguments.containsKey("ticketRequest") != that.arguments.containsKey("ticketRequest")) {
      return false;
    }
    if (getTicketRequest() != null ? !getTicketRequest().equals(that.getTicketRequest()) : that.getTicketRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With result starting at 1, a request whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null
    // request gives 31.
    result = 31 * result + (getTicketRequest() != null ? getTicketRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OngoingPurchaseFragmentArgs{"
        + "ticketRequest=" + getTicketRequest()
        + "}";
  }
}
