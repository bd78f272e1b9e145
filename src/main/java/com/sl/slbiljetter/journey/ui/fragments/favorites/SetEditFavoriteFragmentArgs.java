/*
 * Holds the single required searchableLocation argument of a navigation destination in a HashMap
 * keyed by argument name, and converts it to and from an Android Bundle. fromBundle reads a Bundle
 * handed to the destination and throws if the key is absent, while toBundle writes the map back
 * under the same key. Builder lets callers assemble a new instance or copy an existing one, then
 * call build. equals and hashCode look only at this one argument.
 */
package com.sl.slbiljetter.journey.ui.fragments.favorites;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;

import java.io.Serializable;
import java.util.HashMap;

public class SetEditFavoriteFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name; an entry may exist with a null value, which equals treats
     * differently from a missing entry.
     */
    private final HashMap arguments = new HashMap();

    private SetEditFavoriteFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SetEditFavoriteFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later Builder setter calls do not change an instance
        // already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SetEditFavoriteFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SetEditFavoriteFragmentArgs __result = new SetEditFavoriteFragmentArgs();
        // Set before reading so that unparceling the stored SearchableLocation uses this app's
        // class loader rather than the Bundle's default.
        bundle.setClassLoader(SetEditFavoriteFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchableLocation")) {
            SearchableLocation searchableLocation;
            // The check is on the declared class, not the stored value, so it gives the same
            // answer on every call; a null stored under the key passes through and is kept as
            // null.
            if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || Serializable.class.isAssignableFrom(SearchableLocation.class)) {
                searchableLocation = (SearchableLocation) bundle.get("searchableLocation");
            } else {
                throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("searchableLocation", searchableLocation);
        } else {
            // The argument has no default value, so a Bundle lacking the key ends the call with
            // this exception rather than yielding a null argument.
            throw new IllegalArgumentException("Required argument \"searchableLocation\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SearchableLocation getSearchableLocation() {
        return (SearchableLocation) arguments.get("searchableLocation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("searchableLocation")) {
            SearchableLocation searchableLocation = (SearchableLocation) arguments.get("searchableLocation");
            // A null value takes the Parcelable branch whatever the class, since casting null
            // succeeds, and the key is still written with a null value.
            if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || searchableLocation == null) {
                __result.putParcelable("searchableLocation", (Parcelable) Parcelable.class.cast(searchableLocation));
            } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
                __result.putSerializable("searchableLocation", (Serializable) Serializable.class.cast(searchableLocation));
            } else {
                throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SetEditFavoriteFragmentArgs that = (SetEditFavoriteFragmentArgs) object;
        if (arguments.containsKey("searchableLocation") != that.arguments.containsKey("searchableLocation")) {
            return false;
        }
        // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise
        // SearchableLocation.equals decides.
        if (getSearchableLocation() != null ? !getSearchableLocation().equals(that.getSearchableLocation()) : that.getSearchableLocation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null location this gives 31 * 1 + 0 = 31; otherwise 31 plus the location's hash,
        // wrapping on int overflow.
        result = 31 * result + (getSearchableLocation() != null ? getSearchableLocation().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SetEditFavoriteFragmentArgs{"
            + "searchableLocation=" + getSearchableLocation()
            + "}";
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(SetEditFavoriteFragmentArgs original) {
            // Copies the original's entries so setter calls on this builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(SearchableLocation searchableLocation) {
            this.arguments.put("searchableLocation", searchableLocation);
        }

        @NonNull
        public SetEditFavoriteFragmentArgs build() {
            SetEditFavoriteFragmentArgs result = new SetEditFavoriteFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSearchableLocation(SearchableLocation searchableLocation) {
            this.arguments.put("searchableLocation", searchableLocation);
            return this;
        }

        @SuppressWarnings("unchecked")
        public SearchableLocation getSearchableLocation() {
            return (SearchableLocation) arguments.get("searchableLocation");
        }
    }
}
