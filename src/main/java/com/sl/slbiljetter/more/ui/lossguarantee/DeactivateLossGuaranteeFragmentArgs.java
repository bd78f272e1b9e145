/*
 * Carries the deactivate screen's two navigation arguments, a fullscreen flag and a required
 * BankIdActivityState, in one HashMap keyed by argument name. fromBundle turns an incoming Bundle
 * into an instance. It puts true for a missing flag and throws when the state is missing or null.
 * toBundle writes the map back under the same keys, and the Builder fills a map of its own for
 * build. The getters, equals, hashCode and toString all read this map, so the key strings must
 * match across every method.
 */
package com.sl.slbiljetter.more.ui.lossguarantee;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DeactivateLossGuaranteeFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a boxed Boolean or a BankIdActivityState. Nothing checks value
     * types when they are put in, so a wrong type only shows up as a ClassCastException in a
     * getter's cast.
     */
    private final HashMap arguments = new HashMap();

    private DeactivateLossGuaranteeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private DeactivateLossGuaranteeFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DeactivateLossGuaranteeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DeactivateLossGuaranteeFragmentArgs __result = new DeactivateLossGuaranteeFragmentArgs();
        // Bundle contents are unparcelled lazily, so the class loader is set before the first
        // read. Otherwise get may fail to find the BankIdActivityState class.
        bundle.setClassLoader(DeactivateLossGuaranteeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fullscreenFragment")) {
            boolean fullscreenFragment;
            fullscreenFragment = bundle.getBoolean("fullscreenFragment");
            __result.arguments.put("fullscreenFragment", fullscreenFragment);
        } else {
            __result.arguments.put("fullscreenFragment", true);
        }
        if (bundle.containsKey("bankIdActivityState")) {
            BankIdActivityState bankIdActivityState;
            // The test looks only at the class, not at the bundle value. For a given
            // BankIdActivityState it either passes on every call or throws on every call.
            if (Parcelable.class.isAssignableFrom(BankIdActivityState.class) || Serializable.class.isAssignableFrom(BankIdActivityState.class)) {
                bankIdActivityState = (BankIdActivityState) bundle.get("bankIdActivityState");
            } else {
                throw new UnsupportedOperationException(BankIdActivityState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but maps to null is rejected just like a missing key, which
            // keeps getBankIdActivityState non-null.
            if (bankIdActivityState == null) {
                throw new IllegalArgumentException("Argument \"bankIdActivityState\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bankIdActivityState", bankIdActivityState);
        } else {
            throw new IllegalArgumentException("Required argument \"bankIdActivityState\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
        // Every construction path puts this key: fromBundle always does, and so do both Builder
        // constructors. The unboxing cast therefore does not meet null.
        return (boolean) arguments.get("fullscreenFragment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BankIdActivityState getBankIdActivityState() {
        return (BankIdActivityState) arguments.get("bankIdActivityState");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the flag under the key fromBundle reads, so a round trip keeps its value. A
        // missing entry falls back to true.
        if (arguments.containsKey("fullscreenFragment")) {
            boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
            __result.putBoolean("fullscreenFragment", fullscreenFragment);
        } else {
            __result.putBoolean("fullscreenFragment", true);
        }
        if (arguments.containsKey("bankIdActivityState")) {
            BankIdActivityState bankIdActivityState = (BankIdActivityState) arguments.get("bankIdActivityState");
            // Parcelable is tried before Serializable. A null value also takes this branch because
            // casting null succeeds.
            if (Parcelable.class.isAssignableFrom(BankIdActivityState.class) || bankIdActivityState == null) {
                __result.putParcelable("bankIdActivityState", (Parcelable) Parcelable.class.cast(bankIdActivityState));
            } else if (Serializable.class.isAssignableFrom(BankIdActivityState.class)) {
                __result.putSerializable("bankIdActivityState", (Serializable) Serializable.class.cast(bankIdActivityState));
            } else {
                throw new UnsupportedOperationException(BankIdActivityState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DeactivateLossGuaranteeFragmentArgs that = (DeactivateLossGuaranteeFragmentArgs) object;
        // Instances are equal only when both hold the same keys and equal values. The state is
        // compared with its own equals, guarded for null.
        if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
            return false;
        }
        if (getFullscreenFragment() != that.getFullscreenFragment()) {
            return false;
        }
        if (arguments.containsKey("bankIdActivityState") != that.arguments.containsKey("bankIdActivityState")) {
            return false;
        }
        if (getBankIdActivityState() != null ? !getBankIdActivityState().equals(that.getBankIdActivityState()) : that.getBankIdActivityState() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: flag true and a state whose hashCode is h give 31 * (31 * 1 + 1) + h = 992 + h.
        // With flag false the result is 961 + h, and a null state adds 0.
        result = 31 * result + (getFullscreenFragment() ? 1 : 0);
        result = 31 * result + (getBankIdActivityState() != null ? getBankIdActivityState().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeactivateLossGuaranteeFragmentArgs{"
                + "fullscreenFragment=" + getFullscreenFragment()
                + ", bankIdActivityState=" + getBankIdActivityState()
                + "}";
    }

    /**
     * Starts from a required state. Fullscreen starts at its default, true, until
     * setFullscreenFragment changes it.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull BankIdActivityState bankIdActivityState) {
            // The @NonNull annotation is not enforced at run time, so null is rejected here before
            // it can reach the map.
            if (bankIdActivityState == null) {
                throw new IllegalArgumentException("Argument \"bankIdActivityState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bankIdActivityState", bankIdActivityState);
            this.arguments.put("fullscreenFragment", true);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull DeactivateLossGuaranteeFragmentArgs original) {
            // Copies every entry of an existing instance, which already holds both keys, so the
            // copy can be edited and rebuilt without touching the original.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DeactivateLossGuaranteeFragmentArgs build() {
            // The new instance copies this map, so the Builder can keep changing and build further
            // instances.
            DeactivateLossGuaranteeFragmentArgs result = new DeactivateLossGuaranteeFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFullscreenFragment(boolean fullscreenFragment) {
            this.arguments.put("fullscreenFragment", fullscreenFragment);
            return this;
        }

        @NonNull
        public Builder setBankIdActivityState(@NonNull BankIdActivityState bankIdActivityState) {
            if (bankIdActivityState == null) {
                throw new IllegalArgumentException("Argument \"bankIdActivityState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bankIdActivityState", bankIdActivityState);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getFullscreenFragment() {
            return (boolean) arguments.get("fullscreenFragment");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BankIdActivityState getBankIdActivityState() {
            return (BankIdActivityState) arguments.get("bankIdActivityState");
        }
    }
}
