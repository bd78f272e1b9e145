/*
 * Builds the navigation directions out of the travel card product screen, one NavDirections class
 * per destination, each carrying its action id and its arguments. The two static factories take
 * the required values. Each action's constructor rejects null object arguments with
 * IllegalArgumentException. Setters change a private argument map, and getArguments turns that map
 * into a fresh Bundle, choosing Parcelable or Serializable storage for object-typed values from
 * their declared class. Under the NavDirections contract, getActionId and getArguments are what
 * navigation reads from an instance.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Private constructor; the class only holds the static factories.
 */
public class TravelCardProductFragmentDirections {
    private TravelCardProductFragmentDirections() {
    }

    /**
     * Order and bearer id must be non-null or the action's constructor throws. fullscreenFragment
     * is left unset and can be supplied afterwards through setFullscreenFragment on the returned
     * object.
     */
    public static ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment(Order order, String travelCardBearerId, boolean travelCardLossGuaranteeActive) {
        return new ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment(order, travelCardBearerId, travelCardLossGuaranteeActive);
    }

    public static ActionTravelCardProductFragmentToAboutTicketsFragment actionTravelCardProductFragmentToAboutTicketsFragment(TicketCategory ticketCategory) {
        return new ActionTravelCardProductFragmentToAboutTicketsFragment(ticketCategory);
    }

    public static class ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment implements NavDirections {
        /**
         * Map from Bundle key to boxed value. fullscreenFragment has no entry until its setter
         * runs, and both getFullscreenFragment and getArguments treat that absence as true.
         */
        private final HashMap arguments;

        public int getActionId() {
            return R.id.action_travelCardProductFragment_to_travelCardPurchaseMethodFragment;
        }

