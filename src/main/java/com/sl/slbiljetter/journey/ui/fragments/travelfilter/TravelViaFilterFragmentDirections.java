/*
 * Builds the single navigation action from a via filter screen to a screen that edits a favourite,
 * carrying an optional SearchableLocation. The factory passes the location to the private
 * constructor, which always stores the key even when the value is null. getArguments turns that
 * value into the Bundle, and getActionId names the destination for a navigation controller.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;
import com.sl.slbiljetter.journey.R;

import java.io.Serializable;
import java.util.HashMap;

public class TravelViaFilterFragmentDirections {
  private TravelViaFilterFragmentDirections() {
  }

  @NonNull
  public static ActionTravelViaFilterFragmentToEditFavoriteFragment actionTravelViaFilterFragmentToEditFavoriteFragment(
      @Nullable SearchableLocation searchableLocation) {
    // A null location is accepted and gives an action whose argument is null.
    return new ActionTravelViaFilterFragmentToEditFavoriteFragment(searchableLocation);
  }

  public static class ActionTravelViaFilterFragmentToEditFavoriteFragment implements NavDirections {
    /**
     * The constructor always puts "searchableLocation", so the key is present for the whole life
     * of the object.
     */
    private final HashMap arguments = new HashMap();

    private ActionTravelViaFilterFragmentToEditFavoriteFragment(
        @Nullable SearchableLocation searchableLocation) {
      this.arguments.put("searchableLocation", searchableLocation);
    }

    @NonNull
    public ActionTravelViaFilterFragmentToEditFavoriteFragment setSearchableLocation(
        @Nullable SearchableLocation searchableLocation) {
      // Replaces the value given at creation; null is allowed. Returns the same action so calls
      // can be chained.
      this.arguments.put("searchableLocation", searchableLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always put the key, so this branch always runs and the Bundle always
      // contains "searchableLocation".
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
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_travelViaFilterFragment_to_editFavoriteFragment;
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
      ActionTravelViaFilterFragmentToEditFavoriteFragment that = (ActionTravelViaFilterFragmentToEditFavoriteFragment) object;
      // Every instance holds the key, so this check never decides the result, and equality comes
      // down to the location and the action id.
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
      // With a null location this gives 31 * 31 + actionId, which is 961 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTravelViaFilterFragmentToEditFavoriteFragment(actionId=" + getActionId() + "){"
          + "searchableLocation=" + getSearchableLocation()
          + "}";
    }
  }
}
