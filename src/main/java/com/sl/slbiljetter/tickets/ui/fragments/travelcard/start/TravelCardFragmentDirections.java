/*
 * Builds the five navigation actions that leave the travel card screen. Three carry no arguments
 * and are plain ActionOnlyNavDirections holding just an action id. One leads to registration with
 * an optional fullscreen flag that defaults to true. One starts a purchase with the card's PAN,
 * bearer id and loss-guarantee flag, plus the same optional fullscreen flag. Actions that carry
 * arguments store them in a private map, check strings for null both at construction and in
 * setters, and turn the map into a Bundle in getArguments when the navigation controller asks for
 * it.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.start;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

public class TravelCardFragmentDirections {
  private TravelCardFragmentDirections() {
  }

  /**
   * Carries only the action id; ActionOnlyNavDirections supplies an empty argument bundle.
   */
  @NonNull
  public static NavDirections actionTravelCardFragmentToAddTravelCardManuallyFragment() {
    return new ActionOnlyNavDirections(R.id.action_travelCardFragment_to_addTravelCardManuallyFragment);
  }

  @NonNull
  public static NavDirections actionTravelCardFragmentToTravelCardScannerFragment() {
    return new ActionOnlyNavDirections(R.id.action_travelCardFragment_to_travelCardScannerFragment);
  }

  /**
   * Takes no arguments here; the fullscreen flag can be chained on afterwards with
   * setFullscreenFragment.
   */
  @NonNull
  public static ActionTravelCardFragmentToRegisterTravelCardFragment actionTravelCardFragmentToRegisterTravelCardFragment(
      ) {
    return new ActionTravelCardFragmentToRegisterTravelCardFragment();
  }

  /**
   * PAN and bearer id must be non-null or the constructor throws; the loss-guarantee flag is a
   * primitive, so it always has a value.
   */
  @NonNull
  public static ActionTravelCardToTravelCardPurchaseStart actionTravelCardToTravelCardPurchaseStart(
      @NonNull String travelCardPan, @NonNull String travelCardBearerId,
      boolean travelCardLossGuaranteeActive) {
    return new ActionTravelCardToTravelCardPurchaseStart(travelCardPan, travelCardBearerId, travelCardLossGuaranteeActive);
  }

  @NonNull
  public static NavDirections actionTravelCardFragmentToLossGuaranteeInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_travelCardFragment_to_lossGuaranteeInfoFragment);
  }

  /**
   * Same shape as the confirmation screen's registration action, but it uses a different action
   * id, so the two are never equal to each other.
   */
  public static class ActionTravelCardFragmentToRegisterTravelCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTravelCardFragmentToRegisterTravelCardFragment() {
    }

    @NonNull
    public ActionTravelCardFragmentToRegisterTravelCardFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Unset means true, so the destination always finds "fullscreenFragment" in the bundle.
      if (arguments.containsKey("fullscreenFragment")) {
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __outBundle.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        __outBundle.putBoolean("fullscreenFragment", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_travel_card_fragment_to_register_travel_card_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      // Falls back to true when unset, matching the value getArguments writes.
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTravelCardFragmentToRegisterTravelCardFragment that = (ActionTravelCardFragmentToRegisterTravelCardFragment) object;
      // Presence is compared first, so an unset flag and an explicit true make unequal actions,
      // even though their bundles match.
      if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
        return false;
      }
      if (getFullscreenFragment() != that.getFullscreenFragment()) {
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
      // With the flag true this step gives 32, and the final result is 31 * 32 + actionId = 992 +
      // actionId.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTravelCardFragmentToRegisterTravelCardFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + "}";
    }
  }

  /**
   * Carries three required values and one optional flag; all four end up in the bundle the
   * purchase screen receives.
   */
  public static class ActionTravelCardToTravelCardPurchaseStart implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTravelCardToTravelCardPurchaseStart(@NonNull String travelCardPan,
        @NonNull String travelCardBearerId, boolean travelCardLossGuaranteeActive) {
      // The PAN is validated and stored before the bearer id is checked, so argument order decides
      // which null is reported first.
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
      if (travelCardBearerId == null) {
        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardBearerId", travelCardBearerId);
      // Always stored, which is why getTravelCardLossGuaranteeActive can unbox without checking
      // for presence.
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
    }

    @NonNull
    public ActionTravelCardToTravelCardPurchaseStart setFullscreenFragment(
        boolean fullscreenFragment) {
      // The only optional value; while it is unset the key is absent, and getters and getArguments
      // substitute true.
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @NonNull
    public ActionTravelCardToTravelCardPurchaseStart setTravelCardPan(
        @NonNull String travelCardPan) {
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
      return this;
    }

    @NonNull
    public ActionTravelCardToTravelCardPurchaseStart setTravelCardBearerId(
        @NonNull String travelCardBearerId) {
      if (travelCardBearerId == null) {
        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardBearerId", travelCardBearerId);
      return this;
    }

    @NonNull
    public ActionTravelCardToTravelCardPurchaseStart setTravelCardLossGuaranteeActive(
        boolean travelCardLossGuaranteeActive) {
      this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // With PAN "P", bearer id "B", loss flag false and fullscreen unset, the bundle holds
      // fullscreenFragment=true, travelCardPan=P, travelCardBearerId=B and
      // travelCardLossGuaranteeActive=false.
      if (arguments.containsKey("fullscreenFragment")) {
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __outBundle.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        __outBundle.putBoolean("fullscreenFragment", true);
      }
      // Always true after construction, because the constructor stores this key and the setters
      // only replace it.
      if (arguments.containsKey("travelCardPan")) {
        String travelCardPan = (String) arguments.get("travelCardPan");
        __outBundle.putString("travelCardPan", travelCardPan);
      }
      if (arguments.containsKey("travelCardBearerId")) {
        String travelCardBearerId = (String) arguments.get("travelCardBearerId");
        __outBundle.putString("travelCardBearerId", travelCardBearerId);
      }
      if (arguments.containsKey("travelCardLossGuaranteeActive")) {
        boolean travelCardLossGuaranteeActive = (boolean) arguments.get("travelCardLossGuaranteeActive");
        __outBundle.putBoolean("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_travel_card_to_travel_card_purchase_start;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTravelCardPan() {
      return (String) arguments.get("travelCardPan");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTravelCardBearerId() {
      return (String) arguments.get("travelCardBearerId");
    }

    @SuppressWarnings("unchecked")
    public boolean getTravelCardLossGuaranteeActive() {
      // Unboxes the stored Boolean directly; this depends on the constructor always having stored
      // the key.
      return (boolean) arguments.get("travelCardLossGuaranteeActive");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTravelCardToTravelCardPurchaseStart that = (ActionTravelCardToTravelCardPurchaseStart) object;
      // Each value is compared first for presence and then for content, so an unset fullscreen
      // flag never equals an explicit true.
      if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
        return false;
      }
      if (getFullscreenFragment() != that.getFullscreenFragment()) {
        return false;
      }
      if (arguments.containsKey("travelCardPan") != that.arguments.containsKey("travelCardPan")) {
        return false;
      }
      if (getTravelCardPan() != null ? !getTravelCardPan().equals(that.getTravelCardPan()) : that.getTravelCardPan() != null) {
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Values are folded in a fixed order (fullscreen, PAN, bearer id, loss flag, action id),
      // each step multiplying by 31; changing the order changes every hash.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
      result = 31 * result + (getTravelCardBearerId() != null ? getTravelCardBearerId().hashCode() : 0);
      result = 31 * result + (getTravelCardLossGuaranteeActive() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reports the fullscreen flag through its getter, so an unset flag prints as true.
      return "ActionTravelCardToTravelCardPurchaseStart(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + ", travelCardPan=" + getTravelCardPan()
          + ", travelCardBearerId=" + getTravelCardBearerId()
          + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive()
          + "}";
    }
  }
}
