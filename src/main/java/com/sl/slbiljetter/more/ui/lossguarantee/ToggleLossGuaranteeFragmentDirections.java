/*
 * Builds the navigation action from the toggle screen to the deactivate screen. The static factory
 * requires a BankIdActivityState. The action object keeps it, along with an optional fullscreen
 * flag, in a name-keyed map. getArguments turns that map into a Bundle under the same keys
 * DeactivateLossGuaranteeFragmentArgs.fromBundle reads. Unlike the args classes, this map holds no
 * flag until setFullscreenFragment is called, so getArguments and getFullscreenFragment supply the
 * default true themselves.
 */
package com.sl.slbiljetter.more.ui.lossguarantee;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.more.R;

import java.io.Serializable;
import java.util.HashMap;

public class ToggleLossGuaranteeFragmentDirections {
    private ToggleLossGuaranteeFragmentDirections() {
    }

    @NonNull
    public static ActionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment actionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment(@NonNull BankIdActivityState bankIdActivityState) {
        // The constructor is private and only this factory calls it, so every action starts with a
        // state.
        return new ActionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment(bankIdActivityState);
    }

    public static class ActionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment(@NonNull BankIdActivityState bankIdActivityState) {
            // Rejects null at run time, because the annotation alone does not.
            if (bankIdActivityState == null) {
                throw new IllegalArgumentException("Argument \"bankIdActivityState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bankIdActivityState", bankIdActivityState);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment setFullscreenFragment(boolean fullscreenFragment) {
            // Until this is called the map has no flag entry, and equals treats that differently
            // from an explicit true.
            this.arguments.put("fullscreenFragment", fullscreenFragment);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment setBankIdActivityState(@NonNull BankIdActivityState bankIdActivityState) {
            if (bankIdActivityState == null) {
                throw new IllegalArgumentException("Argument \"bankIdActivityState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bankIdActivityState", bankIdActivityState);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fullscreenFragment")) {
                boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
                __result.putBoolean("fullscreenFragment", fullscreenFragment);
            } else {
                // With no entry the default true is written, so the destination always receives
                // the flag.
                __result.putBoolean("fullscreenFragment", true);
            }
            if (arguments.containsKey("bankIdActivityState")) {
                BankIdActivityState bankIdActivityState = (BankIdActivityState) arguments.get("bankIdActivityState");
                // Parcelable is preferred over Serializable. A null value would also go through
                // putParcelable, because casting null succeeds.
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
        public int getActionId() {
            // Identifies this action in the navigation graph, and equals and hashCode both include
            // it.
            return R.id.action_toggleLossGuaranteeFragment_to_deactivateLossGuaranteeFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getFullscreenFragment() {
            // Mirrors the default in getArguments, so reading an unset flag gives true instead of
            // failing on a null unboxing.
            if (!arguments.containsKey("fullscreenFragment")) {
                return true;
            }
            return (boolean) arguments.get("fullscreenFragment");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BankIdActivityState getBankIdActivityState() {
            return (BankIdActivityState) arguments.get("bankIdActivityState");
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
            ActionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment that = (ActionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment) object;
            // Key presence counts, not only the reported value. An action given
            // setFullscreenFragment(true) is not equal to a fresh one, even though both report
            // true.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the getter, so an unset flag and an explicit true both add 1. Equal objects
            // still get equal hashes, while some unequal ones share a hash.
            result = 31 * result + (getFullscreenFragment() ? 1 : 0);
            result = 31 * result + (getBankIdActivityState() != null ? getBankIdActivityState().hashCode() : 0);
            // Example: flag true, state hash h and action id a give 31 * (992 + h) + a.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment(actionId=" + getActionId() + "){"
                    + "fullscreenFragment=" + getFullscreenFragment()
                    + ", bankIdActivityState=" + getBankIdActivityState()
                    + "}";
        }
    }
}
