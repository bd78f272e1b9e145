/*
 * Builds the two navigation actions that leave the travel-card purchase confirmation screen: one
 * back to the travel card screen carrying the card's PAN, and one to card registration carrying an
 * optional fullscreen flag. A caller gets an action from a static factory, may adjust it through
 * chained setters, and passes it to a navigation controller, which reads getActionId and
 * getArguments. Each action keeps its values in a private map keyed by argument name. getArguments
 * copies those values into a Bundle under the same keys, which the destination must read back by
 * identical names. Equality and hashing cover the stored values and the action id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

/**
 * Holds only static factories and nested action types; the private constructor keeps it from being
 * instantiated.
 */
public class TravelCardPurchaseConfirmationFragmentDirections {
  private TravelCardPurchaseConfirmationFragmentDirections() {
  }

  /**
   * The PAN is required; passing null makes the action's constructor throw
   * IllegalArgumentException before any action exists.
   */
  @NonNull
  public static ActionTravelCardPurchaseConfirmationFragmentToTravelCardFragment actionTravelCardPurchaseConfirmationFragmentToTravelCardFragment(
      @NonNull String travelCardPan) {
    return new ActionTravelCardPurchaseConfirmationFragmentToTravelCardFragment(travelCardPan);
  }

  @NonNull
  public static ActionTravelCardPurchaseConfirmationToRegisterTravelCard actionTravelCardPurchaseConfirmationToRegisterTravelCard(
      ) {
    return new ActionTravelCardPurchaseConfirmationToRegisterTravelCard();
  }

  public static class ActionTravelCardPurchaseConfirmationFragmentToTravelCardFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor and the setter are its only writers and
     * both reject null, so "travelCardPan" is present with a non-null value for the object's whole
     * life.
     */
    private final HashMap arguments = new HashMap();

    private ActionTravelCardPurchaseConfirmationFragmentToTravelCardFragment(
        @NonNull String travelCardPan) {
      // @NonNull is only an annotation and is not enforced at run time, so the explicit check is
      // what actually stops a null PAN.
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
    }

    /**
     * Replaces the stored PAN and returns the same action, so calls can be chained on the factory
     * result.
     */
    @NonNull
    public ActionTravelCardPurchaseConfirmationFragmentToTravelCardFragment setTravelCardPan(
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
      Bundle __outBundle = new Bundle();
      // Since the key is always present, the bundle always carries "travelCardPan";
      // TravelCardFragmentArgs.fromBundle throws if that key is missing, so the guard must not be
      // turned into something that can skip it.
      if (arguments.containsKey("travelCardPan")) {
        String travelCardPan = (String) arguments.get("travelCardPan");
        __outBundle.putString("travelCardPan", travelCardPan);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The resource id selects the action in the navigation graph; arguments mean nothing without
      // it.
      return R.id.action_travelCardPurchaseConfirmationFragment_to_travelCardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTravelCardPan() {
      return (String) arguments.get("travelCardPan");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTravelCardPurchaseConfirmationFragmentToTravelCardFragment that = (ActionTravelCardPurchaseConfirmationFragmentToTravelCardFragment) object;
      // Presence is compared before values so that a missing key and a key mapped to null are not
      // treated as equal.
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

    @Override
    public int hashCode() {
      int result = 1;
      // For a PAN whose hash is 65, result becomes 31 * 1 + 65 = 96, then 31 * 96 + actionId =
      // 2976 + actionId.
      result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTravelCardPurchaseConfirmationFragmentToTravelCardFragment(actionId=" + getActionId() + "){"
          + "travelCardPan=" + getTravelCardPan()
          + "}";
    }
  }

  /**
   * Has no required arguments; the only value, the fullscreen flag, is optional and defaults to
   * true.
   */
  public static class ActionTravelCardPurchaseConfirmationToRegisterTravelCard implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTravelCardPurchaseConfirmationToRegisterTravelCard() {
    }

    @NonNull
    public ActionTravelCardPurchaseConfirmationToRegisterTravelCard setFullscreenFragment(
        boolean fullscreenFragment) {
      // Stored as a boxed Boolean; once set, the key stays in the map even if set back to true.
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The map holds no default; true is supplied here and by getFullscreenFragment. An unset
      // flag and an explicit true therefore produce identical bundles.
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
      return R.id.action_travel_card_purchase_confirmation_to_register_travel_card;
    }

    /**
     * An absent key means true, the same default that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      if (!arguments.containsKey("fullscreenFragment")) {
        return true;
      }
      return (boolean) arguments.get("fullscreenFragment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTravelCardPurchaseConfirmationToRegisterTravelCard that = (ActionTravelCardPurchaseConfirmationToRegisterTravelCard) object;
      // Because presence is compared first, an action left unset and one explicitly set to true
      // are unequal, even though they give identical bundles and identical hash codes.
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
      // With the flag true this step gives 31 * 1 + 1 = 32; the next step gives 992 + actionId.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTravelCardPurchaseConfirmationToRegisterTravelCard(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + "}";
    }
  }
}
