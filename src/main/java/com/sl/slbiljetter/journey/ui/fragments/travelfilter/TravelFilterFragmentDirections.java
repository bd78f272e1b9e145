/*
 * Builds the navigation actions that lead out of a travel filter screen, one object per action. A
 * navigation controller reads the destination from getActionId and the argument Bundle from
 * getArguments. One action can carry an optional SearchableLocation and is returned as a mutable
 * object that the caller fills through a setter. The other action carries no arguments and is
 * returned as ActionOnlyNavDirections built from its resource id.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;
import com.sl.slbiljetter.journey.R;

import java.io.Serializable;
import java.util.HashMap;

public class TravelFilterFragmentDirections {
  private TravelFilterFragmentDirections() {
  }

  @NonNull
  public static ActionTravelFilterFragmentToTravelViaFilterFragment actionTravelFilterFragmentToTravelViaFilterFragment(
      ) {
    // The new object's map is empty until setSearchableLocation is called.
    return new ActionTravelFilterFragmentToTravelViaFilterFragment();
  }

  @NonNull
  public static NavDirections actionTravelFilterFragmentToTravelViaExtraTimeFilterFragment() {
    // This action carries no arguments, so only its resource id is needed.
    return new ActionOnlyNavDirections(R.id.action_travelFilterFragment_to_travelViaExtraTimeFilterFragment);
  }

  public static class ActionTravelFilterFragmentToTravelViaFilterFragment implements NavDirections {
    /**
     * Holds "searchableLocation" only after the setter has run, and null is a valid value.
     */
    private final HashMap arguments = new HashMap();

    private ActionTravelFilterFragmentToTravelViaFilterFragment(
        ) {
    }

    @NonNull
    public ActionTravelFilterFragmentToTravelViaFilterFragment setSearchableLocation(
        @Nullable SearchableLocation searchableLocation) {
      // Passing null still adds the key, which is not the same state as never calling the setter
      // when equals is used.
      this.arguments.put("searchableLocation", searchableLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Either branch writes the key, so the receiving screen always finds "searchableLocation" in
      // the Bundle.
      if (arguments.containsKey("searchableLocation")) {
        SearchableLocation searchableLocation = (SearchableLocation) arguments.get("searchableLocation");
        // A null value takes the putParcelable path whatever the class implements.
        if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || searchableLocation == null) {
          __result.putParcelable("searchableLocation", (Parcelable) Parcelable.class.cast(searchableLocation));
        } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
          __result.putSerializable("searchableLocation", (Serializable) Serializable.class.cast(searchableLocation));
        } else {
          throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the location was never set, the key is still written with a null value.
        __result.putSerializable("searchableLocation", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_travelFilterFragment_to_travelViaFilterFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchableLocation getSearchableLocation() {
      // Returns null both when the location was never set and when it was set to null.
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
      ActionTravelFilterFragmentToTravelViaFilterFragment that = (ActionTravelFilterFragmentToTravelViaFilterFragment) object;
      // An action that was never given a location and one set to null are unequal here, although
      // both getters return null and both hash the same.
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
      result = 31 * result + (getSearchableLocation() != null ? getSearchableLocation().hashCode() : 0);
      // With a null location this gives 31 * (31 * 1 + 0) + actionId, which is 961 plus the action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTravelFilterFragmentToTravelViaFilterFragment(actionId=" + getActionId() + "){"
          + "searchableLocation=" + getSearchableLocation()
          + "}";
    }
  }
}
