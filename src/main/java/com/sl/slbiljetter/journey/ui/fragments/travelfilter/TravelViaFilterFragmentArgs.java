/*
 * Reads the optional SearchableLocation passed to a via filter screen and holds it in a private
 * map under "searchableLocation". fromBundle always puts the key, storing null when the Bundle
 * lacks it, so getSearchableLocation returns null when no location was given. toBundle writes the
 * value back out, always including the key. The nested Builder makes new instances or copies of
 * existing ones.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;

import java.io.Serializable;
import java.util.HashMap;

public class TravelViaFilterFragmentArgs implements NavArgs {
  /**
   * Holds the argument key and its value; null is a valid value.
   */
  private final HashMap arguments = new HashMap();

  private TravelViaFilterFragmentArgs() {
  }

  private TravelViaFilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static TravelViaFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TravelViaFilterFragmentArgs __result = new TravelViaFilterFragmentArgs();
    // Sets the app's class loader so that a custom SearchableLocation value can be unmarshalled
    // from the Bundle.
    bundle.setClassLoader(TravelViaFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchableLocation")) {
      SearchableLocation searchableLocation;
      if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || Serializable.class.isAssignableFrom(SearchableLocation.class)) {
        // There is no null check, because the argument is optional and a stored null passes
        // straight through.
        searchableLocation = (SearchableLocation) bundle.get("searchableLocation");
      } else {
        throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("searchableLocation", searchableLocation);
    } else {
      // A missing key is stored as an explicit null, so a Bundle holding null and a Bundle without
      // the key give equal instances.
      __result.arguments.put("searchableLocation", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SearchableLocation getSearchableLocation() {
    return (SearchableLocation) arguments.get("searchableLocation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
      // The key is written even when the map lacks it, so a Bundle from toBundle always contains
      // "searchableLocation".
      __result.putSerializable("searchableLocation", null);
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
    TravelViaFilterFragmentArgs that = (TravelViaFilterFragmentArgs) object;
    // new Builder().build() has no key while fromBundle(new Bundle()) has the key mapped to null,
    // so the two are unequal here even though both hash to 31.
    if (arguments.containsKey("searchableLocation") != that.arguments.containsKey("searchableLocation")) {
      return false;
    }
    if (getSearchableLocation() != null ? !getSearchableLocation().equals(that.getSearchableLocation()) : that.getSearchableLocation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a location whose hashCode is 7 this gives 31 * 1 + 7 = 38.
    result = 31 * result + (getSearchableLocation() != null ? getSearchableLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TravelViaFilterFragmentArgs{"
        + "searchableLocation=" + getSearchableLocation()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * No argument is required, so the map starts empty and the key stays absent until
     * setSearchableLocation is called.
     */
    public Builder() {
    }

    public Builder(@NonNull TravelViaFilterFragmentArgs original) {
      // Copies the entries, so later changes to this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TravelViaFilterFragmentArgs build() {
      // The constructor copies the map, so instances built earlier do not see later changes to
      // this Builder.
      TravelViaFilterFragmentArgs result = new TravelViaFilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchableLocation(@Nullable SearchableLocation searchableLocation) {
      // Accepts null and still adds the key; returns the same Builder so calls can be chained.
      this.arguments.put("searchableLocation", searchableLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchableLocation getSearchableLocation() {
      return (SearchableLocation) arguments.get("searchableLocation");
    }
  }
}
