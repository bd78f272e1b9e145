/*
 * Builds the navigation actions that leave the ongoing-purchase destination, each pairing a
 * resource action id with the argument bundle the target reads. Two actions carry arguments and
 * have their own classes: the payment-error action holds three required strings, and the
 * purchase-start action holds an optional showTicket flag that defaults to false. The other two
 * wrap only an action id in ActionOnlyNavDirections, whose argument bundle is empty. Callers get
 * instances from the static methods and may replace values through the chained setters before
 * navigating.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * The navigation actions that leave OngoingPurchaseFragment.
 */
public class OngoingPurchaseFragmentDirections {
  /**
   * Private, so the class only holds the static factory methods.
   */
  private OngoingPurchaseFragmentDirections() {
  }

  @NonNull
  public static ActionOngoingPurchaseToPaymentError actionOngoingPurchaseToPaymentError(@NonNull String title, @NonNull String body, @NonNull String code) {
    // The constructor checks all three strings for null, so a null here throws
    // IllegalArgumentException and no action is returned.
    return new ActionOngoingPurchaseToPaymentError(title, body, code);
  }

  @NonNull
  public static ActionOngoingPurchaseDialogToPurchaseStartFragment actionOngoingPurchaseDialogToPurchaseStartFragment() {
    return new ActionOngoingPurchaseDialogToPurchaseStartFragment();
  }

  @NonNull
  public static NavDirections actionOngoingPurchaseDialogToConfirmLossGuaranteeFragment() {
    // Carries the action id alone, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_ongoingPurchaseDialog_to_confirmLossGuaranteeFragment);
  }

  @NonNull
  public static NavDirections actionOngoingPurchaseToFetchTicketFailedFragment() {
    return new ActionOnlyNavDirections(R.id.action_ongoingPurchase_to_fetchTicketFailedFragment);
  }

  public static class ActionOngoingPurchaseToPaymentError implements NavDirections {
    /**
     * Holds title, body and code under their own names; the constructor puts all three and nothing
     * removes them, so each getter below returns a non-null string.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOngoingPurchaseToPaymentError(@NonNull String title, @NonNull String body, @NonNull String code) {
      // The checks run in the order title, body, code; a null title throws before body is looked
      // at, and the half-built object is never returned.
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

    /**
     * The setters keep the constructor's non-null rule and return this, so calls chain, e.g.
     * action.setTitle(t).setCode(c).
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOngoingPurchaseToPaymentError setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOngoingPurchaseToPaymentError setBody(@NonNull String body) {
      if (body == null) {
        throw new IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("body", body);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOngoingPurchaseToPaymentError setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
    Bundle __result = new Bundle();
      // Each string is copied under the key the target reads; because the constructor stores all
      // three, all three keys always end up in the bundle.
      if (arguments.containsKey("title")) {
      __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("body")) {
      __result.putString("body", (String) arguments.get("body"));
      }
      if (arguments.containsKey("code")) {
      __result.putString("code", (String) arguments.get("code"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ongoingPurchase_to_paymentError;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOngoingPurchaseToPaymentError that = (ActionOngoingPurchaseToPaymentError) object;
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
      // Two actions with equal strings are still unequal if their action ids differ, though within
      // this class the id is fixed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      // With t, b and c the string hashes and id the action id, the result is 923521 + 29791t +
      // 961b + 31c + id, wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOngoingPurchaseToPaymentError(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", body=" + getBody()
          + ", code=" + getCode()
          + "}";
    }
  }

  public static class ActionOngoingPurchaseDialogToPurchaseStartFragment implements NavDirections {
    /**
     * Starts empty; showTicket is stored only after setShowTicket is called, and readers fall back
     * to false until then.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOngoingPurchaseDialogToPurchaseStartFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOngoingPurchaseDialogToPurchaseStartFragment setShowTicket(boolean showTicket) {
      // Autoboxes the flag into the map; calling this again overwrites the earlier value.
      this.arguments.put("showTicket", showTicket);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
    Bundle __result = new Bundle();
      // The bundle always holds showTicket: either the stored value, or false when setShowTicket
      // was never called.
      if (arguments.containsKey("showTicket")) {
      __result.putBoolean("showTicket", (boolean) arguments.get("showTicket"));
      } else {
        __result.putBoolean("showTicket", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ongoingPurchaseDialog_to_purchaseStartFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowTicket() {
      return arguments.containsKey("showTicket") ? (boolean) arguments.get("showTicket") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOngoingPurchaseDialogToPurchaseStartFragment that = (ActionOngoingPurchaseDialogToPurchaseStartFragment) object;
      // An action that had setShowTicket(false) called differs from one left unset, even though
      // both report false from getShowTicket and produce the same bundle.
      if (arguments.containsKey("showTicket") != that.arguments.containsKey("showTicket")) {
        return false;
      }
      if (getShowTicket() != that.getShowTicket()) {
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
      // true adds 1 and false adds 0, so the result is 31 * (31 + 1) + id = 992 + id for true and
      // 961 + id for false.
      result = 31 * result + (getShowTicket() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOngoingPurchaseDialogToPurchaseStartFragment(actionId=" + getActionId() + "){"
          + "showTicket=" + getShowTicket()
          + "}";
    }
  }
}
