/*
 * Builds the navigation requests that leave the purchase-other screen. One is a plain action with
 * no arguments, toward confirm purchase. The other is an action that carries a ticket category,
 * toward the about-tickets screen. The argument-carrying action keeps its value in a private map
 * keyed by argument name, and both its factory and its setter reject null before storing.
 * getArguments copies that map into the Bundle that the navigation library hands to the
 * destination, and equals and hashCode combine the category with the action id.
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
 * The navigation actions that leave PurchaseOtherFragment.
 */
public class PurchaseOtherFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private PurchaseOtherFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPurchaseOtherFragmentToConfirmPurchaseFragment() {
    // No argument values are attached; the action id alone picks the destination in the navigation
    // graph.
    return new ActionOnlyNavDirections(R.id.action_purchaseOtherFragment_to_confirmPurchaseFragment);
  }

  @NonNull
  public static ActionPurchaseOtherFragmentToAboutTicketsFragment actionPurchaseOtherFragmentToAboutTicketsFragment(@NonNull com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory category) {
    // Returns the concrete class rather than NavDirections, so a caller can chain setCategory
    // before passing the result to navigate.
    return new ActionPurchaseOtherFragmentToAboutTicketsFragment(category);
  }

  public static class ActionPurchaseOtherFragmentToAboutTicketsFragment implements NavDirections {
    /**
     * Maps argument name to value. The constructor always stores the category key, so getArguments
     * always finds a value to write.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPurchaseOtherFragmentToAboutTicketsFragment(@NonNull com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory category) {
      // Enforces the @NonNull contract at runtime, because Java callers can still pass null. The
      // failure shows up at the call site instead of later, when the bundle is read.
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPurchaseOtherFragmentToAboutTicketsFragment setCategory(@NonNull com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
    Bundle __result = new Bundle();
      if (arguments.containsKey("category")) {
      com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory category = (com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory) arguments.get("category");
      // The branch depends on the TicketCategory class, not on the value. A Parcelable type is
      // written with putParcelable; otherwise a Serializable type is written with putSerializable.
      // Whoever reads the bundle must use the matching getter, and a type that is neither throws
      // here, when the bundle is built, not when the action is created.
      if (Parcelable.class.isAssignableFrom(com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory.class) || category == null) {
        __result.putParcelable("category", Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory.class)) {
        __result.putSerializable("category", Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_purchaseOtherFragment_to_aboutTicketsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory getCategory() {
      return (com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory) arguments.get("category");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPurchaseOtherFragmentToAboutTicketsFragment that = (ActionPurchaseOtherFragmentToAboutTicketsFragment) object;
      // Key presence is compared first, then the categories with null-safe equals, then the action
      // ids; any mismatch returns false.
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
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
      // Example: a category whose hashCode is 5 gives 31*(31*1+5) = 1116, plus the action id.
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPurchaseOtherFragmentToAboutTicketsFragment(actionId=" + getActionId() + "){"
          + "category=" + getCategory()
          + "}";
    }
  }
}
