/*
 * Builds the navigation requests the purchase start screen can issue, with one static factory per
 * destination. Destinations without arguments get an ActionOnlyNavDirections that holds only the
 * action id. The others get a nested NavDirections class that stores its arguments in a map keyed
 * by name and lets callers chain setters. Each call to getArguments turns that map into a fresh
 * Bundle. The payment error action needs title, body and code up front and rejects null for them.
 * The remaining arguments are optional and take fixed defaults when the Bundle is written or when
 * an unset value is read.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult;
import com.sl.slbiljetter.tickets.R;

import java.io.Serializable;
import java.util.HashMap;

public class PurchaseStartFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factories.
   */
  private PurchaseStartFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionPurchaseStartFragmentToPaymentErrorDialogFragment actionPurchaseStartFragmentToPaymentErrorDialogFragment(
      @NonNull String title, @NonNull String body, @NonNull String code) {
    // Throws IllegalArgumentException if any of the three strings is null, because the constructor
    // checks each one before storing it.
    return new ActionPurchaseStartFragmentToPaymentErrorDialogFragment(title, body, code);
  }

  @NonNull
  public static NavDirections actionPurchaseStartFragmentToConfirmPurchaseFragment() {
    // No argument map goes with these actions, so navigating with one only selects the action id,
    // and the navigation library supplies an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_purchaseStartFragment_to_confirmPurchaseFragment);
  }

  @NonNull
  public static NavDirections actionPurchaseStartFragmentToPurchaseOtherFragment() {
    return new ActionOnlyNavDirections(R.id.action_purchaseStartFragment_to_purchaseOtherFragment);
  }

  @NonNull
  public static ActionPurchaseStartFragmentToLoginSelectorFragment actionPurchaseStartFragmentToLoginSelectorFragment(
      ) {
    // Returns an object with nothing stored. fullscreenFragment can then be set on it, and it is
    // sent as true if left unset.
    return new ActionPurchaseStartFragmentToLoginSelectorFragment();
  }

  @NonNull
  public static ActionPurchaseStartFragmentToTicketsViewFragment actionPurchaseStartFragmentToTicketsViewFragment(
      ) {
    // Both optional arguments start unset, so if no setter is called getArguments sends
    // fullscreenFragment as true and showTicketWithId as null.
    return new ActionPurchaseStartFragmentToTicketsViewFragment();
  }

  @NonNull
  public static ActionPurchaseStartFragmentToRecreateTicketFragment actionPurchaseStartFragmentToRecreateTicketFragment(
      ) {
    // Starts with no stored flag, so unless it is set the destination receives fullscreenFragment
    // as true.
    return new ActionPurchaseStartFragmentToRecreateTicketFragment();
  }

  @NonNull
  public static NavDirections actionPurchaseStartToTravelCardScanner() {
    return new ActionOnlyNavDirections(R.id.action_purchase_start_to_travel_card_scanner);
  }

  @NonNull
  public static NavDirections actionPurchaseStartToTravelCardIntro() {
    return new ActionOnlyNavDirections(R.id.action_purchase_start_to_travel_card_intro);
  }

  @NonNull
  public static NavDirections actionPurchaseStartFragmentToTravelWithCreditCardAdFragment() {
    return new ActionOnlyNavDirections(R.id.action_purchaseStartFragment_to_travelWithCreditCardAdFragment);
  }

  /**
   * Carries the error dialog's title, body and code, which are present from construction on, and
   * an optional OrderResult that stays absent until setOrderResult is called.
   */
  public static class ActionPurchaseStartFragmentToPaymentErrorDialogFragment implements NavDirections {
    /**
     * The constructor puts title, body and code, so their containsKey checks in getArguments and
     * equals are always true for this class.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPurchaseStartFragmentToPaymentErrorDialogFragment(@NonNull String title,
        @NonNull String body, @NonNull String code) {
      // Checks run in the order title, body, code, and title is stored before body is checked. A
      // throw discards the half-built object, so no partly filled instance is returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (body == null) {
        throw new IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("body", body);
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPurchaseStartFragmentToPaymentErrorDialogFragment setTitle(@NonNull String title) {
      // The setters keep the constructor's rule, so a stored title, body or code is never null and
      // the @NonNull getters hold.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPurchaseStartFragmentToPaymentErrorDialogFragment setBody(@NonNull String body) {
      if (body == null) {
        throw new IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("body", body);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPurchaseStartFragmentToPaymentErrorDialogFragment setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPurchaseStartFragmentToPaymentErrorDialogFragment setOrderResult(
        @Nullable OrderResult orderResult) {
      // Null is accepted and stored as a present entry. equals treats that differently from never
      // calling this setter, though the Bundle holds null under orderResult either way.
      this.arguments.put("orderResult", orderResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. Changes to the returned Bundle do not reach this
      // object, while later setter calls show up in the next call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("body")) {
        String body = (String) arguments.get("body");
        __result.putString("body", body);
      }
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __result.putString("code", code);
      }
      if (arguments.containsKey("orderResult")) {
        // For a non-null value, which branch runs depends only on the interfaces the OrderResult
        // class implements. The exception is reached only when it implements neither Parcelable
        // nor Serializable.
        OrderResult orderResult = (OrderResult) arguments.get("orderResult");
        // A null value is stored as a Parcelable regardless of the type
        if (Parcelable.class.isAssignableFrom(OrderResult.class) || orderResult == null) {
          __result.putParcelable("orderResult", (Parcelable) Parcelable.class.cast(orderResult));
        } else if (Serializable.class.isAssignableFrom(OrderResult.class)) {
          __result.putSerializable("orderResult", (Serializable) Serializable.class.cast(orderResult));
        } else {
          throw new UnsupportedOperationException(OrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset orderResult still puts the key with a null value, so the receiving side finds
        // the key and reads null.
        __result.putSerializable("orderResult", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Identifies this action in the navigation graph, and equals and hashCode both include it.
      return R.id.action_purchaseStartFragment_to_paymentErrorDialogFragment;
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
    public OrderResult getOrderResult() {
      // Returns null both when orderResult was never set and when it was set to null, because
      // HashMap.get gives null for an absent key.
      return (OrderResult) arguments.get("orderResult");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPurchaseStartFragmentToPaymentErrorDialogFragment that = (ActionPurchaseStartFragmentToPaymentErrorDialogFragment) object;
      // Each argument is compared first by key presence, then by value with a null-safe equals.
      // The action id check comes last and matches for any two instances of this class.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Each value's hash is folded in with the factor 31, with null counting as 0, and the action
      // id is added last. Overflow wraps silently in int arithmetic, which is harmless for a hash.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + (getOrderResult() != null ? getOrderResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Lists the action id and all four values, and a null value prints as null.
      return "ActionPurchaseStartFragmentToPaymentErrorDialogFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", body=" + getBody()
          + ", code=" + getCode()
          + ", orderResult=" + getOrderResult()
          + "}";
    }
  }

  /**
   * Holds one optional flag, fullscreenFragment, whose default of true is applied both by
   * getArguments and by the getter.
   */
  public static class ActionPurchaseStartFragmentToLoginSelectorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPurchaseStartFragmentToLoginSelectorFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPurchaseStartFragmentToLoginSelectorFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      // Stored as a boxed Boolean. Once set, even to true, the entry counts as present in equals.
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fullscreenFragment")) {
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __result.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        // Keeps the sent default in step with getFullscreenFragment. If only one of the two
        // changed, the getter would disagree with what the destination receives.
        __result.putBoolean("fullscreenFragment", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_purchaseStartFragment_to_loginSelectorFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      // Before setFullscreenFragment is called the entry is absent and the default true is
      // returned, as getArguments sends it.
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPurchaseStartFragmentToLoginSelectorFragment that = (ActionPurchaseStartFragmentToLoginSelectorFragment) object;
      // Presence is compared before value. A fresh instance and one given
      // setFullscreenFragment(true) both report true and send the same Bundle, yet they are not
      // equal.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Worked case with the default true: 31*1+1 = 32, then 31*32 = 992 plus the action id. An
      // explicit true and an unset flag hash alike, which unequal objects may do.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionPurchaseStartFragmentToLoginSelectorFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + "}";
    }
  }

  /**
   * Carries fullscreenFragment, defaulting to true, and showTicketWithId, defaulting to null. Both
   * start unset.
   */
  public static class ActionPurchaseStartFragmentToTicketsViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPurchaseStartFragmentToTicketsViewFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPurchaseStartFragmentToTicketsViewFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      // Stored as a boxed Boolean, and after this call the key is present even if the value equals
      // the default.
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPurchaseStartFragmentToTicketsViewFragment setShowTicketWithId(
        @Nullable String showTicketWithId) {
      // Null is stored as a present entry, which equals tells apart from never calling this
      // setter.
      this.arguments.put("showTicketWithId", showTicketWithId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fullscreenFragment")) {
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __result.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        // When unset, the bundle gets true, as getFullscreenFragment gives.
        __result.putBoolean("fullscreenFragment", true);
      }
      if (arguments.containsKey("showTicketWithId")) {
        String showTicketWithId = (String) arguments.get("showTicketWithId");
        __result.putString("showTicketWithId", showTicketWithId);
      } else {
        // An unset id is still written, as a null String, so the key is always in the Bundle.
        __result.putString("showTicketWithId", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_purchaseStartFragment_to_ticketsViewFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      // Before setFullscreenFragment is called the entry is absent and the default true is
      // returned, as getArguments sends it.
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getShowTicketWithId() {
      // HashMap.get gives null for an absent key, so an unset id and an id set to null read the
      // same here.
      return (String) arguments.get("showTicketWithId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPurchaseStartFragmentToTicketsViewFragment that = (ActionPurchaseStartFragmentToTicketsViewFragment) object;
      // Presence of each key is checked before its value, so an instance set to a default is
      // unequal to one left unset.
      if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
        return false;
      }
      if (getFullscreenFragment() != that.getFullscreenFragment()) {
        return false;
      }
      if (arguments.containsKey("showTicketWithId") != that.arguments.containsKey("showTicketWithId")) {
        return false;
      }
      if (getShowTicketWithId() != null ? !getShowTicketWithId().equals(that.getShowTicketWithId()) : that.getShowTicketWithId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      // Worked case with both unset: 31*1+1 = 32, then 31*32+0 = 992, then 31*992 = 30752 plus the
      // action id.
      result = 31 * result + (getShowTicketWithId() != null ? getShowTicketWithId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Prints the values the getters report, so unset arguments appear as their defaults.
      return "ActionPurchaseStartFragmentToTicketsViewFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + ", showTicketWithId=" + getShowTicketWithId()
          + "}";
    }
  }

  /**
   * Has the same single-flag shape as the login selector action, but its own action id.
   */
  public static class ActionPurchaseStartFragmentToRecreateTicketFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPurchaseStartFragmentToRecreateTicketFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPurchaseStartFragmentToRecreateTicketFragment setFullscreenFragment(
        boolean fullscreenFragment) {
      // Stored as a boxed Boolean. After this call the key is present even if the value equals the
      // default.
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fullscreenFragment")) {
        boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
        __result.putBoolean("fullscreenFragment", fullscreenFragment);
      } else {
        // An unset flag is sent as true, so the destination always finds the key in the Bundle.
        __result.putBoolean("fullscreenFragment", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_purchaseStartFragment_to_recreateTicketFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      // Before setFullscreenFragment is called the entry is absent and the default true is
      // returned, as getArguments sends it.
      return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPurchaseStartFragmentToRecreateTicketFragment that = (ActionPurchaseStartFragmentToRecreateTicketFragment) object;
      // As in the other actions, an unset flag and one explicitly set to true are unequal, though
      // both report true.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Worked case with the default true: 31*1+1 = 32, then 992 plus the action id.
      result = 31 * result + (getFullscreenFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Prints the reported flag, so an unset flag shows as true.
      return "ActionPurchaseStartFragmentToRecreateTicketFragment(actionId=" + getActionId() + "){"
          + "fullscreenFragment=" + getFullscreenFragment()
          + "}";
    }
  }
}
