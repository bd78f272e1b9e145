/*
 * Carries the four arguments of the travel card purchase start screen in one string-keyed map and
 * moves them in and out of an Android Bundle. fromBundle reads a Bundle, defaulting
 * fullscreenFragment to true and throwing IllegalArgumentException when travelCardPan,
 * travelCardBearerId or travelCardLossGuaranteeActive is absent or a string is null. toBundle
 * writes the same keys back, so toBundle followed by fromBundle gives an equal object. The nested
 * Builder fills its own map from the three required values or from an existing instance, and build
 * copies that map into a new instance. Every instance made either way holds all four keys, which
 * the getters rely on when they unbox values.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TravelCardPurchaseStartFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names used in the Bundle and values are boxed Boolean or String, so
     * the raw map needs the unchecked casts in every getter.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only fromBundle uses this, and it either stores all four keys or throws before returning the
     * instance.
     */
    private TravelCardPurchaseStartFragmentArgs() {
    }

    /**
     * Copies the builder's map, so setter calls on the Builder after build do not change this
     * instance.
     */
    private TravelCardPurchaseStartFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TravelCardPurchaseStartFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TravelCardPurchaseStartFragmentArgs __result = new TravelCardPurchaseStartFragmentArgs();
        bundle.setClassLoader(TravelCardPurchaseStartFragmentArgs.class.getClassLoader());
        // A missing fullscreenFragment falls back to true, the same default that toBundle and the
        // Builder use; for example a Bundle holding only the three required keys gives
        // getFullscreenFragment true.
        if (bundle.containsKey("fullscreenFragment")) {
            boolean fullscreenFragment;
            // Bundle.getBoolean returns false rather than failing if the value stored under this
            // key is not a boolean.
            fullscreenFragment = bundle.getBoolean("fullscreenFragment");
            __result.arguments.put("fullscreenFragment", fullscreenFragment);
        } else {
            __result.arguments.put("fullscreenFragment", true);
        }
        if (bundle.containsKey("travelCardPan")) {
            String travelCardPan;
            travelCardPan = bundle.getString("travelCardPan");
            // A key that is present but maps to null is rejected just like a missing key, so
            // getTravelCardPan never returns null for an instance made here.
            if (travelCardPan == null) {
                throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("travelCardPan", travelCardPan);
        } else {
            // travelCardPan, travelCardBearerId and travelCardLossGuaranteeActive have no default,
            // so a Bundle lacking any one of them throws and no instance is returned.
            throw new IllegalArgumentException("Required argument \"travelCardPan\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("travelCardBearerId")) {
            String travelCardBearerId;
            travelCardBearerId = bundle.getString("travelCardBearerId");
            if (travelCardBearerId == null) {
                throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("travelCardBearerId", travelCardBearerId);
        } else {
            throw new IllegalArgumentException("Required argument \"travelCardBearerId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("travelCardLossGuaranteeActive")) {
            boolean travelCardLossGuaranteeActive;
            travelCardLossGuaranteeActive = bundle.getBoolean("travelCardLossGuaranteeActive");
            __result.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
        } else {
            throw new IllegalArgumentException("Required argument \"travelCardLossGuaranteeActive\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
        // Unboxes the stored Boolean; this depends on the key being present, which holds for every
        // instance made by fromBundle or Builder.build.
        return (boolean) arguments.get("fullscreenFragment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTravelCardPan() {
        // The cast is unchecked against the raw map; the value is a String because only fromBundle
        // and the Builder write this key, and both reject null.
        return (String) arguments.get("travelCardPan");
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("fullscreenFragment")) {
            boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
            __result.putBoolean("fullscreenFragment", fullscreenFragment);
        } else {
            // Mirrors the true default that fromBundle applies when the key is absent.
            __result.putBoolean("fullscreenFragment", true);
        }
        if (arguments.containsKey("travelCardPan")) {
            String travelCardPan = (String) arguments.get("travelCardPan");
            __result.putString("travelCardPan", travelCardPan);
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            TravelCardPurchaseStartFragmentArgs that = (TravelCardPurchaseStartFragmentArgs) object;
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
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four values in declared order with multiplier 31; for example
        // fullscreenFragment true gives 31*1+1 = 32 after the first step, and a false loss
        // guarantee adds 0 after the last multiply.
        int result = 1;
        result = 31 * result + (getFullscreenFragment() ? 1 : 0);
        result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
        result = 31 * result + (getTravelCardBearerId() != null ? getTravelCardBearerId().hashCode() : 0);
        result = 31 * result + (getTravelCardLossGuaranteeActive() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the four values in the same order that hashCode combines them.
        return "TravelCardPurchaseStartFragmentArgs{"
                + "fullscreenFragment=" + getFullscreenFragment()
                + ", travelCardPan=" + getTravelCardPan()
                + ", travelCardBearerId=" + getTravelCardBearerId()
                + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive()
                + "}";
    }

    /**
     * Builds or edits argument sets: start from the three required values or from an existing
     * instance, change values through the setters, then call build.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(TravelCardPurchaseStartFragmentArgs original) {
            // Copies the original's map, so setters on this builder do not alter the original
            // instance.
            this.arguments.putAll(original.arguments);
        }

        /**
         * fullscreenFragment is set to true here, so a Builder made this way, like one copied from
         * an instance, always holds all four keys.
         */
        public Builder(@NonNull String travelCardPan, @NonNull String travelCardBearerId,
                boolean travelCardLossGuaranteeActive) {
            // Null checks run in parameter order, so a null travelCardPan throws before
            // travelCardBearerId is looked at.
            if (travelCardPan == null) {
                throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelCardPan", travelCardPan);
            if (travelCardBearerId == null) {
                throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelCardBearerId", travelCardBearerId);
            this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
            this.arguments.put("fullscreenFragment", true);
        }

        @NonNull
        public TravelCardPurchaseStartFragmentArgs build() {
            // Each call gives a new instance with its own copy of the current values, so one
            // builder can produce several differing instances.
            TravelCardPurchaseStartFragmentArgs result = new TravelCardPurchaseStartFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFullscreenFragment(boolean fullscreenFragment) {
            this.arguments.put("fullscreenFragment", fullscreenFragment);
            return this;
        }

        @NonNull
        public Builder setTravelCardPan(@NonNull String travelCardPan) {
            // Applies the same null rule as the constructor and fromBundle, keeping the @NonNull
            // getter contract.
            if (travelCardPan == null) {
                throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelCardPan", travelCardPan);
            return this;
        }

        @NonNull
        public Builder setTravelCardBearerId(@NonNull String travelCardBearerId) {
            if (travelCardBearerId == null) {
                throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("travelCardBearerId", travelCardBearerId);
            return this;
        }

        @NonNull
        public Builder setTravelCardLossGuaranteeActive(boolean travelCardLossGuaranteeActive) {
            this.arguments.put("travelCardLossGuaranteeActive", travelCardLossGuaranteeActive);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getFullscreenFragment() {
            // Reads the builder's current value, which may differ from instances already built
            // from it.
            return (boolean) arguments.get("fullscreenFragment");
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
            return (boolean) arguments.get("travelCardLossGuaranteeActive");
        }
    }
}
