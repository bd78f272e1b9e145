/*
 * Holds the toggle screen's only navigation argument, a fullscreen flag defaulting to true, in a
 * map keyed by argument name. fromBundle and the Builder fill the map, and toBundle writes it back
 * under the same key. The getter, equals, hashCode and toString all read it.
 */
package com.sl.slbiljetter.more.ui.lossguarantee;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ToggleLossGuaranteeFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ToggleLossGuaranteeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ToggleLossGuaranteeFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map, so later Builder changes do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ToggleLossGuaranteeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ToggleLossGuaranteeFragmentArgs __result = new ToggleLossGuaranteeFragmentArgs();
        bundle.setClassLoader(ToggleLossGuaranteeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fullscreenFragment")) {
            boolean fullscreenFragment;
            fullscreenFragment = bundle.getBoolean("fullscreenFragment");
            __result.arguments.put("fullscreenFragment", fullscreenFragment);
        } else {
            // A bundle without the key, including an empty one, yields true.
            __result.arguments.put("fullscreenFragment", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
        // Every construction path puts the key, so the unboxing cast does not meet null.
        return (boolean) arguments.get("fullscreenFragment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes under the key fromBundle reads, so a round trip keeps the value.
        if (arguments.containsKey("fullscreenFragment")) {
            boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
            __result.putBoolean("fullscreenFragment", fullscreenFragment);
        } else {
            __result.putBoolean("fullscreenFragment", true);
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
        ToggleLossGuaranteeFragmentArgs that = (ToggleLossGuaranteeFragmentArgs) object;
        // Because every path stores the key, equality comes down to the two flags matching.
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
        // Gives 32 for true and 31 for false.
        result = 31 * result + (getFullscreenFragment() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ToggleLossGuaranteeFragmentArgs{"
                + "fullscreenFragment=" + getFullscreenFragment()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts fullscreen at its default, true, until setFullscreenFragment changes it.
         */
        public Builder() {
            this.arguments.put("fullscreenFragment", true);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ToggleLossGuaranteeFragmentArgs original) {
            // Copies the existing instance's entry so it can be changed and rebuilt without
            // touching the original.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ToggleLossGuaranteeFragmentArgs build() {
            // build can be called again, and each instance gets its own copy of the map.
            ToggleLossGuaranteeFragmentArgs result = new ToggleLossGuaranteeFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFullscreenFragment(boolean fullscreenFragment) {
            // Returns this so calls can be chained.
            this.arguments.put("fullscreenFragment", fullscreenFragment);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getFullscreenFragment() {
            return (boolean) arguments.get("fullscreenFragment");
        }
    }
}
