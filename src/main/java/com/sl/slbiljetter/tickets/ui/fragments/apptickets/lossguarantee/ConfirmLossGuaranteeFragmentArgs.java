/*
 * Holds one optional boolean navigation argument, fullscreenFragment, defaulting it to true.
 * fromBundle reads it from a Bundle, toBundle writes it back, and Builder creates or copies an
 * instance. Every construction path shown puts the key into the map, so the getters' unboxing
 * casts always find a value.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

    public class ConfirmLossGuaranteeFragmentArgs implements NavArgs {
        private final HashMap arguments = new HashMap();

        private ConfirmLossGuaranteeFragmentArgs() {
        }

        private ConfirmLossGuaranteeFragmentArgs(HashMap argumentsMap) {
            this.arguments.putAll(argumentsMap);
        }

        @NonNull
        public static ConfirmLossGuaranteeFragmentArgs fromBundle(@NonNull Bundle bundle) {
            ConfirmLossGuaranteeFragmentArgs __result = new ConfirmLossGuaranteeFragmentArgs();
            bundle.setClassLoader(ConfirmLossGuaranteeFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("fullscreenFragment")) {
                boolean fullscreenFragment;
                fullscreenFragment = bundle.getBoolean("fullscreenFragment");
                __result.arguments.put("fullscreenFragment", fullscreenFragment);
            } else {
                // An absent key falls back to true rather than failing, because this argument has
                // a default.
                __result.arguments.put("fullscreenFragment", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getFullscreenFragment() {
            // Unboxes the stored Boolean; a missing key would throw a NullPointerException, which
            // fromBundle and the builder constructors prevent by always storing a value.
            return (boolean)arguments.get("fullscreenFragment");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle toBundle() {
            Bundle __outBundle = new Bundle();
            // The else branch writes the same default, true, so the output bundle always contains
            // the key.
            if (arguments.containsKey("fullscreenFragment")) {
                boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
                __outBundle.putBoolean("fullscreenFragment", fullscreenFragment);
            } else {
                __outBundle.putBoolean("fullscreenFragment", true);
            }
            return __outBundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ConfirmLossGuaranteeFragmentArgs that = (ConfirmLossGuaranteeFragmentArgs) object;
            // Key presence is compared first, then the value; since every instance holds the key,
            // in practice only the boolean decides.
            if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
                return false;
            }
            if (getFullscreenFragment() != that.getFullscreenFragment()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes the boolean as 1 or 0, giving 31*1+1 = 32 for true and 31 for false.
            result = 31 * result + (getFullscreenFragment() ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ConfirmLossGuaranteeFragmentArgs{"
                    + "fullscreenFragment=" + getFullscreenFragment()
                    + "}";
        }

        public static class Builder {
            private final HashMap arguments = new HashMap();

            public Builder(@NonNull ConfirmLossGuaranteeFragmentArgs original) {
                // Copies the original's map, so setting values here does not change that instance.
                this.arguments.putAll(original.arguments);
            }

            /**
             * An empty builder starts fullscreenFragment at its default, true, until
             * setFullscreenFragment changes it.
             */
            public Builder() {
                this.arguments.put("fullscreenFragment", true);
            }

            @NonNull
            public ConfirmLossGuaranteeFragmentArgs build() {
                // The new instance copies the map, so further setter calls on this builder do not
                // affect instances already built.
                return new ConfirmLossGuaranteeFragmentArgs(arguments);
            }

            @SuppressWarnings("unchecked")
            @NonNull
            public Builder setFullscreenFragment(boolean fullscreenFragment) {
                this.arguments.put("fullscreenFragment", fullscreenFragment);
                return this;
            }

            @SuppressWarnings("unchecked")
            public boolean getFullscreenFragment() {
                // Always finds a value, since both constructors put the key.
                return (boolean) arguments.get("fullscreenFragment");
            }
        }
    }
