/*
 * Carries the trip search screen's three navigation arguments in one string-keyed map: a departure
 * location, a destination location and an edit-destination flag. fromBundle reads them out of a
 * Bundle and toBundle writes them back, and both fill a missing entry with null or false. The
 * Builder fills the same kind of map key by key, and build copies it into a new instance. Getters
 * cast map values to their types, and equals, hashCode and toString read through them; equals also
 * compares which keys are present.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Args for searching for a trip.
 */
public class SearchTripFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value. A key may be missing, as when a Builder setter was
     * never called, or present with null, and equals treats these two cases as different.
     */
    private final HashMap arguments = new HashMap();

    private SearchTripFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so setters called on the Builder after
     * build do not change arguments that were already built.
     */
    private SearchTripFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static SearchTripFragmentArgs fromBundle(Bundle bundle) {
        SearchTripFragmentArgs __result = new SearchTripFragmentArgs();
        // Sets the class loader before any get, so the bundle can rebuild stored
        // SearchableLocation objects from the app's own classes when it unmarshals them.
        bundle.setClassLoader(SearchTripFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("departureLocation")) {
            SearchableLocation departureLocation;
            // The check is on the declared class, not the stored value. If SearchableLocation were
            // neither Parcelable nor Serializable, this would throw whenever the key is present,
            // even when its value is null.
            if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || Serializable.class.isAssignableFrom(SearchableLocation.class)) {
                departureLocation = (SearchableLocation) bundle.get("departureLocation");
            } else {
                throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("departureLocation", departureLocation);
        } else {
            // An absent key is still stored, with null, so arguments from fromBundle always hold
            // all three keys.
            __result.arguments.put("departureLocation", null);
        }
        if (bundle.containsKey("destinationLocation")) {
            SearchableLocation destinationLocation;
            if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || Serializable.class.isAssignableFrom(SearchableLocation.class)) {
                destinationLocation = (SearchableLocation) bundle.get("destinationLocation");
            } else {
                throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("destinationLocation", destinationLocation);
        } else {
            __result.arguments.put("destinationLocation", null);
        }
        if (bundle.containsKey("editDestination")) {
            boolean editDestination = bundle.getBoolean("editDestination");
            __result.arguments.put("editDestination", editDestination);
        } else {
            // A missing flag defaults to false, the same default that the no-argument Builder
            // uses.
            __result.arguments.put("editDestination", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SearchableLocation getDepartureLocation() {
        return (SearchableLocation) arguments.get("departureLocation");
    }

    @SuppressWarnings("unchecked")
    public SearchableLocation getDestinationLocation() {
        return (SearchableLocation) arguments.get("destinationLocation");
    }

    @SuppressWarnings("unchecked")
    public boolean getEditDestination() {
        // Unboxes the stored Boolean. An absent key reads as false, as toBundle writes it.
        Object editDestination = arguments.get("editDestination");
        return editDestination != null && (boolean) editDestination;
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("departureLocation")) {
            SearchableLocation departureLocation = (SearchableLocation) arguments.get("departureLocation");
            // A null location takes this branch whatever the type, because casting null always
            // succeeds, so null is stored with putParcelable.
            if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || departureLocation == null) {
                __result.putParcelable("departureLocation", (Parcelable) Parcelable.class.cast(departureLocation));
            } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
                __result.putSerializable("departureLocation", (Serializable) Serializable.class.cast(departureLocation));
            } else {
                throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is written as an explicit null entry, so the result always holds all
            // three keys, and a later fromBundle reads the key back as present.
            __result.putSerializable("departureLocation", null);
        }
        if (arguments.containsKey("destinationLocation")) {
            SearchableLocation destinationLocation = (SearchableLocation) arguments.get("destinationLocation");
            if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || destinationLocation == null) {
                __result.putParcelable("destinationLocation", (Parcelable) Parcelable.class.cast(destinationLocation));
            } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
                __result.putSerializable("destinationLocation", (Serializable) Serializable.class.cast(destinationLocation));
            } else {
                throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("destinationLocation", null);
        }
        if (arguments.containsKey("editDestination")) {
            // Unboxes the stored Boolean. Only fromBundle and the Builder put this key, and both
            // put a primitive boolean, so it is never null here.
            boolean editDestination = (boolean) arguments.get("editDestination");
            __result.putBoolean("editDestination", editDestination);
        } else {
            __result.putBoolean("editDestination", false);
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
        SearchTripFragmentArgs that = (SearchTripFragmentArgs) object;
        // Key presence counts. Arguments from new Builder() with no departure set are unequal to
        // fromBundle of an empty bundle, although both getters return null and both hash codes
        // match.
        if (arguments.containsKey("departureLocation") != that.arguments.containsKey("departureLocation")) {
            return false;
        }
        if (getDepartureLocation() != null ? !getDepartureLocation().equals(that.getDepartureLocation()) : that.getDepartureLocation() != null) {
            return false;
        }
        if (arguments.containsKey("destinationLocation") != that.arguments.containsKey("destinationLocation")) {
            return false;
        }
        if (getDestinationLocation() != null ? !getDestinationLocation().equals(that.getDestinationLocation()) : that.getDestinationLocation() != null) {
            return false;
        }
        if (arguments.containsKey("editDestination") != that.arguments.containsKey("editDestination")) {
            return false;
        }
        if (getEditDestination() != that.getEditDestination()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the three values with multiplier 31, starting from 1. With both locations null
        // and editDestination true, the result goes 31, then 961, then 31*961+1 = 29792. Key
        // presence is left out, which still agrees with equals.
        result = 31 * result + (getDepartureLocation() != null ? getDepartureLocation().hashCode() : 0);
        result = 31 * result + (getDestinationLocation() != null ? getDestinationLocation().hashCode() : 0);
        result = 31 * result + (getEditDestination() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null location prints as the text null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("SearchTripFragmentArgs{");
        sb.append("departureLocation=").append(getDepartureLocation());
        sb.append(", destinationLocation=").append(getDestinationLocation());
        sb.append(", editDestination=").append(getEditDestination());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Assembles arguments step by step. The no-argument form starts with editDestination false and
     * no location keys; the copying form starts from all entries of an existing instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
            this.arguments.put("editDestination", false);
        }

        public Builder(SearchTripFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public SearchTripFragmentArgs build() {
            // Each call returns a fresh instance built from the current entries, so one builder
            // can produce several argument sets.
            SearchTripFragmentArgs result = new SearchTripFragmentArgs(arguments);
            return result;
        }

        public Builder setDepartureLocation(SearchableLocation departureLocation) {
            // Passing null still adds the key, so the result differs in equals from one whose
            // departure was never set.
            this.arguments.put("departureLocation", departureLocation);
            return this;
        }

        public Builder setDestinationLocation(SearchableLocation destinationLocation) {
            this.arguments.put("destinationLocation", destinationLocation);
            return this;
        }

        public Builder setEditDestination(boolean editDestination) {
            this.arguments.put("editDestination", editDestination);
            return this;
        }

        @SuppressWarnings("unchecked")
        public SearchableLocation getDepartureLocation() {
            return (SearchableLocation) arguments.get("departureLocation");
        }

        @SuppressWarnings("unchecked")
        public SearchableLocation getDestinationLocation() {
            return (SearchableLocation) arguments.get("destinationLocation");
        }

        @SuppressWarnings("unchecked")
        public boolean getEditDestination() {
            // Every constructor path puts editDestination and the setter only stores a boolean, so
            // this cast always has a Boolean to unbox.
            return (boolean) arguments.get("editDestination");
        }
    }
}
