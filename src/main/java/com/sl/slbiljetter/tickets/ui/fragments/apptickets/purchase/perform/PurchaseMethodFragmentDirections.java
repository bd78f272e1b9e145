/*
 * Builds the three navigation actions that leave the payment-method destination, together with the
 * argument bundles they deliver. The error action holds three required strings (title, body,
 * code), written as string entries. The ongoing-purchase action holds one required TicketRequest,
 * written as a Parcelable or Serializable entry, and the action to the purchase start holds only
 * its action id. Each constructor is private, so the static methods are the only way to create
 * these objects; the chained setters replace a value after the same null check. equals and
 * hashCode include the argument values and the action id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform;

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
 * The navigation actions that leave PurchaseMethodFragment.
 */
public class PurchaseMethodFragmentDirections {
  /**
   * Private, so the class serves only as a namespace for the factory methods.
   */
  private PurchaseMethodFragmentDirections() {
  }

  @NonNull
  public static ActionPurchaseMethodFragmentToPaymentErrorDialogFragment actionPurchaseMethodFragmentToPaymentErrorDialogFragment(@NonNull String title, @NonNull String body, @NonNull String code) {
    // The strings are checked in the order title, body, code; the first null one throws
    // IllegalArgumentException and no action is returned.
    return new ActionPurchaseMethodFragmentToPaymentErrorDialogFragment(title, body, code);
  }

  @NonNull
  public static ActionPurchaseMethodFragmentToOngoingPurchaseDialog actionPurchaseMethodFragmentToOngoingPurchaseDialog(@NonNull com.sl.slbiljetter.repositories.TicketRequest ticketRequest) {
    // A null request throws IllegalArgumentException; otherwise the action keeps a reference to
    // the same request object, and equality later relies on TicketRequest.equals.
    return new ActionPurchaseMethodFragmentToOngoingPurchaseDialog(ticketRequest);
  }

  @NonNull
  public static NavDirections actionPurchaseMethodFragmentToPurchaseStartFragment() {
    // Only the action id is carried, and the argument bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_purchaseMethodFragment_to_purchaseStartFragment);
  }

  public static class ActionPurchaseMethodFragmentToPaymentErrorDialogFragment implements NavDirections {
    /**
     * Keyed by argument name; after construction all three keys are present and none is ever
     * removed, so the getters return non-null strings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPurchaseMethodFragmentToPaymentErrorDialogFragment(@NonNull String title, @NonNull String body, @NonNull String code) {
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
     * Follows the same null rule as the constructor and returns this, so a caller can chain
     * setTitle, setBody and setCode before navigating.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPurchaseMethodFragmentToPaymentErrorDialogFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPurchaseMethodFragmentToPaymentErrorDialogFragment setBody(@NonNull String body) {
      if (body == null) {
        throw new IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("body", body);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPurchaseMethodFragmentToPaymentErrorDialogFragment setCode(@NonNull String code) {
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
      // Each stored string is copied into the bundle under its own key; since all three keys are
      // always present, the target finds all three.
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
      // The id is fixed for this class, and it takes part in equals and hashCode below.
      return R.id.action_purchaseMethodFragment_to_paymentErrorDialogFragment;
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
      ActionPurchaseMethodFragmentToPaymentErrorDialogFragment that = (ActionPurchaseMethodFragmentToPaymentErrorDialogFragment) object;
      // Each argument is checked for key presence and then for an equal value, and the first
      // mismatch returns false; e.g. equal titles with different bodies stop at the body check.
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
      // Writing t, b and c for the string hashes, the result is 31^4 + 31^3 t + 31^2 b + 31 c + id
      // = 923521 + 29791t + 961b + 31c + id, wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPurchaseMethodFragmentToPaymentErrorDialogFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", body=" + getBody()
          + ", code=" + getCode()
          + "}";
    }
  }

  public static class ActionPurchaseMethodFragmentToOngoingPurchaseDialog implements NavDirections {
    /**
     * Holds the request under "ticketRequest"; both the constructor and setTicketRequest refuse
     * null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPurchaseMethodFragmentToOngoingPurchaseDialog(@NonNull com.sl.slbiljetter.repositories.TicketRequest ticketRequest) {
      if (ticketRequest == null) {
        throw new IllegalArgumentException("Argument \"ticketRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticketRequest", ticketRequest);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPurchaseMethodFragmentToOngoingPurchaseDialog setTicketRequest(@NonNull com.sl.slbiljetter.repositories.TicketRequest ticketRequest) {
      if (ticketRequest == null) {
        throw new IllegalArgumentException("Argument \"ticketRequest\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored request and leaves the action id unchanged.
      this.arguments.put("ticketRequest", ticketRequest);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
    Bundle __result = new Bundle();
      if (arguments.containsKey("ticketRequest")) {
      com.sl.slbiljetter.repositories.TicketRequest ticketRequest = (com.sl.slbiljetter.repositories.TicketRequest) arguments.get("ticketRequest");
      // The branch depends on the TicketRequest class rather than the value, except that null goes
      // to putParcelable, where the cast accepts it. A class that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException when the bundle is built.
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
    public int getActionId() {
      return R.id.action_purchaseMethodFragment_to_ongoingPurchaseDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.sl.slbiljetter.repositories.TicketRequest getTicketRequest() {
      return (com.sl.slbiljetter.repositories.TicketRequest) arguments.get("ticketRequest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPurchaseMethodFragmentToOngoingPurchaseDialog that = (ActionPurchaseMethodFragmentToOngoingPurchaseDialog) object;
      // Key presence is compared first, then the request values, then the action id.
      if (arguments.containsKey("ticketRequest") != that.arguments.containsKey("ticketRequest")) {
        return false;
      }
      if (getTicketRequest() != null ? !getTicketRequest().equals(that.getTicketRequest()) : that.getTicketRequest() != null) {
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
      result = 31 * result + (getTicketRequest() != null ? getTicketRequest().hashCode() : 0);
      // With h the request's hash and id the action id, the result is 961 + 31h + id; a null
      // request counts as h = 0.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPurchaseMethodFragmentToOngoingPurchaseDialog(actionId=" + getActionId() + "){"
          + "ticketRequest=" + getTicketRequest()
          + "}";
    }
  }
}
