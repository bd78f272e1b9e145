/*
 * Carries the five navigation arguments of the ongoing travel card purchase screen between an
 * Android Bundle and typed getters. fromBundle checks each Bundle entry and copies it into the
 * private arguments map. toBundle writes the map back out, and the nested Builder fills the same
 * keys so that build can pass a copy to the private map constructor. Four keys are required, and
 * fullscreenFragment falls back to true whenever it is absent. The key strings are shared by
 * fromBundle, toBundle, the getters and the Builder, so renaming one means changing it in all of
 * them.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.travelcard.PaymentType;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order;

import java.io.Serializable;
import java.util.HashMap;

public class TravelCardOngoingPurchaseFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value, with booleans stored boxed. Every instance made through
   * fromBundle or build holds all five keys, and the unboxing boolean getters below rely on that.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private TravelCardOngoingPurchaseFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so later setter calls on the same
   * Builder do not change an args object already built; the values themselves are shared.
   */
  private TravelCardOngoingPurchaseFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads and checks the arguments in a fixed order: order, travelCardBearerId, paymentType,
   * fullscreenFragment, travelCardLossGuaranteeActive. The first missing required key or null
   * object value stops the read with IllegalArgumentException, so a Bundle lacking both order and
   * paymentType reports only order.
   */
  @SuppressWarnings("unchecked")
  public static TravelCardOngoingPurchaseFragmentArgs fromBundle(Bundle bundle) {
    TravelCardOngoingPurchaseFragmentArgs __result = new TravelCardOngoingPurchaseFragmentArgs();
    // Points the Bundle at this class's loader before any get, so classes such as Order and
    // PaymentType can be rebuilt when the Bundle was read from a parcel.
    bundle.setClassLoader(TravelCardOngoingPurchaseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("order")) {
      // The type test runs at run time; if Order is neither Parcelable nor Serializable, the read
      // fails with UnsupportedOperationException instead of reaching the cast.
      if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
        Order order = (Order) bundle.get("order");
        if (order == null) {
          throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("order", order);
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("travelCardBearerId")) {
      // getString returns null both for an explicit null and for a non-String value under this
      // key, so either case ends in the null check below.
      String travelCardBearerId = bundle.getString("travelCardBearerId");
      if (travelCardBearerId == null) {
        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("travelCardBearerId", travelCardBearerId);
    } else {
      throw new IllegalArgumentException("Required argument \"travelCardBearerId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paymentType")) {
      if (Parcelable.class.isAssignableFrom(PaymentType.class) || Serializable.class.isAssignableFrom(PaymentType.class)) {
        PaymentType paymentType = (PaymentType) bundle.get("paymentType");
        if (paymentType == null) {
          throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("paymentType", paymentType);
      } else {
        throw new UnsupportedOperationException(PaymentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fullscreenFragment")) {
      // The key is optional: a present key is read as given, and the else branch stores true, the
      // same default the Builder's main constructor uses.
      boolean fullscreenFragment = bundle.getBoolean("fullscreenFragment");
      __result.arguments.put("fullscreenFragment", fullscreenFragment);
    } else {
      __result.arguments.put("fullscreenFragment", true);
    }
    // Unlike fullscreenFragment, this flag has no default, so a missing key fails the whole read
    // even though false would be a valid value.
    if (bundle.containsKey("travelCardLossGuaranteeActive")) {
      boolean travelCardLossGuaranteeActive = bundle.getBoolean("travelCardLossGuaranteeActive");
      __result.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    } else {
      throw new IllegalArgumentException("Required argument \"travelCardLossGuaranteeActive\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the stored Order, which is never null for an instance built here because every path
   * rejects a null order.
   */
  @SuppressWarnings("unchecked")
  public Order getOrder() {
    return (Order) arguments.get("order");
  }

  @SuppressWarnings("unchecked")
  public String getTravelCardBearerId() {
    return (String) arguments.get("travelCardBearerId");
  }

  @SuppressWarnings("unchecked")
  public PaymentType getPaymentType() {
    return (PaymentType) arguments.get("paymentType");
  }

  /**
   * The (boolean) cast unboxes the stored Boolean; it would throw NullPointerException for a
   * missing key, but the constructors above always store one.
   */
  @SuppressWarnings("unchecked")
  public boolean getFullscreenFragment() {
    return (boolean) arguments.get("fullscreenFragment");
  }

  @SuppressWarnings("unchecked")
  public boolean getTravelCardLossGuaranteeActive() {
    return (boolean) arguments.get("travelCardLossGuaranteeActive");
  }

  /**
   * Writes the map back under the same keys fromBundle reads, so the result can be passed to
   * fromBundle again. Object values go in as Parcelable when their class is Parcelable, otherwise
   * as Serializable.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("order")) {
      Order order = (Order) arguments.get("order");
      // Parcelable is chosen first when Order implements both interfaces.
      if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
        __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("travelCardBearerId")) {
      String travelCardBearerId = (String) arguments.get("travelCardBearerId");
      __result.putString("travelCardBearerId", travelCardBearerId);
    }
    if (arguments.containsKey("paymentType")) {
      PaymentType paymentType = (PaymentType) arguments.get("paymentType");
      if (Parcelable.class.isAssignableFrom(PaymentType.class) || paymentType == null) {
        __result.putParcelable("paymentType", (Parcelable) Parcelable.class.cast(paymentType));
      } else if (Serializable.class.isAssignableFrom(PaymentType.class)) {
        __result.putSerializable("paymentType", (Serializable) Serializable.class.cast(paymentType));
      } else {
        throw new UnsupportedOperationException(PaymentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
      __result.putBoolean("fullscreenFragment", fullscreenFragment);
    } else {
      // Mirrors the fromBundle default, so an absent flag still reaches the Bundle as true.
      __result.putBoolean("fullscreenFragment", true);
    }
    if (arguments.containsKey("travelCardLossGuaranteeActive")) {
      boolean travelCardLossGuaranteeActive = (boolean) arguments.get("travelCardLossGuaranteeActive");
      __result.putBoolean("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    }
    return __result;
  }

  /**
   * Compares key presence and then value for each argument in turn. Object arguments use their own
   * equals, with null matching only null, and booleans are compared directly.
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
    TravelCardOngoingPurchaseFragmentArgs that = (TravelCardOngoingPurchaseFragmentArgs) object;
    if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
      return false;
    }
    if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
      return false;
    }
    if (arguments.containsKey("travelCardBearerId") != that.arguments.containsKey("travelCardBearerId")) {
      return false;
    }
    if (getTravelCardBearerId() != null ? !getTravelCardBearerId().equals(that.getTravelCardBearerId()) : that.getTravelCardBearerId() != null) {
      return false;
    }
    if (arguments.containsKey("paymentType") != that.arguments.containsKey("paymentType")) {
      return false;
    }
    if (getPaymentType() != null ? !getPaymentType().equals(that.getPaymentType()) : that.getPaymentType() != null) {
      return false;
    }
    if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
      return false;
    }
    if (getFullscreenFragment() != that.getFullscreenFragment()) {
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
   * Folds the five values in the same order as equals, using the multiplier 31, so equal args give
   * equal hashes. Booleans count as 1 or 0: with both flags true, the last two steps turn a
   * running value r into 31*(31*r+1)+1.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    result = 31 * result + (getTravelCardBearerId() != null ? getTravelCardBearerId().hashCode() : 0);
    result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
    result = 31 * result + (getFullscreenFragment() ? 1 : 0);
    result = 31 * result + (getTravelCardLossGuaranteeActive() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "TravelCardOngoingPurchaseFragmentArgs{"
        + "order=" + getOrder()
        + ", travelCardBearerId=" + getTravelCardBearerId()
        + ", paymentType=" + getPaymentType()
        + ", fullscreenFragment=" + getFullscreenFragment()
        + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive()
        + "}";
  }

  /**
   * Collects arguments in its own map for build, starting either from a copy of an existing args
   * object or from the required values.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on this Builder leave the original untouched.
     */
    public Builder(TravelCardOngoingPurchaseFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * This constructor stores fullscreenFragment with its default, true. setFullscreenFragment
     * changes that key.
     */
    public Builder(Order order, String travelCardBearerId, PaymentType paymentType,
        boolean travelCardLossGuaranteeActive) {
      // Each required object is checked just before it is stored, so a null paymentType throws
      // after order and travelCardBearerId are already put; the constructor then returns no
      // Builder at all.
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      if (travelCardBearerId == null) {
        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardBearerId", travelCardBearerId);
      if (paymentType == null) {
        throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentType", paymentType);
      this.arguments.put("fullscreenFragment", true);
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    }

    /**
     * Each call makes a fresh args object from a copy of the current map, so one Builder can
     * produce several differing args as its setters are called in between.
     */
    @NonNull
    public TravelCardOngoingPurchaseFragmentArgs build() {
      TravelCardOngoingPurchaseFragmentArgs result = new TravelCardOngoingPurchaseFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters return this for chaining and reject null for object arguments, keeping the non-null
     * rule that fromBundle enforces.
     */
    @NonNull
    public Builder setOrder(Order order) {
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      return this;
    }

    @NonNull
    public Builder setTravelCardBearerId(String travelCardBearerId) {
      if (travelCardBearerId == null) {
        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardBearerId", travelCardBearerId);
      return this;
    }

    @NonNull
    public Builder setPaymentType(PaymentType paymentType) {
      if (paymentType == null) {
        throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentType", paymentType);
      return this;
    }

    @NonNull
    public Builder setFullscreenFragment(boolean fullscreenFragment) {
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @NonNull
    public Builder setTravelCardLossGuaranteeActive(boolean travelCardLossGuaranteeActive) {
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
      return this;
    }

    /**
     * These getters read the Builder's current map, so they reflect every setter call made since
     * construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Order getOrder() {
      return (Order) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTravelCardBearerId() {
      return (String) arguments.get("travelCardBearerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentType getPaymentType() {
      return (PaymentType) arguments.get("paymentType");
    }

    /**
     * Unboxes like the args getter; both Builder constructors always store this key, so the cast
     * finds a value.
     */
    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      return (boolean) arguments.get("fullscreenFragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getTravelCardLossGuaranteeActive() {
      return (boolean) arguments.get("travelCardLossGuaranteeActive");
    }
  }
}
