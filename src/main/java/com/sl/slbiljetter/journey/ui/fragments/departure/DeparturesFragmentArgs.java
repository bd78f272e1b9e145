/*
 * Holds the departures screen's two navigation arguments in a string-keyed map and moves them to
 * and from an Android Bundle. fromBundle fills a fresh instance and puts in a null location and a
 * false edit flag for missing keys. toBundle writes both keys back, so a round trip keeps them.
 * The Builder fills the same map in code, and build copies it into a new instance. equals,
 * hashCode and toString all read through the getters.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;

import java.io.Serializable;
import java.util.HashMap;

public class DeparturesFragmentArgs implements NavArgs {
  /**
   * Keys are argument names, and values are a SearchableLocation or null and a Boolean flag. The
   * boolean getter unboxes its entry, so every path that creates an instance must store the flag,
   * as fromBundle and the no-argument Builder do.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DeparturesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeparturesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeparturesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeparturesFragmentArgs __result = new DeparturesFragmentArgs();
    // Gives the Bundle this class's loader, so it can load the app's own location class when it
    // unparcels the stored value.
    bundle.setClassLoader(DeparturesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchableLocation")) {
      if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || Serializable.class.isAssignableFrom(SearchableLocation.class)) {
        SearchableLocation searchableLocation = (SearchableLocation) bundle.get("searchableLocation");
        __result.arguments.put("searchableLocation", searchableLocation);
      } else {
        throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so equals treats this instance like one read
      // from a bundle that held null.
      __result.arguments.put("searchableLocation", null);
    }
    if (bundle.containsKey("editDepartureLocation")) {
      boolean editDepartureLocation = bundle.getBoolean("editDepartureLocation");
      __result.arguments.put("editDepartureLocation", editDepartureLocation);
    } else {
      __result.arguments.put("editDepartureLocation", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SearchableLocation getSearchableLocation() {
    return (SearchableLocation) arguments.get("searchableLocation");
  }

  @SuppressWarnings("unchecked")
  public boolean getEditDepartureLocation() {
    return (boolean) arguments.get("editDepartureLocation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchableLocation")) {
      SearchableLocation searchableLocation = (SearchableLocation) arguments.get("searchableLocation");
      // Parcelable.class.cast passes null through, so a null location is written with
      // putParcelable whatever interface the type has.
      if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || searchableLocation == null) {
        __result.putParcelable("searchableLocation", (Parcelable) Parcelable.class.cast(searchableLocation));
      } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
        __result.putSerializable("searchableLocation", (Serializable) Serializable.class.cast(searchableLocation));
      } else {
        throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset location is still written as a null entry, so fromBundle on the result finds the
      // key and restores null.
      __result.putSerializable("searchableLocation", null);
    }
    if (arguments.containsKey("editDepartureLocation")) {
      boolean editDepartureLocation = (boolean) arguments.get("editDepartureLocation");
      __result.putBoolean("editDepartureLocation", editDepartureLocation);
    } else {
      __result.putBoolean("editDepartureLocation", false);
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
    DeparturesFragmentArgs that = (DeparturesFragmentArgs) object;
    // Key presence is compared before the value. An instance with the key mapped to null differs
    // from one without the key, even though both getters return null.
    if (arguments.containsKey("searchableLocation") != that.arguments.containsKey("searchableLocation")) {
      return false;
    }
    if (getSearchableLocation() != null ? !getSearchableLocation().equals(that.getSearchableLocation()) : that.getSearchableLocation() != null) {
      return false;
    }
    if (arguments.containsKey("editDepartureLocation") != that.arguments.containsKey("editDepartureLocation")) {
      return false;
    }
    if (getEditDepartureLocation() != that.getEditDepartureLocation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same fields as equals with multiplier 31. With no location and the flag true, 1
    // becomes 31, then 31*31+1 = 962.
    result = 31 * result + (getSearchableLocation() != null ? getSearchableLocation().hashCode() : 0);
    result = 31 * result + (getEditDepartureLocation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeparturesFragmentArgs{"
        + "searchableLocation=" + getSearchableLocation()
        + ", editDepartureLocation=" + getEditDepartureLocation()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with the flag false and no location key. An unset location stays absent in the built
     * args, and toBundle then writes it as null.
     */
    public Builder() {
      this.arguments.put("editDepartureLocation", false);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeparturesFragmentArgs original) {
      // Copies the entries, so setters called later on this builder leave the original args
      // unchanged; the location object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DeparturesFragmentArgs build() {
      // The constructor copies the map again, so reusing the builder after build does not alter
      // args it already built.
      DeparturesFragmentArgs result = new DeparturesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSearchableLocation(@Nullable SearchableLocation searchableLocation) {
      this.arguments.put("searchableLocation", searchableLocation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEditDepartureLocation(boolean editDepartureLocation) {
      this.arguments.put("editDepartureLocation", editDepartureLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchableLocation getSearchableLocation() {
      return (SearchableLocation) arguments.get("searchableLocation");
    }

    @SuppressWarnings("unchecked")
    public boolean getEditDepartureLocation() {
      return (boolean) arguments.get("editDepartureLocation");
    }
  }
}