        /**
         * Checks order before bearer id, so when both are null the exception names order.
         */
        private ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment(Order order, String travelCardBearerId, boolean travelCardLossGuaranteeActive) {
            this.arguments = new HashMap();
            if (order != null) {
                this.arguments.put("order", order);
                if (travelCardBearerId != null) {
                    this.arguments.put("travelCardBearerId", travelCardBearerId);
                    this.arguments.put("travelCardLossGuaranteeActive", Boolean.valueOf(travelCardLossGuaranteeActive));
                    return;
                }
                throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }

        public ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment setOrder(Order order) {
            if (order != null) {
                this.arguments.put("order", order);
                return this;
            }
            throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }

        /**
         * Setting the value explicitly makes the key present. equals then treats this action as
         * different from one left at the default even when both are true, although both give the
         * same Bundle and the same hashCode.
         */
        public ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment setFullscreenFragment(boolean fullscreenFragment) {
            this.arguments.put("fullscreenFragment", Boolean.valueOf(fullscreenFragment));
            return this;
        }

        public ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment setTravelCardBearerId(String travelCardBearerId) {
            if (travelCardBearerId != null) {
                this.arguments.put("travelCardBearerId", travelCardBearerId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
        }

        public ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment setTravelCardLossGuaranteeActive(boolean travelCardLossGuaranteeActive) {
            this.arguments.put("travelCardLossGuaranteeActive", Boolean.valueOf(travelCardLossGuaranteeActive));
            return this;
        }

        /**
         * Builds a new Bundle on every call, so changes made to a returned Bundle do not flow back
         * into this action.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("order")) {
                Order order = (Order) this.arguments.get("order");
                // The branch is chosen from the declared class Order, not the runtime object. A
                // null value also takes the Parcelable path, but the constructor and setOrder
                // reject null, so that case does not arise through them.
                if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
                    bundle.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
                } else if (!Serializable.class.isAssignableFrom(Order.class)) {
                    // Reached only when Order implements neither Parcelable nor Serializable. The
                    // error surfaces when the arguments are requested, not when the action is
                    // created.
                    throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("order", (Serializable) Serializable.class.cast(order));
                }
            }
            if (this.arguments.containsKey("fullscreenFragment")) {
                bundle.putBoolean("fullscreenFragment", (Boolean) this.arguments.get("fullscreenFragment"));
            } else {
                // Writes the default explicitly, so the destination's Bundle carries this key
                // whether or not the setter was called.
                bundle.putBoolean("fullscreenFragment", true);
            }
            if (this.arguments.containsKey("travelCardBearerId")) {
                bundle.putString("travelCardBearerId", (String) this.arguments.get("travelCardBearerId"));
            }
            if (this.arguments.containsKey("travelCardLossGuaranteeActive")) {
                bundle.putBoolean("travelCardLossGuaranteeActive", (Boolean) this.arguments.get("travelCardLossGuaranteeActive"));
            }
            return bundle;
        }

        public Order getOrder() {
            return (Order) this.arguments.get("order");
        }

        public boolean getFullscreenFragment() {
            // Returns true when unset, matching the value getArguments writes, so the getter and
            // the Bundle agree.
            return this.arguments.containsKey("fullscreenFragment") ? (Boolean) this.arguments.get("fullscreenFragment") : true;
        }

        public String getTravelCardBearerId() {
            return (String) this.arguments.get("travelCardBearerId");
        }

        public boolean getTravelCardLossGuaranteeActive() {
            // The constructor always sets this key, so the unboxing here does not meet null for
            // instances made through the factory.
            return (Boolean) this.arguments.get("travelCardLossGuaranteeActive");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment = (ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment) obj;
            // Compares presence and then value for each argument in turn, and finally the action
            // id.
            if (this.arguments.containsKey("order") != actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.arguments.containsKey("order")) {
                return false;
            }
            if (getOrder() == null ? actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.getOrder() != null : !getOrder().equals(actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.getOrder())) {
                return false;
            }
            if (this.arguments.containsKey("fullscreenFragment") != actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.arguments.containsKey("fullscreenFragment") || getFullscreenFragment() != actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.getFullscreenFragment() || this.arguments.containsKey("travelCardBearerId") != actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.arguments.containsKey("travelCardBearerId")) {
                return false;
            }
            if (getTravelCardBearerId() == null ? actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.getTravelCardBearerId() != null : !getTravelCardBearerId().equals(actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.getTravelCardBearerId())) {
                return false;
            }
            if (this.arguments.containsKey("travelCardLossGuaranteeActive") != actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.arguments.containsKey("travelCardLossGuaranteeActive") || getTravelCardLossGuaranteeActive() != actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.getTravelCardLossGuaranteeActive() || getActionId() != actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds order, fullscreenFragment, bearer id, loss guarantee and action id with the
         * multiply-by-31 scheme; a null value counts as 0 and booleans as 1 or 0. Example: null
         * order, fullscreen unset (read as true), null bearer id and loss guarantee false give
         * (0+31)*31 = 961, then (961+1)*31+0 = 29822, then 29822*31+0 = 924482, then 924482*31 +
         * actionId = 28658942 + actionId.
         */
        public int hashCode() {
            int fullscreenHash;
            int lossGuaranteeHash = 0;
            int hashCode = ((getOrder() != null ? getOrder().hashCode() : 0) + 31) * 31;
            if (getFullscreenFragment()) {
                fullscreenHash = 1;
            } else {
                fullscreenHash = 0;
            }
            int hashCode2 = ((hashCode + fullscreenHash) * 31) + (getTravelCardBearerId() != null ? getTravelCardBearerId().hashCode() : 0);
            if (getTravelCardLossGuaranteeActive()) {
                lossGuaranteeHash = 1;
            }
            return (((hashCode2 * 31) + lossGuaranteeHash) * 31) + getActionId();
        }

        public String toString() {
            return "ActionTravelCardProductFragmentToTravelCardPurchaseMethodFragment(actionId=" + getActionId() + "){order=" + getOrder() + ", fullscreenFragment=" + getFullscreenFragment() + ", travelCardBearerId=" + getTravelCardBearerId() + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive() + "}";
        }
    }

    /**
     * Action to the tickets information screen, carrying the single required argument stored under
     * the key category.
     */
    public static class ActionTravelCardProductFragmentToAboutTicketsFragment implements NavDirections {
        private final HashMap arguments;

        public int getActionId() {
            return R.id.action_travelCardProductFragment_to_aboutTicketsFragment;
        }

        /**
         * The Bundle key is "category", while the factory's parameter is named ticketCategory;
         * destinations read the key, not the parameter name.
         */
        private ActionTravelCardProductFragmentToAboutTicketsFragment(TicketCategory ticketCategory) {
            this.arguments = new HashMap();
            if (ticketCategory != null) {
                this.arguments.put("category", ticketCategory);
                return;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }

        public ActionTravelCardProductFragmentToAboutTicketsFragment setCategory(TicketCategory ticketCategory) {
            if (ticketCategory != null) {
                this.arguments.put("category", ticketCategory);
                return this;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("category")) {
                TicketCategory ticketCategory = (TicketCategory) this.arguments.get("category");
                // Uses the same declared-class test as for Order. TicketCategory is stored as
                // Parcelable if its class implements Parcelable, otherwise as Serializable, and
                // otherwise getArguments throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(TicketCategory.class) || ticketCategory == null) {
                    bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(ticketCategory));
                } else if (!Serializable.class.isAssignableFrom(TicketCategory.class)) {
                    throw new UnsupportedOperationException(TicketCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("category", (Serializable) Serializable.class.cast(ticketCategory));
                }
            }
            return bundle;
        }

        public TicketCategory getCategory() {
            return (TicketCategory) this.arguments.get("category");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionTravelCardProductFragmentToAboutTicketsFragment actionTravelCardProductFragmentToAboutTicketsFragment = (ActionTravelCardProductFragmentToAboutTicketsFragment) obj;
            if (this.arguments.containsKey("category") != actionTravelCardProductFragmentToAboutTicketsFragment.arguments.containsKey("category")) {
                return false;
            }
            if (getCategory() == null ? actionTravelCardProductFragmentToAboutTicketsFragment.getCategory() != null : !getCategory().equals(actionTravelCardProductFragmentToAboutTicketsFragment.getCategory())) {
                return false;
            }
            // Within this class getActionId returns a fixed resource id, and the getClass check
            // has already matched the classes, so this test never rejects once the categories are
            // equal.
            if (getActionId() != actionTravelCardProductFragmentToAboutTicketsFragment.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A category with hash h gives (h+31)*31 + actionId; a null category counts as 0,
            // giving 961 + actionId.
            return (((getCategory() != null ? getCategory().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionTravelCardProductFragmentToAboutTicketsFragment(actionId=" + getActionId() + "){category=" + getCategory() + "}";
        }
    }
}
