/*
 * Builds the three navigation actions that leave the departures screen, each a NavDirections
 * pairing a fixed action id with a Bundle of arguments. Static factories create each action, and
 * callers chain setters that store values in that action's own map. getArguments turns the map
 * into a Bundle: Parcelable values go in as parcelables, Serializable ones as serializables, and
 * unset keys mostly as null or false. equals and hashCode combine the stored arguments with the
 * action id.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;
import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure;
import com.sl.slbiljetter.journey.R;

import java.io.Serializable;
import java.util.HashMap;

public class DeparturesFragmentDirections {
  /**
   * The class only groups static factories and the nested action types.
   */
  private DeparturesFragmentDirections() {
  }

  @NonNull
  public static ActionDeparturesFragmentToSearchTripFragment actionDeparturesFragmentToSearchTripFragment(
      ) {
    // No argument is set here; all three values are optional and get defaults in getArguments.
    return new ActionDeparturesFragmentToSearchTripFragment();
  }

  @NonNull
  public static ActionNextDepartureToEditFavourite actionNextDepartureToEditFavourite(
      @Nullable SearchableLocation searchableLocation) {
    // The location is a required parameter but may be null; it is stored at once, so getArguments
    // always finds the key.
    return new ActionNextDepartureToEditFavourite(searchableLocation);
  }

  @NonNull
  public static ActionDepartureToRealTimePositions actionDepartureToRealTimePositions() {
    return new ActionDepartureToRealTimePositions();
  }

  public static class ActionDeparturesFragmentToSearchTripFragment implements NavDirections {
    /**
     * Only keys set through the setters are present. getArguments and equals tell absent keys
     * apart from keys holding null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDeparturesFragmentToSearchTripFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeparturesFragmentToSearchTripFragment setDepartureLocation(
        @Nullable SearchableLocation departureLocation) {
      this.arguments.put("departureLocation", departureLocation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeparturesFragmentToSearchTripFragment setDestinationLocation(
        @Nullable SearchableLocation destinationLocation) {
      this.arguments.put("destinationLocation", destinationLocation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeparturesFragmentToSearchTripFragment setEditDestination(boolean editDestination) {
      this.arguments.put("editDestination", editDestination);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("departureLocation")) {
        SearchableLocation departureLocation = (SearchableLocation) arguments.get("departureLocation");
        // The class test is fixed, so for a Parcelable location type every value goes through
        // putParcelable. A null is taken here too, because cast passes null through.
        if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || departureLocation == null) {
          __result.putParcelable("departureLocation", (Parcelable) Parcelable.class.cast(departureLocation));
        } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
          __result.putSerializable("departureLocation", (Serializable) Serializable.class.cast(departureLocation));
        } else {
          // Reached only when the location type is neither Parcelable nor Serializable, and then
          // for any non-null value.
          throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset departure location is written as an explicit null, so the receiving screen
        // finds the key with no value.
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
        boolean editDestination = (boolean) arguments.get("editDestination");
        __result.putBoolean("editDestination", editDestination);
      } else {
        // The destination flag defaults to false when its setter was never called.
        __result.putBoolean("editDestination", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_departuresFragment_to_searchTripFragment;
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

    @SuppressWarnings("unchecked")
    public boolean getEditDestination() {
      // Unlike the location getters, this one guards the missing key, since unboxing an absent
      // Boolean would throw; an unset flag reads as false.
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
      ActionDeparturesFragmentToSearchTripFragment that = (ActionDeparturesFragmentToSearchTripFragment) object;
      // An action whose setter stored null differs from one whose setter was never called, even
      // though the getters return null for both.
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
      // Always true between two instances of this class, since getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Multiplies by 31 before each field. With both locations null and the flag false, the
      // running value goes 1, 31, 961, 29791, then 923521 plus the action id.
      result = 31 * result + (getDepartureLocation() != null ? getDepartureLocation().hashCode() : 0);
      result = 31 * result + (getDestinationLocation() != null ? getDestinationLocation().hashCode() : 0);
      result = 31 * result + (getEditDestination() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then each argument through the getters, so an unset flag shows as
      // false and unset locations as null.
      return "ActionDeparturesFragmentToSearchTripFragment(actionId=" + getActionId() + "){"
          + "departureLocation=" + getDepartureLocation()
          + ", destinationLocation=" + getDestinationLocation()
          + ", editDestination=" + getEditDestination()
          + "}";
    }
  }

  public static class ActionNextDepartureToEditFavourite implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNextDepartureToEditFavourite(@Nullable SearchableLocation searchableLocation) {
      // Storing the parameter here puts the key on every instance, so equals always finds it on
      // both sides.
      this.arguments.put("searchableLocation", searchableLocation);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNextDepartureToEditFavourite setSearchableLocation(
        @Nullable SearchableLocation searchableLocation) {
      // Replaces the location given to the factory; null is accepted and kept as a present key.
      this.arguments.put("searchableLocation", searchableLocation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so the branch runs and writes the location on
      // every call.
      if (arguments.containsKey("searchableLocation")) {
        SearchableLocation searchableLocation = (SearchableLocation) arguments.get("searchableLocation");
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
    @IdRes
    public int getActionId() {
      return R.id.action_next_departure_to_edit_favourite;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchableLocation getSearchableLocation() {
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
      ActionNextDepartureToEditFavourite that = (ActionNextDepartureToEditFavourite) object;
      if (arguments.containsKey("searchableLocation") != that.arguments.containsKey("searchableLocation")) {
        return false;
      }
      // Compares locations with SearchableLocation.equals; a null on one side matches only a null
      // on the other.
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
      // With a null location the result is 31*31 = 961 plus the action id.
      result = 31 * result + (getSearchableLocation() != null ? getSearchableLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNextDepartureToEditFavourite(actionId=" + getActionId() + "){"
          + "searchableLocation=" + getSearchableLocation()
          + "}";
    }
  }

  public static class ActionDepartureToRealTimePositions implements NavDirections {
    /**
     * Holds at most the single departure entry, present only after setDeparture has been called,
     * even with null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDepartureToRealTimePositions() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDepartureToRealTimePositions setDeparture(@Nullable Departure departure) {
      // Null is stored as a present key, which equals tells apart from never calling this setter.
      this.arguments.put("departure", departure);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("departure")) {
        Departure departure = (Departure) arguments.get("departure");
        // A Parcelable departure type sends every value, null included, through putParcelable;
        // otherwise a Serializable type uses putSerializable.
        if (Parcelable.class.isAssignableFrom(Departure.class) || departure == null) {
          __result.putParcelable("departure", (Parcelable) Parcelable.class.cast(departure));
        } else if (Serializable.class.isAssignableFrom(Departure.class)) {
          __result.putSerializable("departure", (Serializable) Serializable.class.cast(departure));
        } else {
          throw new UnsupportedOperationException(Departure.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setDeparture the key still goes into the Bundle with a null value, so the
        // receiver always finds it.
        __result.putSerializable("departure", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_departure_to_real_time_positions;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Departure getDeparture() {
      // Returns null both when the setter stored null and when it was never called.
      return (Departure) arguments.get("departure");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepartureToRealTimePositions that = (ActionDepartureToRealTimePositions) object;
      if (arguments.containsKey("departure") != that.arguments.containsKey("departure")) {
        return false;
      }
      if (getDeparture() != null ? !getDeparture().equals(that.getDeparture()) : that.getDeparture() != null) {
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
      // With no departure, 1 becomes 31 and the result is 961 plus the action id.
      result = 31 * result + (getDeparture() != null ? getDeparture().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the departure read through getDeparture, printing null when unset.
      return "ActionDepartureToRealTimePositions(actionId=" + getActionId() + "){"
          + "departure=" + getDeparture()
          + "}";
    }
  }
}
