/*
 * Builds navigation requests from the trip-search screen to five destinations as androidx
 * NavDirections objects, each exposing a fixed action id and a Bundle of arguments. The static
 * factories on the outer class take the arguments that cannot be left out. Optional ones are added
 * afterwards through setters that return the same object, so calls can be chained. Each nested
 * action keeps its values in a private untyped HashMap keyed by argument name, and getArguments
 * copies them into a fresh Bundle on every call. equals, hashCode and toString all read through
 * the getters, so two actions of one class match when their argument values are equal and the same
 * keys have been set.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;
import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.DateAndTimeOption;
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripData;
import com.sl.slbiljetter.journey.R;

import java.io.Serializable;
import java.util.HashMap;

public class SearchTripFragmentDirections {
  /**
   * The class only holds static factories and nested types, so the constructor is private and no
   * instance is ever made.
   */
  private SearchTripFragmentDirections() {
  }

  /**
   * Both departures arguments are optional, so this takes nothing. Callers add a location or the
   * edit flag with the chained setters before handing the object on.
   */
  @NonNull
  public static ActionSearchTripFragmentToDeparturesFragment actionSearchTripFragmentToDeparturesFragment(
      ) {
    return new ActionSearchTripFragmentToDeparturesFragment();
  }

  @NonNull
  public static NavDirections actionSearchTripFragmentToTripFilterFragment() {
    // This destination takes no arguments, so a plain ActionOnlyNavDirections carrying just the
    // action id is enough and no nested class is needed.
    return new ActionOnlyNavDirections(R.id.action_search_trip_fragment_to_trip_filter_fragment);
  }

  @NonNull
  public static ActionSearchTripFragmentToTimePickerFragment actionSearchTripFragmentToTimePickerFragment(
      @NonNull DateAndTimeOption setupValues) {
    // setupValues is required; a null here makes the constructor throw IllegalArgumentException
    // before any object is returned.
    return new ActionSearchTripFragmentToTimePickerFragment(setupValues);
  }

  @NonNull
  public static ActionSearchTripFragmentToSearchDetailsFragment actionSearchTripFragmentToSearchDetailsFragment(
      @NonNull SearchableLocation departureLocation, @NonNull SearchableLocation destinationLocation,
      @NonNull TripData tripData, SearchableLocation viaStation) {
    // The first three values must be non-null and are checked in order by the constructor.
    // viaStation may be null and is stored either way.
    return new ActionSearchTripFragmentToSearchDetailsFragment(departureLocation, destinationLocation, tripData, viaStation);
  }

  @NonNull
  public static ActionSearchTripFragmentToSetEditFavoriteFragment actionSearchTripFragmentToSetEditFavoriteFragment(
      SearchableLocation searchableLocation) {
    // The location may be null, yet it is still stored, so the key always exists on the returned
    // action.
    return new ActionSearchTripFragmentToSetEditFavoriteFragment(searchableLocation);
  }

  public static class ActionSearchTripFragmentToDeparturesFragment implements NavDirections {
    /**
     * Whether a key is present matters separately from its value. An absent key and a key mapped
     * to null give different Bundle contents and make equals return false, even though the getter
     * returns null for both.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchTripFragmentToDeparturesFragment() {
    }

    @NonNull
    public ActionSearchTripFragmentToDeparturesFragment setSearchableLocation(
        SearchableLocation searchableLocation) {
      // Passing null still adds the key, which later makes getArguments write a null entry through
      // putParcelable instead of the unset branch.
      arguments.put("searchableLocation", searchableLocation);
      return this;
    }

    @NonNull
    public ActionSearchTripFragmentToDeparturesFragment setEditDepartureLocation(
        boolean editDepartureLocation) {
      // The primitive is autoboxed to Boolean in the raw map, and getArguments and the getter
      // unbox it again.
      arguments.put("editDepartureLocation", editDepartureLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchableLocation")) {
        SearchableLocation searchableLocation = (SearchableLocation) arguments.get("searchableLocation");
        // The check is on the declared class, not on the stored object, so the branch chosen is
        // the same on every call. A null value takes the first branch because casting null always
        // succeeds, so an explicit null is written with putParcelable.
        if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || searchableLocation == null) {
          __outBundle.putParcelable("searchableLocation", (Parcelable) Parcelable.class.cast(searchableLocation));
        } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
          __outBundle.putSerializable("searchableLocation", (Serializable) Serializable.class.cast(searchableLocation));
        } else {
          // Reached only if SearchableLocation implements neither Parcelable nor Serializable. In
          // that case every call with this key set fails at Bundle-building time, not when the
          // action is created.
          throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the location was never set, the key is still written with a null value. The
        // receiving side therefore always finds the key, just empty.
        __outBundle.putSerializable("searchableLocation", null);
      }
      if (arguments.containsKey("editDepartureLocation")) {
        boolean editDepartureLocation = (boolean) arguments.get("editDepartureLocation");
        __outBundle.putBoolean("editDepartureLocation", editDepartureLocation);
      } else {
        // An unset flag becomes false in the Bundle, the same value getEditDepartureLocation
        // reports.
        __outBundle.putBoolean("editDepartureLocation", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_trip_fragment_to_departures_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchableLocation getSearchableLocation() {
      // Returns null both when the key is absent and when it was set to null; only the arguments
      // map itself can tell these apart.
      return (SearchableLocation) arguments.get("searchableLocation");
    }

    @SuppressWarnings("unchecked")
    public boolean getEditDepartureLocation() {
      // Without a setEditDepartureLocation call this gives false, the default getArguments writes.
      // equals, hashCode and toString also go through it.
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
      ActionSearchTripFragmentToDeparturesFragment that = (ActionSearchTripFragmentToDeparturesFragment) object;
      // Key presence is compared before the values. An action with setSearchableLocation(null) is
      // therefore not equal to one where it was never called.
      if (arguments.containsKey("searchableLocation") != that.arguments.containsKey("searchableLocation")) {
        return false;
      }
      if (getSearchableLocation() != null ? !getSearchableLocation().equals(that.getSearchableLocation()) : that.getSearchableLocation() != null) {
        return false;
      }
      // Same rule for the flag: setEditDepartureLocation(false) and never calling it give equal
      // getter results, but the actions compare unequal here.
      if (arguments.containsKey("editDepartureLocation") != that.arguments.containsKey("editDepartureLocation")) {
        return false;
      }
      if (getEditDepartureLocation() != that.getEditDepartureLocation()) {
        return false;
      }
      // The action id is a constant of this class, so after the class check this comparison cannot
      // fail for two departures actions.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the same getter values equals compares, in a fixed order, with multiplier 31. Key
      // presence is left out, so unequal actions that differ only in set-versus-unset share a
      // hash, which the hashCode contract allows. Example: no location and the flag true gives
      // 31*1+0=31, then 31*31+1=962, then 962*31 plus the action id.
      int result = 1;
      result = 31 * result + (getSearchableLocation() != null ? getSearchableLocation().hashCode() : 0);
      result = 31 * result + (getEditDepartureLocation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives the action id and each argument through its getter, so unset values print as null or
      // false.
      return "ActionSearchTripFragmentToDeparturesFragment(actionId=" + getActionId() + "){"
          + "searchableLocation=" + getSearchableLocation()
          + ", editDepartureLocation=" + getEditDepartureLocation()
          + "}";
    }
  }

  public static class ActionSearchTripFragmentToTimePickerFragment implements NavDirections {
    /**
     * The constructor always puts setupValues, so this map is never missing that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchTripFragmentToTimePickerFragment(@NonNull DateAndTimeOption setupValues) {
      if (setupValues == null) {
        throw new IllegalArgumentException("Argument \"setupValues\" is marked as non-null but was passed a null value.");
      }
      arguments.put("setupValues", setupValues);
    }

    /**
     * Replaces the value set by the constructor and applies the same null check, so the non-null
     * rule holds after any call sequence.
     */
    @NonNull
    public ActionSearchTripFragmentToTimePickerFragment setSetupValues(
        @NonNull DateAndTimeOption setupValues) {
      if (setupValues == null) {
        throw new IllegalArgumentException("Argument \"setupValues\" is marked as non-null but was passed a null value.");
      }
      arguments.put("setupValues", setupValues);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true after construction, so the Bundle always carries setupValues. Unlike the
      // departures action, there is no branch for a missing key.
      if (arguments.containsKey("setupValues")) {
        DateAndTimeOption setupValues = (DateAndTimeOption) arguments.get("setupValues");
        // setupValues can never be null here, so the branch depends only on whether
        // DateAndTimeOption is Parcelable.
        if (Parcelable.class.isAssignableFrom(DateAndTimeOption.class) || setupValues == null) {
          __outBundle.putParcelable("setupValues", (Parcelable) Parcelable.class.cast(setupValues));
        } else if (Serializable.class.isAssignableFrom(DateAndTimeOption.class)) {
          __outBundle.putSerializable("setupValues", (Serializable) Serializable.class.cast(setupValues));
        } else {
          throw new UnsupportedOperationException(DateAndTimeOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_trip_fragment_to_time_picker_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DateAndTimeOption getSetupValues() {
      // Cannot return null, because both the constructor and setSetupValues throw on null.
      return (DateAndTimeOption) arguments.get("setupValues");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchTripFragmentToTimePickerFragment that = (ActionSearchTripFragmentToTimePickerFragment) object;
      // Both sides always contain the key, so in practice equality rests on the value check below.
      if (arguments.containsKey("setupValues") != that.arguments.containsKey("setupValues")) {
        return false;
      }
      if (getSetupValues() != null ? !getSetupValues().equals(that.getSetupValues()) : that.getSetupValues() != null) {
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
      // Example with a value whose hashCode is h: 31*1+h gives 31+h, and the result is (31+h)*31
      // plus the action id.
      result = 31 * result + (getSetupValues() != null ? getSetupValues().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchTripFragmentToTimePickerFragment(actionId=" + getActionId() + "){"
          + "setupValues=" + getSetupValues()
          + "}";
    }
  }

  public static class ActionSearchTripFragmentToSearchDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each required value is checked just before it is stored. If tripData is null, both locations
     * are already in the map, but the exception means the half-filled object is never returned.
     */
    @SuppressWarnings("unchecked")
    private ActionSearchTripFragmentToSearchDetailsFragment(
        @NonNull SearchableLocation departureLocation, @NonNull SearchableLocation destinationLocation,
        @NonNull TripData tripData, SearchableLocation viaStation) {
      if (departureLocation == null) {
        throw new IllegalArgumentException("Argument \"departureLocation\" is marked as non-null but was passed a null value.");
      }
      arguments.put("departureLocation", departureLocation);
      if (destinationLocation == null) {
        throw new IllegalArgumentException("Argument \"destinationLocation\" is marked as non-null but was passed a null value.");
      }
      arguments.put("destinationLocation", destinationLocation);
      if (tripData == null) {
        throw new IllegalArgumentException("Argument \"tripData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("tripData", tripData);
      // viaStation is stored even when null, so all four keys exist from construction on.
      arguments.put("viaStation", viaStation);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchTripFragmentToSearchDetailsFragment setDepartureLocation(
        @NonNull SearchableLocation departureLocation) {
      if (departureLocation == null) {
        throw new IllegalArgumentException("Argument \"departureLocation\" is marked as non-null but was passed a null value.");
      }
      arguments.put("departureLocation", departureLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchTripFragmentToSearchDetailsFragment setDestinationLocation(
        @NonNull SearchableLocation destinationLocation) {
      if (destinationLocation == null) {
        throw new IllegalArgumentException("Argument \"destinationLocation\" is marked as non-null but was passed a null value.");
      }
      arguments.put("destinationLocation", destinationLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchTripFragmentToSearchDetailsFragment setTripData(@NonNull TripData tripData) {
      if (tripData == null) {
        throw new IllegalArgumentException("Argument \"tripData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("tripData", tripData);
      return this;
    }

    /**
     * Unlike the other setters, this one accepts null and simply replaces the value; the key stays
     * present.
     */
    @NonNull
    public ActionSearchTripFragmentToSearchDetailsFragment setViaStation(
        SearchableLocation viaStation) {
      arguments.put("viaStation", viaStation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // All four keys are present after construction, so all four containsKey checks pass and the
      // Bundle always gets four entries.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("departureLocation")) {
        SearchableLocation departureLocation = (SearchableLocation) arguments.get("departureLocation");
        // The required values are never null here, so the null clause only comes into play for
        // viaStation further down.
        if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || departureLocation == null) {
          __outBundle.putParcelable("departureLocation", (Parcelable) Parcelable.class.cast(departureLocation));
        } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
          __outBundle.putSerializable("departureLocation", (Serializable) Serializable.class.cast(departureLocation));
        } else {
          throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("destinationLocation")) {
        SearchableLocation destinationLocation = (SearchableLocation) arguments.get("destinationLocation");
        if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || destinationLocation == null) {
          __outBundle.putParcelable("destinationLocation", (Parcelable) Parcelable.class.cast(destinationLocation));
        } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
          __outBundle.putSerializable("destinationLocation", (Serializable) Serializable.class.cast(destinationLocation));
        } else {
          throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("tripData")) {
        TripData tripData = (TripData) arguments.get("tripData");
        if (Parcelable.class.isAssignableFrom(TripData.class) || tripData == null) {
          __outBundle.putParcelable("tripData", (Parcelable) Parcelable.class.cast(tripData));
        } else if (Serializable.class.isAssignableFrom(TripData.class)) {
          __outBundle.putSerializable("tripData", (Serializable) Serializable.class.cast(tripData));
        } else {
          throw new UnsupportedOperationException(TripData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("viaStation")) {
        SearchableLocation viaStation = (SearchableLocation) arguments.get("viaStation");
        // A null viaStation goes through putParcelable as a null entry, whatever the declared type
        // implements.
        if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || viaStation == null) {
          __outBundle.putParcelable("viaStation", (Parcelable) Parcelable.class.cast(viaStation));
        } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
          __outBundle.putSerializable("viaStation", (Serializable) Serializable.class.cast(viaStation));
        } else {
          throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_trip_fragment_to_search_details_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchableLocation getDepartureLocation() {
      // Non-null because the constructor and setDepartureLocation both reject null.
      return (SearchableLocation) arguments.get("departureLocation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchableLocation getDestinationLocation() {
      return (SearchableLocation) arguments.get("destinationLocation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TripData getTripData() {
      return (TripData) arguments.get("tripData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchableLocation getViaStation() {
      // The only nullable argument of this action; returns null when the constructor or
      // setViaStation was given null.
      return (SearchableLocation) arguments.get("viaStation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchTripFragmentToSearchDetailsFragment that = (ActionSearchTripFragmentToSearchDetailsFragment) object;
      // All four keys are always present on both sides, so these presence checks never decide the
      // result and the value comparisons do.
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
      if (arguments.containsKey("tripData") != that.arguments.containsKey("tripData")) {
        return false;
      }
      if (getTripData() != null ? !getTripData().equals(that.getTripData()) : that.getTripData() != null) {
        return false;
      }
      if (arguments.containsKey("viaStation") != that.arguments.containsKey("viaStation")) {
        return false;
      }
      if (getViaStation() != null ? !getViaStation().equals(that.getViaStation()) : that.getViaStation() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields in the same order as equals, so equal actions hash alike. Changing
      // the order changes the numbers but not their correctness.
      int result = 1;
      result = 31 * result + (getDepartureLocation() != null ? getDepartureLocation().hashCode() : 0);
      result = 31 * result + (getDestinationLocation() != null ? getDestinationLocation().hashCode() : 0);
      result = 31 * result + (getTripData() != null ? getTripData().hashCode() : 0);
      result = 31 * result + (getViaStation() != null ? getViaStation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchTripFragmentToSearchDetailsFragment(actionId=" + getActionId() + "){"
          + "departureLocation=" + getDepartureLocation()
          + ", destinationLocation=" + getDestinationLocation()
          + ", tripData=" + getTripData()
          + ", viaStation=" + getViaStation()
          + "}";
    }
  }

  public static class ActionSearchTripFragmentToSetEditFavoriteFragment implements NavDirections {
    /**
     * Keys are only added, never removed, and the constructor adds searchableLocation, so the key
     * is present for the whole life of the object.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchTripFragmentToSetEditFavoriteFragment(
        SearchableLocation searchableLocation) {
      // A null location is stored as a null entry, not left out.
      arguments.put("searchableLocation", searchableLocation);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchTripFragmentToSetEditFavoriteFragment setSearchableLocation(
        SearchableLocation searchableLocation) {
      arguments.put("searchableLocation", searchableLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true because of the constructor, so there is no unset default here, unlike the
      // departures action with the same key.
      if (arguments.containsKey("searchableLocation")) {
        SearchableLocation searchableLocation = (SearchableLocation) arguments.get("searchableLocation");
        // Both a null value and a Parcelable class reach putParcelable; putSerializable is used
        // only for a non-null value of a class that is Serializable but not Parcelable.
        if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || searchableLocation == null) {
          __outBundle.putParcelable("searchableLocation", (Parcelable) Parcelable.class.cast(searchableLocation));
        } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
          __outBundle.putSerializable("searchableLocation", (Serializable) Serializable.class.cast(searchableLocation));
        } else {
          throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_trip_fragment_to_set_edit_favorite_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchableLocation getSearchableLocation() {
      // Null only when null was passed to the factory or the setter.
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
      ActionSearchTripFragmentToSetEditFavoriteFragment that = (ActionSearchTripFragmentToSetEditFavoriteFragment) object;
      // Both sides always hold the key, so this check cannot fail; the value comparison decides.
      if (arguments.containsKey("searchableLocation") != that.arguments.containsKey("searchableLocation")) {
        return false;
      }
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
      // Example: a null location gives 31*1+0=31, and the result is 31*31 plus the action id.
      result = 31 * result + (getSearchableLocation() != null ? getSearchableLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchTripFragmentToSetEditFavoriteFragment(actionId=" + getActionId() + "){"
          + "searchableLocation=" + getSearchableLocation()
          + "}";
    }
  }
}
