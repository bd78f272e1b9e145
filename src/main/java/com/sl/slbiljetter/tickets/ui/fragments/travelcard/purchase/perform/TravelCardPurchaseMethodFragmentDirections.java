/*
 * Builds the NavDirections for the action id
 * R.id.action_travelCardPurchaseMethodFragment_to_travelCardOngoingPurchaseFragment, carrying an
 * Order, a bearer id, a PaymentType and two booleans. The static factory takes the four required
 * values; the returned action keeps them in an untyped map, and its setters change that map in
 * place before navigation. Navigation then reads getActionId for the route and getArguments for a
 * Bundle built from the map, in which fullscreenFragment is written as true unless a setter stored
 * it. equals, hashCode and toString read through the getters and also fold in the action id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.travelcard.PaymentType;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order;

import java.io.Serializable;
import java.util.HashMap;

public class TravelCardPurchaseMethodFragmentDirections {
  private TravelCardPurchaseMethodFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment actionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment(
      @NonNull Order order, @NonNull String travelCardBearerId, @NonNull PaymentType paymentType,
      boolean travelCardLossGuaranteeActive) {
    return new ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment(order, travelCardBearerId, paymentType, travelCardLossGuaranteeActive);
  }

  /**
   * Setters mutate this object and return it, so calls chain, e.g.
   * factory(...).setFullscreenFragment(false), before the action is handed to navigation.
   */
  public static class ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment implements NavDirections {
    /**
     * Holds Order, String, PaymentType and boxed Booleans by argument name; the fullscreenFragment
     * key stays absent until its setter runs.
     */
    @SuppressWarnings("CharsetObjectCanBeUsed")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("CharsetObjectCanBeUsed")
    private ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment(
        @NonNull Order order, @NonNull String travelCardBearerId, @NonNull PaymentType paymentType,
        boolean travelCardLossGuaranteeActive) {
      // Required values are checked in parameter order, so with both order and paymentType null
      // the order error is thrown.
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
      // fullscreenFragment is not stored here; its absence is what lets getArguments and the
      // getter fall back to true.
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    @NonNull
    public ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment setOrder(
        @NonNull Order order) {
      // Setters repeat the null checks so no setter can undo the constructor's guarantee that the
      // required values are non-null.
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      return this;
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    @NonNull
    public ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment setTravelCardBearerId(
        @NonNull String travelCardBearerId) {
      if (travelCardBearerId == null) {
        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardBearerId", travelCardBearerId);
      return this;
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    @NonNull
    public ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment setPaymentType(
        @NonNull PaymentType paymentType) {
      if (paymentType == null) {
        throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentType", paymentType);
      return this;
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    @NonNull
    public ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      // Stores the key even when the value is true, which makes this action unequal to one that
      // never called the setter, as equals compares key presence.
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    @NonNull
    public ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment setTravelCardLossGuaranteeActive(
        boolean travelCardLossGuaranteeActive) {
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
      return this;
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so a receiver changing it never touches this map, and
      // later setter calls show up in the next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("order")) {
        Order order = (Order) arguments.get("order");
        // Order, and PaymentType below, go through putParcelable if their class is Parcelable,
        // else putSerializable; if neither applies, UnsupportedOperationException is thrown here,
        // when the Bundle is requested, not at construction.
        if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
          __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(Order.class)) {
          __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The bearer id is a plain String, so no type branch is needed.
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
        __result.putBoolean("fullscreenFragment", true);
      }
      if (arguments.containsKey("travelCardLossGuaranteeActive")) {
        boolean travelCardLossGuaranteeActive = (boolean) arguments.get("travelCardLossGuaranteeActive");
        __result.putBoolean("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id that navigation uses to find the route; it is the same for every instance, and
      // equals and hashCode fold it in as well.
      return R.id.action_travelCardPurchaseMethodFragment_to_travelCardOngoingPurchaseFragment;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CastToConcreteClass", "CharsetObjectCanBeUsed"})
    public Order getOrder() {
      return (Order) arguments.get("order");
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CastToConcreteClass", "CharsetObjectCanBeUsed"})
    public String getTravelCardBearerId() {
      return (String) arguments.get("travelCardBearerId");
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CastToConcreteClass", "CharsetObjectCanBeUsed"})
    public PaymentType getPaymentType() {
      // Never null: both the constructor and setPaymentType reject null before storing.
      return (PaymentType) arguments.get("paymentType");
    }

    @SuppressWarnings({"unchecked", "CharsetObjectCanBeUsed", "GoodTime"})
    public boolean getFullscreenFragment() {
      // Before setFullscreenFragment is called the entry is absent and the default true is
      // returned, as getArguments sends it.
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @SuppressWarnings({"unchecked", "CharsetObjectCanBeUsed", "GoodTime"})
    public boolean getTravelCardLossGuaranteeActive() {
      // Unboxes without a check because the constructor always stores this key.
      return (boolean) arguments.get("travelCardLossGuaranteeActive");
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
      ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment that = (ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment) object;
      // Key presence is compared before values, so an action whose setter stored true for
      // fullscreenFragment differs from one left at the default, even though both getters and both
      // Bundles give true.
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
      // Null-tolerant comparison that delegates to PaymentType.equals.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Reads only through the getters, so explicitly-true and default-true fullscreenFragment
      // hash alike while equals keeps them apart, which equal hashes for unequal objects allow;
      // the last step is 31 times the running value plus the action id.
      result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
      result = 31 * result + (getTravelCardBearerId() != null ? getTravelCardBearerId().hashCode() : 0);
      result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + (getTravelCardLossGuaranteeActive() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id ahead of the values; an unset fullscreenFragment shows as true
      // because it goes through the getter.
      return "ActionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment(actionId=" + getActionId() + "){"
          + "order=" + getOrder()
          + ", travelCardBearerId=" + getTravelCardBearerId()
          + ", paymentType=" + getPaymentType()
          + ", fullscreenFragment=" + getFullscreenFragment()
          + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive()
          + "}";
    }
  }
}
