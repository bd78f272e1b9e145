/*
 * Describes one navigation action from the travel card purchase start screen to the product
 * screen, with the ticket offering id and travel card values it passes along. The static factory
 * takes the four required values, and the returned action keeps them in a string-keyed map; the
 * optional fullscreenFragment is added only through its setter. getArguments turns the map into
 * the Bundle that the navigation library delivers to the destination of getActionId. equals,
 * hashCode and toString work from the same map and include the action id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

public class TravelCardPurchaseStartFragmentDirections {
    /**
     * Private, so the class is never instantiated and only groups the factory method and the
     * action type.
     */
    private TravelCardPurchaseStartFragmentDirections() {
    }

    @NonNull
    public static ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment actionTravelCardPurchaseStartFragmentToTravelCardProductFragment(
            int ticketOfferingId, @NonNull String travelCardPan,
            @NonNull String travelCardBearerId, boolean travelCardLossGuaranteeActive) {
        // The action's constructor is private, so this factory is how callers obtain an action; it
        // throws IllegalArgumentException when either string is null.
        return new ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment(ticketOfferingId, travelCardPan, travelCardBearerId, travelCardLossGuaranteeActive);
    }

    public static class ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment implements NavDirections {
        /**
         * Holds ticketOfferingId as a boxed Integer, the two strings and two Booleans;
         * fullscreenFragment is the only key that may be absent.
         */
        private final HashMap arguments = new HashMap();

        private ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment(
                int ticketOfferingId, @NonNull String travelCardPan,
                @NonNull String travelCardBearerId, boolean travelCardLossGuaranteeActive) {
            // The int is boxed into an Integer; getTicketOfferingId and hashCode unbox it, which
            // works because this constructor always stores it.
            this.arguments.put("ticketOfferingId", ticketOfferingId);
            if (travelCardPan == null) {
                throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelCardPan", travelCardPan);
            if (travelCardBearerId == null) {
                throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelCardBearerId", travelCardBearerId);
            this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
        }

        @NonNull
        public ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment setTicketOfferingId(
                int ticketOfferingId) {
            // Setters return this so calls can be chained before the action is passed to
            // navigation.
            this.arguments.put("ticketOfferingId", ticketOfferingId);
            return this;
        }

        @NonNull
        public ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment setTravelCardPan(
                @NonNull String travelCardPan) {
            // Same null rule as the constructor, so getTravelCardPan and getArguments never see a
            // null PAN.
            if (travelCardPan == null) {
                throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelCardPan", travelCardPan);
            return this;
        }

        /**
         * Until this is called, the map has no fullscreenFragment key, and getArguments and
         * getFullscreenFragment give true.
         */
        @NonNull
        public ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment setFullscreenFragment(
                boolean fullscreenFragment) {
            this.arguments.put("fullscreenFragment", fullscreenFragment);
            return this;
        }

        @NonNull
        public ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment setTravelCardBearerId(
                @NonNull String travelCardBearerId) {
            if (travelCardBearerId == null) {
                throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelCardBearerId", travelCardBearerId);
            return this;
        }

        @NonNull
        public ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment setTravelCardLossGuaranteeActive(
                boolean travelCardLossGuaranteeActive) {
            this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Each call builds a new Bundle from the current map, so changing the action
            // afterwards does not alter a Bundle already returned.
            Bundle __result = new Bundle();
            if (arguments.containsKey("ticketOfferingId")) {
                int ticketOfferingId = (int) arguments.get("ticketOfferingId");
                __result.putInt("ticketOfferingId", ticketOfferingId);
            }
            if (arguments.containsKey("travelCardPan")) {
                String travelCardPan = (String) arguments.get("travelCardPan");
                __result.putString("travelCardPan", travelCardPan);
            }
            if (arguments.containsKey("fullscreenFragment")) {
                boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
                __result.putBoolean("fullscreenFragment", fullscreenFragment);
            } else {
                // Without a setFullscreenFragment call the destination still receives
                // fullscreenFragment true, the same default TravelCardPurchaseStartFragmentArgs
                // applies.
                __result.putBoolean("fullscreenFragment", true);
            }
            if (arguments.containsKey("travelCardBearerId")) {
                String travelCardBearerId = (String) arguments.get("travelCardBearerId");
                __result.putString("travelCardBearerId", travelCardBearerId);
            }
            if (arguments.containsKey("travelCardLossGuaranteeActive")) {
                boolean travelCardLossGuaranteeActive = (boolean) arguments.get("travelCardLossGuaranteeActive");
                __result.putBoolean("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The resource id names this action in the navigation graph, and the navigation
            // library uses it to find the destination.
            return R.id.action_travelCardPurchaseStartFragment_to_travelCardProductFragment;
        }

        @SuppressWarnings("unchecked")
        public int getTicketOfferingId() {
            // Unboxing never fails here because the constructor always stores the value.
            return (int) arguments.get("ticketOfferingId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTravelCardPan() {
            return (String) arguments.get("travelCardPan");
        }

        @SuppressWarnings("unchecked")
        public boolean getFullscreenFragment() {
            // Unlike the other getters this one checks for the key first, since fullscreenFragment
            // is the only value that can be missing.
            return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTravelCardBearerId() {
            return (String) arguments.get("travelCardBearerId");
        }

        @SuppressWarnings("unchecked")
        public boolean getTravelCardLossGuaranteeActive() {
            return (boolean) arguments.get("travelCardLossGuaranteeActive");
        }

        @Override
        public boolean equals(Object object) {
            // Key presence is compared before values, so an action whose fullscreenFragment was
            // set to true explicitly is not equal to one relying on the default true, even though
            // both give the same Bundle and the same hash code.
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment that = (ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment) object;
                if (arguments.containsKey("ticketOfferingId") != that.arguments.containsKey("ticketOfferingId")) {
                    return false;
                }
                if (getTicketOfferingId() != that.getTicketOfferingId()) {
                    return false;
                }
                if (arguments.containsKey("travelCardPan") != that.arguments.containsKey("travelCardPan")) {
                    return false;
                }
                if (getTravelCardPan() != null ? !getTravelCardPan().equals(that.getTravelCardPan()) : that.getTravelCardPan() != null) {
                    return false;
                }
                if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
                    return false;
                }
                if (getFullscreenFragment() != that.getFullscreenFragment()) {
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
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the five argument values and then the action id with multiplier 31; for
            // example ticketOfferingId 5 gives 31*1+5 = 36 after the first step. It uses
            // getFullscreenFragment, so the default and an explicit true hash alike.
            int result = 1;
            result = 31 * result + getTicketOfferingId();
            result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
            result = 31 * result + (getFullscreenFragment() ? 1 : 0);
            result = 31 * result + (getTravelCardBearerId() != null ? getTravelCardBearerId().hashCode() : 0);
            result = 31 * result + (getTravelCardLossGuaranteeActive() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows getFullscreenFragment, so an unset flag prints as true.
            return "ActionTravelCardPurchaseStartFragmentToTravelCardProductFragment(actionId=" + getActionId() + "){"
                    + "ticketOfferingId=" + getTicketOfferingId()
                    + ", travelCardPan=" + getTravelCardPan()
                    + ", fullscreenFragment=" + getFullscreenFragment()
                    + ", travelCardBearerId=" + getTravelCardBearerId()
                    + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive()
                    + "}";
        }
    }
}
