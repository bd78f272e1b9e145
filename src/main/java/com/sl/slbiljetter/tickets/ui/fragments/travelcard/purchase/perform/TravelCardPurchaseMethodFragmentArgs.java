/*
 * Holds four navigation arguments (an Order, a bearer id string and two booleans) in one untyped
 * map and converts them to and from an Android Bundle. fromBundle reads an incoming Bundle,
 * rejects missing or null required values and stores true for fullscreenFragment when its key is
 * absent; toBundle writes the map back out under the same keys. The nested Builder fills its own
 * map with the same null checks and default, and build copies that map into a new instance. Every
 * way of creating an instance stores all four keys, so the getters can unbox and cast without
 * meeting a missing entry, and equals, hashCode and toString all read through those getters.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order;

import java.io.Serializable;
import java.util.HashMap;

public class TravelCardPurchaseMethodFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names used in the Bundle; values are the Order, the String and boxed
   * Booleans, so each getter casts back to its own type.
   */
  @SuppressWarnings("CharsetObjectCanBeUsed")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which then fills the map itself.
   */
  private TravelCardPurchaseMethodFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setter calls on that Builder leave this instance unchanged;
   * the Order and String objects are shared by reference, not duplicated.
   */
  @SuppressWarnings("CharsetObjectCanBeUsed")
  private TravelCardPurchaseMethodFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("CharsetObjectCanBeUsed")
  public static TravelCardPurchaseMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TravelCardPurchaseMethodFragmentArgs __result = new TravelCardPurchaseMethodFragmentArgs();
    // Set before any read so the Bundle can unmarshal the app's own Order class when the stored
    // value is pulled out.
    bundle.setClassLoader(TravelCardPurchaseMethodFragmentArgs.class.getClassLoader());
    // Checks run in argument order, so the first missing or null required argument decides the
    // exception: a Bundle lacking both order and travelCardBearerId reports order.
    if (bundle.containsKey("order")) {
      // Runtime guard: Order can only travel in a Bundle if it is Parcelable or Serializable, so
      // otherwise fail before reading anything.
      if (!Parcelable.class.isAssignableFrom(Order.class) && !Serializable.class.isAssignableFrom(Order.class)) {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Order order = (Order) bundle.get("order");
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order", order);
    } else {
      throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
    }
    // fullscreenFragment is the only optional argument; without its key true is stored, so
    // getFullscreenFragment never unboxes a null.
    if (bundle.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment = bundle.getBoolean("fullscreenFragment");
      __result.arguments.put("fullscreenFragment", fullscreenFragment);
    } else {
      __result.arguments.put("fullscreenFragment", true);
    }
    if (bundle.containsKey("travelCardBearerId")) {
      String travelCardBearerId = bundle.getString("travelCardBearerId");
      if (travelCardBearerId == null) {
        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("travelCardBearerId", travelCardBearerId);
    } else {
      throw new IllegalArgumentException("Required argument \"travelCardBearerId\" is missing and does not have an android:defaultValue");
    }
    // Only presence is checked for the booleans because getBoolean cannot yield null; unlike
    // fullscreenFragment, an absent travelCardLossGuaranteeActive is an error.
    if (bundle.containsKey("travelCardLossGuaranteeActive")) {
      boolean travelCardLossGuaranteeActive = bundle.getBoolean("travelCardLossGuaranteeActive");
      __result.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    } else {
      throw new IllegalArgumentException("Required argument \"travelCardLossGuaranteeActive\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings({"unchecked", "CastToConcreteClass", "CharsetObjectCanBeUsed"})
  public Order getOrder() {
    // Every construction path stores a non-null Order under this key, so the cast result is never
    // null here.
    return (Order) arguments.get("order");
  }

  @SuppressWarnings({"unchecked", "CharsetObjectCanBeUsed", "GoodTime"})
  public boolean getFullscreenFragment() {
    // The stored Boolean is unboxed directly; no null reaches this line because fromBundle and
    // both Builder constructors always put this key.
    return (boolean) arguments.get("fullscreenFragment");
  }

  @NonNull
  @SuppressWarnings({"unchecked", "CastToConcreteClass", "CharsetObjectCanBeUsed"})
  public String getTravelCardBearerId() {
    return (String) arguments.get("travelCardBearerId");
  }

  @SuppressWarnings({"unchecked", "CharsetObjectCanBeUsed", "GoodTime"})
  public boolean getTravelCardLossGuaranteeActive() {
    return (boolean) arguments.get("travelCardLossGuaranteeActive");
  }

  @SuppressWarnings("CharsetObjectCanBeUsed")
  @NonNull
  public Bundle toBundle() {
    // Builds a fresh Bundle on each call, using exactly the keys and the true default that
    // fromBundle reads.
    Bundle __result = new Bundle();
    if (arguments.containsKey("order")) {
      Order order = (Order) arguments.get("order");
      // Chooses the Bundle write by Order's type, Parcelable first, then Serializable; a null
      // order is routed through putParcelable.
      if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
        __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
      __result.putBoolean("fullscreenFragment", fullscreenFragment);
    } else {
      // Same true fallback as fromBundle, although every instance already holds this key.
      __result.putBoolean("fullscreenFragment", true);
    }
    if (arguments.containsKey("travelCardBearerId")) {
      String travelCardBearerId = (String) arguments.get("travelCardBearerId");
      __result.putString("travelCardBearerId", travelCardBearerId);
    }
    if (arguments.containsKey("travelCardLossGuaranteeActive")) {
      boolean travelCardLossGuaranteeActive = (boolean) arguments.get("travelCardLossGuaranteeActive");
      __result.putBoolean("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    }
    return __result;
  }

  @SuppressWarnings("GoodTime")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TravelCardPurchaseMethodFragmentArgs that = (TravelCardPurchaseMethodFragmentArgs) object;
    // Each argument is compared first by key presence, then by value; since every instance holds
    // all four keys, only the values decide in practice.
    if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
      return false;
    }
    // Null-tolerant comparison that delegates to Order.equals.
    if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
      return false;
    }
    if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
      return false;
    }
    // Both booleans are unboxed and compared with != directly.
    if (getFullscreenFragment() != that.getFullscreenFragment()) {
      return false;
    }
    if (arguments.containsKey("travelCardBearerId") != that.arguments.containsKey("travelCardBearerId")) {
      return false;
    }
    if (getTravelCardBearerId() != null ? !getTravelCardBearerId().equals(that.getTravelCardBearerId()) : that.getTravelCardBearerId() != null) {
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

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the values with multiplier 31 starting from 1, booleans counted as 1 or 0: for order
    // hash 5, fullscreen true, bearer hash 7 and guarantee false, 31+5=36, 36*31+1=1117,
    // 1117*31+7=34634, 34634*31+0=1073654; large hashes wrap in int arithmetic.
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    result = 31 * result + (getFullscreenFragment() ? 1 : 0);
    result = 31 * result + (getTravelCardBearerId() != null ? getTravelCardBearerId().hashCode() : 0);
    result = 31 * result + (getTravelCardLossGuaranteeActive() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TravelCardPurchaseMethodFragmentArgs{"
        + "order=" + getOrder()
        + ", fullscreenFragment=" + getFullscreenFragment()
        + ", travelCardBearerId=" + getTravelCardBearerId()
        + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive()
        + "}";
  }

  /**
   * Mutable builder: the first constructor takes the three required values and presets
   * fullscreenFragment, while the copy constructor starts from an existing instance so only a few
   * values need changing.
   */
  public static class Builder {
    @SuppressWarnings("CharsetObjectCanBeUsed")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("CharsetObjectCanBeUsed")
    public Builder(@NonNull Order order, @NonNull String travelCardBearerId, boolean travelCardLossGuaranteeActive) {
      // A null argument throws before the builder is returned, so no usable builder ever lacks a
      // required key.
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      arguments.put("order", order);
      if (travelCardBearerId == null) {
        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("travelCardBearerId", travelCardBearerId);
      // fullscreenFragment starts at its default, true, until setFullscreenFragment changes it.
      arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
      arguments.put("fullscreenFragment", true);
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    public Builder(TravelCardPurchaseMethodFragmentArgs original) {
      // Copies the original's map, so setters on this builder never alter the original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TravelCardPurchaseMethodFragmentArgs build() {
      // The new instance copies this map, so the builder can keep being changed and reused for
      // further build calls without affecting instances already built.
      TravelCardPurchaseMethodFragmentArgs result = new TravelCardPurchaseMethodFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrder(@NonNull Order order) {
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      return this;
    }

    @NonNull
    public Builder setFullscreenFragment(boolean fullscreenFragment) {
      // No null check is needed because the primitive parameter is always autoboxed to a non-null
      // Boolean.
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @NonNull
    public Builder setTravelCardBearerId(@NonNull String travelCardBearerId) {
      if (travelCardBearerId == null) {
        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardBearerId", travelCardBearerId);
      return this;
    }

    @NonNull
    public Builder setTravelCardLossGuaranteeActive(boolean travelCardLossGuaranteeActive) {
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
      return this;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CastToConcreteClass", "CharsetObjectCanBeUsed"})
    public Order getOrder() {
      // Returns the builder's current value; both constructors leave all four keys present, so
      // these getters, including the boolean unboxing ones below, never see a missing entry.
      return (Order) arguments.get("order");
    }

    @SuppressWarnings({"unchecked", "CharsetObjectCanBeUsed", "GoodTime"})
    public boolean getFullscreenFragment() {
      return (boolean) arguments.get("fullscreenFragment");
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CastToConcreteClass", "CharsetObjectCanBeUsed"})
    public String getTravelCardBearerId() {
      return (String) arguments.get("travelCardBearerId");
    }

    @SuppressWarnings({"unchecked", "CharsetObjectCanBeUsed", "GoodTime"})
    public boolean getTravelCardLossGuaranteeActive() {
      return (boolean) arguments.get("travelCardLossGuaranteeActive");
    }
  }
}
