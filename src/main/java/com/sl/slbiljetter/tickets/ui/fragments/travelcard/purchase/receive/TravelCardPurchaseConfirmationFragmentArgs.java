/*
 * Reads the confirmation screen's two navigation arguments, an OrderResult and the loss guarantee
 * flag, out of a Bundle and exposes them through typed getters. fromBundle requires both keys and
 * rejects a null OrderResult, and toBundle writes them back under the same names. The nested
 * Builder produces instances with the same two keys, either from scratch or from an existing args
 * object. The key names match those that TravelCardOngoingPurchaseFragmentDirections puts in its
 * confirmation action's Bundle.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult;

import java.io.Serializable;
import java.util.HashMap;

public class TravelCardPurchaseConfirmationFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; both keys are present in every instance from fromBundle
   * or build, and the boolean getter's unboxing depends on that.
   */
  private final HashMap arguments = new HashMap();

  private TravelCardPurchaseConfirmationFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later Builder changes do not reach this instance, although the
   * OrderResult object is shared.
   */
  private TravelCardPurchaseConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Fails with IllegalArgumentException on a missing orderResult before looking at the flag, so an
   * empty Bundle reports only orderResult.
   */
  @SuppressWarnings("unchecked")
  public static TravelCardPurchaseConfirmationFragmentArgs fromBundle(Bundle bundle) {
    TravelCardPurchaseConfirmationFragmentArgs __result = new TravelCardPurchaseConfirmationFragmentArgs();
    // Lets the Bundle load OrderResult through this class's loader when the Bundle was rebuilt
    // from a parcel.
    bundle.setClassLoader(TravelCardPurchaseConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderResult")) {
      if (Parcelable.class.isAssignableFrom(OrderResult.class) || Serializable.class.isAssignableFrom(OrderResult.class)) {
        OrderResult orderResult = (OrderResult) bundle.get("orderResult");
        if (orderResult == null) {
          throw new IllegalArgumentException("Argument \"orderResult\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("orderResult", orderResult);
      } else {
        throw new UnsupportedOperationException(OrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"orderResult\" is missing and does not have an android:defaultValue");
    }
    // The flag has no default, so even a false value must be present as a key.
    if (bundle.containsKey("travelCardLossGuaranteeActive")) {
      boolean travelCardLossGuaranteeActive = bundle.getBoolean("travelCardLossGuaranteeActive");
      __result.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    } else {
      throw new IllegalArgumentException("Required argument \"travelCardLossGuaranteeActive\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OrderResult getOrderResult() {
    return (OrderResult) arguments.get("orderResult");
  }

  @SuppressWarnings("unchecked")
  public boolean getTravelCardLossGuaranteeActive() {
    return (boolean) arguments.get("travelCardLossGuaranteeActive");
  }

  /**
   * Writes the same two keys that fromBundle reads, so the result can be read back by fromBundle.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderResult")) {
      OrderResult orderResult = (OrderResult) arguments.get("orderResult");
      // Parcelable is chosen when OrderResult implements both interfaces, Serializable is the
      // fallback, and a class with neither fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(OrderResult.class) || orderResult == null) {
        __result.putParcelable("orderResult", (Parcelable) Parcelable.class.cast(orderResult));
      } else if (Serializable.class.isAssignableFrom(OrderResult.class)) {
        __result.putSerializable("orderResult", (Serializable) Serializable.class.cast(orderResult));
      } else {
        throw new UnsupportedOperationException(OrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("travelCardLossGuaranteeActive")) {
      boolean travelCardLossGuaranteeActive = (boolean) arguments.get("travelCardLossGuaranteeActive");
      __result.putBoolean("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    }
    return __result;
  }

  /**
   * Compares key presence and then value for orderResult and the flag, with a null orderResult
   * matching only another null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TravelCardPurchaseConfirmationFragmentArgs that = (TravelCardPurchaseConfirmationFragmentArgs) object;
    if (arguments.containsKey("orderResult") != that.arguments.containsKey("orderResult")) {
      return false;
    }
    if (getOrderResult() != null ? !getOrderResult().equals(that.getOrderResult()) : that.getOrderResult() != null) {
      return false;
    }
    if (arguments.containsKey("travelCardLossGuaranteeActive") != that.arguments.containsKey("travelCardLossGuaranteeActive")) {
      return false;
    }
    if (getTravelCardLossGuaranteeActive() != that.getTravelCardLossGuaranteeActive()) {
      return false;
    }
    return true;
  }

  /**
   * With an OrderResult hash of h and the flag true, the result is 31*(31+h)+1, and equal args
   * always hash alike.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderResult() != null ? getOrderResult().hashCode() : 0);
    result = 31 * result + (getTravelCardLossGuaranteeActive() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "TravelCardPurchaseConfirmationFragmentArgs{"
        + "orderResult=" + getOrderResult()
        + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive()
        + "}";
  }

  /**
   * Collects the two arguments for build, with setters that return this for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TravelCardPurchaseConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * orderResult is checked before anything is stored, so a null argument throws and no Builder
     * is returned.
     */
    public Builder(OrderResult orderResult, boolean travelCardLossGuaranteeActive) {
      if (orderResult == null) {
        throw new IllegalArgumentException("Argument \"orderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResult", orderResult);
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    }

    /**
     * Every call returns a new args object over a copy of the current map.
     */
    @NonNull
    public TravelCardPurchaseConfirmationFragmentArgs build() {
      TravelCardPurchaseConfirmationFragmentArgs result = new TravelCardPurchaseConfirmationFragmentArgs(arguments);
      return result;
    }

    /**
     * Refuses null here too, keeping the same non-null rule that fromBundle enforces.
     */
    @NonNull
    public Builder setOrderResult(OrderResult orderResult) {
      if (orderResult == null) {
        throw new IllegalArgumentException("Argument \"orderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResult", orderResult);
      return this;
    }

    @NonNull
    public Builder setTravelCardLossGuaranteeActive(boolean travelCardLossGuaranteeActive) {
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderResult getOrderResult() {
      return (OrderResult) arguments.get("orderResult");
    }

    @SuppressWarnings("unchecked")
    public boolean getTravelCardLossGuaranteeActive() {
      return (boolean) arguments.get("travelCardLossGuaranteeActive");
    }
  }
}
