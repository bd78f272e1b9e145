/*
 * Gives the navigation actions that leave the main map screen, one static factory per action, each
 * returning a NavDirections that pairs an action id from R.id with the arguments to pass. The
 * disturbances action carries no arguments; the other three keep theirs in a HashMap keyed by
 * name, filled through chaining setters, and turned into a Bundle only when getArguments is
 * called. Optional arguments left unset are written there with defaults of null locations and
 * false flags, while the favorite action holds its location from construction. equals and hashCode
 * take the action id as well as each argument.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainmap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;
import com.sl.slbiljetter.journey.R;

import java.io.Serializable;
import java.util.HashMap;

public class MainMapFragmentDirections {
    /**
     * Private so the class serves only as a holder for its static factories.
     */
    private MainMapFragmentDirections() {
    }

    @NonNull
    public static ActionNavSearchMapToDeparturesFragment actionNavSearchMapToDeparturesFragment() {
        return new ActionNavSearchMapToDeparturesFragment();
    }

    @NonNull
    public static NavDirections actionNavSearchMapToDisturbances() {
        // No arguments go with this action, so a plain ActionOnlyNavDirections holding only the id
        // is returned.
        return new ActionOnlyNavDirections(R.id.action_nav_search_map_to_disturbances);
    }

    @NonNull
    public static ActionNavSearchMapToSearchTripFragment actionNavSearchMapToSearchTripFragment() {
        return new ActionNavSearchMapToSearchTripFragment();
    }

    @NonNull
    public static ActionNavSearchMapToSetEditFavoriteFragment actionNavSearchMapToSetEditFavoriteFragment(
            @Nullable SearchableLocation searchableLocation) {
        // The location is placed in the map at construction, so the searchableLocation key is
        // always present in this action's arguments.
        return new ActionNavSearchMapToSetEditFavoriteFragment(searchableLocation);
    }

    public static class ActionNavSearchMapToSearchTripFragment implements NavDirections {
        /**
         * Keyed by argument name; a key's presence records that its setter was called, even with
         * null, and equals relies on that.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavSearchMapToSearchTripFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavSearchMapToSearchTripFragment setDepartureLocation(
                SearchableLocation departureLocation) {
            // Passing null still adds the key, which getArguments then writes as a null parcelable
            // rather than through its unset branch.
            this.arguments.put("departureLocation", departureLocation);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavSearchMapToSearchTripFragment setDestinationLocation(
                SearchableLocation destinationLocation) {
            this.arguments.put("destinationLocation", destinationLocation);
            return this;
        }

        @NonNull
        public ActionNavSearchMapToSearchTripFragment setEditDestination(boolean editDestination) {
            // The boolean is autoboxed into the map and unboxed again in getArguments and
            // getEditDestination.
            this.arguments.put("editDestination", editDestination);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so later setter calls do not alter a Bundle
            // already returned.
            Bundle __result = new Bundle();
            if (arguments.containsKey("departureLocation")) {
                SearchableLocation departureLocation = (SearchableLocation) arguments.get("departureLocation");
                // The type test is on the declared class; a null value also goes this way because
                // casting null succeeds, writing the key with a null value.
                if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || departureLocation == null) {
                    __result.putParcelable("departureLocation", (Parcelable) Parcelable.class.cast(departureLocation));
                } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
                    __result.putSerializable("departureLocation", (Serializable) Serializable.class.cast(departureLocation));
                } else {
                    throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Unset locations are still written as a null entry, so the receiving side finds
                // the key present with a null value.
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
                // The cast unboxes the stored Boolean; only setEditDestination puts this key, from
                // a primitive, so the value is never null.
                boolean editDestination = (boolean) arguments.get("editDestination");
                __result.putBoolean("editDestination", editDestination);
            } else {
                // An unset flag defaults to false, matching getEditDestination.
                __result.putBoolean("editDestination", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed per class; equals and hashCode both include it.
            return R.id.action_nav_search_map_to_search_trip_fragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public SearchableLocation getDepartureLocation() {
            return (SearchableLocation) arguments.get("departureLocation");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public SearchableLocation getDestinationLocation() {
            return (SearchableLocation) arguments.get("destinationLocation");
        }

        /**
         * Without a setEditDestination call this gives false, the default getArguments writes.
         */
        public boolean getEditDestination() {
            if (!arguments.containsKey("editDestination")) {
                return false;
            }
            return (boolean) arguments.get("editDestination");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavSearchMapToSearchTripFragment that = (ActionNavSearchMapToSearchTripFragment) object;
            // Key presence is checked before values, so an action with setDepartureLocation(null)
            // does not equal one where it was never set, even though both give the same Bundle.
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
            // Reached only when both sides agree on presence, so an explicit false and an unset
            // flag have already been told apart above.
            if (getEditDestination() != that.getEditDestination()) {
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
            // Folds each field with multiplier 31; with nothing set the value goes 31, then 961,
            // then 29791, and finally 31 * 29791 + actionId = 923521 + actionId, in int arithmetic
            // that may wrap.
            result = 31 * result + (getDepartureLocation() != null ? getDepartureLocation().hashCode() : 0);
            result = 31 * result + (getDestinationLocation() != null ? getDestinationLocation().hashCode() : 0);
            result = 31 * result + (getEditDestination() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads through the getters, so an unset flag prints as false and unset locations as
            // null.
            return "ActionNavSearchMapToSearchTripFragment(actionId=" + getActionId() + "){"
                    + "departureLocation=" + getDepartureLocation()
                    + ", destinationLocation=" + getDestinationLocation()
                    + ", editDestination=" + getEditDestination()
                    + "}";
        }
    }

    public static class ActionNavSearchMapToSetEditFavoriteFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionNavSearchMapToSetEditFavoriteFragment(
                @SuppressWarnings("unused") @NonNull SearchableLocation searchableLocation) {
            // The key is stored even if null is passed, so getArguments always writes it; unlike
            // the other actions there is no default branch for this argument.
            this.arguments.put("searchableLocation", searchableLocation);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavSearchMapToSetEditFavoriteFragment setSearchableLocation(
                @NonNull SearchableLocation searchableLocation) {
            this.arguments.put("searchableLocation", searchableLocation);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key name matches the one SetEditFavoriteFragmentArgs.fromBundle requires and
            // throws without; since the constructor always stores it, the key is written on every
            // call.
            if (arguments.containsKey("searchableLocation")) {
                SearchableLocation searchableLocation = (SearchableLocation) arguments.get("searchableLocation");
                // A null location is written under the key as a null parcelable, so a reader still
                // finds the key present.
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
        public int getActionId() {
            return R.id.action_nav_search_map_to_setEditFavoriteFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SearchableLocation getSearchableLocation() {
            // Never reads a missing key, since the constructor stores it; it returns null only if
            // null was passed in.
            return (SearchableLocation) arguments.get("searchableLocation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavSearchMapToSetEditFavoriteFragment that = (ActionNavSearchMapToSetEditFavoriteFragment) object;
            if (arguments.containsKey("searchableLocation") != that.arguments.containsKey("searchableLocation")) {
                return false;
            }
            // Null-safe: two null locations match, otherwise SearchableLocation.equals decides.
            if (getSearchableLocation() != null ? !getSearchableLocation().equals(that.getSearchableLocation()) : that.getSearchableLocation() != null) {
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
            // With a null location: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
            result = 31 * result + (getSearchableLocation() != null ? getSearchableLocation().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavSearchMapToSetEditFavoriteFragment(actionId=" + getActionId() + "){"
                    + "searchableLocation=" + getSearchableLocation()
                    + "}";
        }
    }

    public static class ActionNavSearchMapToDeparturesFragment implements NavDirections {
        /**
         * Starts empty; both arguments are optional and get defaults in getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavSearchMapToDeparturesFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavSearchMapToDeparturesFragment setSearchableLocation(
                SearchableLocation searchableLocation) {
            // Null is accepted and stored under the key, which then makes equals differ from an
            // action where it was never set.
            this.arguments.put("searchableLocation", searchableLocation);
            return this;
        }

        @NonNull
        public ActionNavSearchMapToDeparturesFragment setEditDepartureLocation(
                boolean editDepartureLocation) {
            // Stored boxed; getArguments and getEditDepartureLocation unbox it.
            this.arguments.put("editDepartureLocation", editDepartureLocation);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("searchableLocation")) {
                SearchableLocation searchableLocation = (SearchableLocation) arguments.get("searchableLocation");
                // Null goes through putParcelable because casting null succeeds, whatever the
                // declared type.
                if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || searchableLocation == null) {
                    __result.putParcelable("searchableLocation", (Parcelable) Parcelable.class.cast(searchableLocation));
                } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
                    __result.putSerializable("searchableLocation", (Serializable) Serializable.class.cast(searchableLocation));
                } else {
                    throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset location is written as a null entry, so the key is always in the
                // returned Bundle.
                __result.putSerializable("searchableLocation", null);
            }
            if (arguments.containsKey("editDepartureLocation")) {
                boolean editDepartureLocation = (boolean) arguments.get("editDepartureLocation");
                __result.putBoolean("editDepartureLocation", editDepartureLocation);
            } else {
                // An unset flag becomes false, the same default getEditDepartureLocation returns.
                __result.putBoolean("editDepartureLocation", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_search_map_to_departuresFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public SearchableLocation getSearchableLocation() {
            // Returns null both when unset and when set to null; equals tells those apart by key
            // presence.
            return (SearchableLocation) arguments.get("searchableLocation");
        }

        /**
         * Without a setEditDepartureLocation call this gives false, the default getArguments
         * writes.
         */
        public boolean getEditDepartureLocation() {
            if (!arguments.containsKey("editDepartureLocation")) {
                return false;
            }
            return (boolean) arguments.get("editDepartureLocation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavSearchMapToDeparturesFragment that = (ActionNavSearchMapToDeparturesFragment) object;
            if (arguments.containsKey("searchableLocation") != that.arguments.containsKey("searchableLocation")) {
                return false;
            }
            if (getSearchableLocation() != null ? !getSearchableLocation().equals(that.getSearchableLocation()) : that.getSearchableLocation() != null) {
                return false;
            }
            // As above, presence is compared first, so setEditDepartureLocation(false) and no call
            // are unequal though their Bundles match.
            if (arguments.containsKey("editDepartureLocation") != that.arguments.containsKey("editDepartureLocation")) {
                return false;
            }
            if (getEditDepartureLocation() != that.getEditDepartureLocation()) {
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
            result = 31 * result + (getSearchableLocation() != null ? getSearchableLocation().hashCode() : 0);
            // Booleans count as 1 or 0; with nothing set the value goes 31, then 961, then 961 *
            // 31 + actionId = 29791 + actionId.
            result = 31 * result + (getEditDepartureLocation() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints through the getters, so unset values appear as null and false.
            return "ActionNavSearchMapToDeparturesFragment(actionId=" + getActionId() + "){"
                    + "searchableLocation=" + getSearchableLocation()
                    + ", editDepartureLocation=" + getEditDepartureLocation()
                    + "}";
        }
    }
}
