/*
 * Describes the two navigation actions that leave the ongoing travel card purchase screen: one
 * goes to the purchase confirmation screen and one goes back to the purchase start. Each action
 * class keeps its arguments in a private map, reports its navigation action id through
 * getActionId, and packs the map into a fresh Bundle in getArguments. Both action constructors are
 * private, so the static factory methods are the only way to create them. Setters can adjust the
 * arguments on the returned object before it is used.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult;
import com.sl.slbiljetter.tickets.R;

import java.io.Serializable;
import java.util.HashMap;

public class TravelCardOngoingPurchaseFragmentDirections {
  /**
   * No instances are made; the class only holds the static factories.
   */
  private TravelCardOngoingPurchaseFragmentDirections() {
  }

  /**
   * Builds the confirmation action from a non-null OrderResult and the loss guarantee flag, the
   * two values that TravelCardPurchaseConfirmationFragmentArgs.fromBundle requires.
   */
  @NonNull
  public static ActionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment actionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment(
      @NonNull OrderResult orderResult, boolean travelCardLossGuaranteeActive) {
    return new ActionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment(orderResult, travelCardLossGuaranteeActive);
  }

  /**
   * Builds the action back to the purchase start, carrying the given string under the key
   * travelCardPan.
   */
  @NonNull
  public static ActionTravelCardOngoingPurchaseToTravelCardPurchaseStart actionTravelCardOngoingPurchaseToTravelCardPurchaseStart(
      @NonNull String travelCardPan) {
    return new ActionTravelCardOngoingPurchaseToTravelCardPurchaseStart(travelCardPan);
  }

  public static class ActionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment implements NavDirections {
    /**
     * Holds orderResult and the flag; the constructor sets both keys and nothing removes them, so
     * the getters below always find a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment(
        @NonNull OrderResult orderResult, boolean travelCardLossGuaranteeActive) {
      // Rejects null at run time too, because the @NonNull annotation alone does not stop a Java
      // caller from passing null.
      if (orderResult == null) {
        throw new IllegalArgumentException("Argument \"orderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResult", orderResult);
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    }

    /**
     * Replaces orderResult and returns this, so calls can be chained onto the factory result
     * before navigating.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment setOrderResult(
        @NonNull OrderResult orderResult) {
      if (orderResult == null) {
        throw new IllegalArgumentException("Argument \"orderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResult", orderResult);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment setTravelCardLossGuaranteeActive(
        boolean travelCardLossGuaranteeActive) {
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
      return this;
    }

    /**
     * Builds a new Bundle on each call under the keys that
     * TravelCardPurchaseConfirmationFragmentArgs.fromBundle reads. That read needs both keys, and
     * both are always present here.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderResult")) {
        OrderResult orderResult = (OrderResult) arguments.get("orderResult");
        // OrderResult goes in as Parcelable when its class implements Parcelable, otherwise as
        // Serializable; any other type fails with UnsupportedOperationException.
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
     * Resource id of this action in the navigation graph; equals and hashCode include it along
     * with the arguments.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_travelCardOngoingPurchaseFragment_to_travelCardPurchaseConfirmationFragment;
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

    /**
     * Two actions match only when they have the same class, the same keys and values, and the same
     * action id.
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
      ActionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment that = (ActionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the OrderResult hash, the flag as 1 or 0, and the action id. For example, an
     * OrderResult hashing to 0 with the flag true gives 31, then 31*31+1 = 962, and finally 31*962
     * = 29822 plus the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderResult() != null ? getOrderResult().hashCode() : 0);
      result = 31 * result + (getTravelCardLossGuaranteeActive() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment(actionId=" + getActionId() + "){"
          + "orderResult=" + getOrderResult()
          + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive()
          + "}";
    }
  }

  /**
   * Carries only travelCardPan, a non-null string stored by the constructor that getArguments
   * writes as a plain String.
   */
  public static class ActionTravelCardOngoingPurchaseToTravelCardPurchaseStart implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTravelCardOngoingPurchaseToTravelCardPurchaseStart(@NonNull String travelCardPan) {
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTravelCardOngoingPurchaseToTravelCardPurchaseStart setTravelCardPan(
        @NonNull String travelCardPan) {
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("travelCardPan")) {
        String travelCardPan = (String) arguments.get("travelCardPan");
        __result.putString("travelCardPan", travelCardPan);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_travel_card_ongoing_purchase_to_travel_card_purchase_start;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTravelCardPan() {
      return (String) arguments.get("travelCardPan");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTravelCardOngoingPurchaseToTravelCardPurchaseStart that = (ActionTravelCardOngoingPurchaseToTravelCardPurchaseStart) object;
      if (arguments.containsKey("travelCardPan") != that.arguments.containsKey("travelCardPan")) {
        return false;
      }
      if (getTravelCardPan() != null ? !getTravelCardPan().equals(that.getTravelCardPan()) : that.getTravelCardPan() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For example, a travelCardPan of "a" (hash 97) gives 31*1+97 = 128, then 31*128 = 3968 plus
     * the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action id in parentheses ahead of the argument list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionTravelCardOngoingPurchaseToTravelCardPurchaseStart(actionId=" + getActionId() + "){"
          + "travelCardPan=" + getTravelCardPan()
          + "}";
    }
  }
}
