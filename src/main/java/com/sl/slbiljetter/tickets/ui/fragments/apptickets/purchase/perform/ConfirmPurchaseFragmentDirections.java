/*
 * Builds the two navigation actions that leave the purchase confirmation destination. The action
 * to the payment-method destination carries one required TicketRequest. That request is checked
 * for null when the action is built or the request is replaced, and is written to the argument
 * bundle as a Parcelable or Serializable entry. The other action carries only its action id.
 * equals and hashCode combine the request with the action id, so directions can be compared by
 * value.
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
 * The navigation actions that leave ConfirmPurchaseFragment.
 */
public class ConfirmPurchaseFragmentDirections {
  private ConfirmPurchaseFragmentDirections() {
  }

  @NonNull
  public static ActionConfirmPurchaseFragmentToPurchaseMethodFragment actionConfirmPurchaseFragmentToPurchaseMethodFragment(@NonNull com.sl.slbiljetter.repositories.TicketRequest ticketRequest) {
    // Passing null throws IllegalArgumentException from the constructor instead of returning an
    // action.
    return new ActionConfirmPurchaseFragmentToPurchaseMethodFragment(ticketRequest);
  }

  @NonNull
  public static NavDirections actionConfirmPurchaseFragmentToPurchaseOtherFragment() {
    // Carries no arguments, so its bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_confirmPurchaseFragment_to_purchaseOtherFragment);
  }

  public static class ActionConfirmPurchaseFragmentToPurchaseMethodFragment implements NavDirections {
    /**
     * Holds the request under "ticketRequest"; the constructor and the setter both refuse null, so
     * getTicketRequest never returns null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConfirmPurchaseFragmentToPurchaseMethodFragment(@NonNull com.sl.slbiljetter.repositories.TicketRequest ticketRequest) {
      if (ticketRequest == null) {
        throw new IllegalArgumentException("Argument \"ticketRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticketRequest", ticketRequest);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionConfirmPurchaseFragmentToPurchaseMethodFragment setTicketRequest(@NonNull com.sl.slbiljetter.repositories.TicketRequest ticketRequest) {
      if (ticketRequest == null) {
        throw new IllegalArgumentException("Argument \"ticketRequest\" is marked as non-null but was passed a null value.");
      }
      // Replaces the request in place and returns this so calls can chain.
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
      // The interface test runs on the class, so the branch is the same on every call; only a
      // TicketRequest that is neither Parcelable nor Serializable throws here. The null test sends
      // null to putParcelable, where casting null succeeds.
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
      return R.id.action_confirmPurchaseFragment_to_purchaseMethodFragment;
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
      ActionConfirmPurchaseFragmentToPurchaseMethodFragment that = (ActionConfirmPurchaseFragmentToPurchaseMethodFragment) object;
      // Key presence is compared first; both instances always hold the key, so the request values
      // and the action id decide the result.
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
      // With h the request's hash, the result is 31 * (31 + h) + id = 961 + 31h + id, wrapping on
      // overflow; for h = 2 that is 1023 + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfirmPurchaseFragmentToPurchaseMethodFragment(actionId=" + getActionId() + "){"
          + "ticketRequest=" + getTicketRequest()
          + "}";
    }
  }
}
