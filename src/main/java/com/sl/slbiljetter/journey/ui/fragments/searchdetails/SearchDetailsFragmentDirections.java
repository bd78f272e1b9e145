/*
 * Gives the search details screen a typed way to navigate to the journey map. The static factory
 * returns a NavDirections object holding a non-null MapRoute array; getArguments writes it to a
 * Bundle under "polylines", the key JourneyMapFragmentArgs.fromBundle reads, and getActionId
 * supplies the navigation action's resource id. setPolylines can replace the array before the
 * directions are used.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.MapRoute;
import com.sl.slbiljetter.journey.R;

import java.util.Arrays;
import java.util.HashMap;

public class SearchDetailsFragmentDirections {
  /**
   * The private constructor prevents instances; callers use only the static factory.
   */
  private SearchDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionSearchDetailsFragmentToJourneyMapFragment actionSearchDetailsFragmentToJourneyMapFragment(
      @NonNull MapRoute[] polylines) {
    return new ActionSearchDetailsFragmentToJourneyMapFragment(polylines);
  }

  @SuppressWarnings("unused")
  public static class ActionSearchDetailsFragmentToJourneyMapFragment implements NavDirections {
    /**
     * Keyed by argument name, like the args classes; getArguments rebuilds a fresh Bundle from it
     * on every call.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null up front, so getArguments always has an array to write.
     */
    private ActionSearchDetailsFragmentToJourneyMapFragment(@NonNull MapRoute[] polylines) {
      if (polylines == null) {
        throw new IllegalArgumentException("Argument \"polylines\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("polylines", polylines);
    }

    @SuppressWarnings("unused")
    @NonNull
    public ActionSearchDetailsFragmentToJourneyMapFragment setPolylines(
        @NonNull MapRoute[] polylines) {
      if (polylines == null) {
        throw new IllegalArgumentException("Argument \"polylines\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("polylines", polylines);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("polylines")) {
        MapRoute[] polylines = (MapRoute[]) arguments.get("polylines");
        // putParcelableArray accepts the MapRoute array directly because MapRoute is Parcelable
        // and Java arrays are covariant.
        __result.putParcelableArray("polylines", polylines);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id from this module's R class; it is constant for every instance of this class.
      return R.id.action_searchDetailsFragment_to_journeyMapFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MapRoute[] getPolylines() {
      return (MapRoute[]) arguments.get("polylines");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionSearchDetailsFragmentToJourneyMapFragment that = (ActionSearchDetailsFragmentToJourneyMapFragment) object;
      if (arguments.containsKey("polylines") != that.arguments.containsKey("polylines")) {
        return false;
      }
      if (getPolylines() != null ? !getPolylines().equals(that.getPolylines()) : that.getPolylines() != null) {
        return false;
      }
      // The action id is compared as well, though for this class it never differs between
      // instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getPolylines());
      // Folds the action id in after the array hash, so the result is 31 * (31 + arrayHash) +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchDetailsFragmentToJourneyMapFragment(actionId=" + getActionId() + "){"
          + "polylines=" + getPolylines()
          + "}";
    }
  }
}
