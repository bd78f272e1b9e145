/*
 * Carries four search-detail arguments between a Bundle and typed getters: required non-null
 * departure and destination locations, required non-null trip data, and a via station whose key
 * must be present but whose value may be null. fromBundle checks the keys in a fixed order and
 * throws on the first one that fails. toBundle writes each present key as a parcelable or a
 * serializable, chosen by the declared class rather than the stored object. Builder takes all four
 * values up front, applies the same null rules to the first three, and build copies its map into a
 * new instance.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripData;

import java.io.Serializable;
import java.util.HashMap;

public class SearchDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SearchDetailsFragmentArgs() {
  }

  private SearchDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchDetailsFragmentArgs __result = new SearchDetailsFragmentArgs();
    // Sets this class's loader so the bundle can rebuild SearchableLocation and TripData objects
    // when it unparcels them.
    bundle.setClassLoader(SearchDetailsFragmentArgs.class.getClassLoader());
    // The order of these checks decides which error is reported: a bundle lacking both locations
    // fails on departureLocation before destinationLocation is examined.
    if (bundle.containsKey("departureLocation")) {
      SearchableLocation departureLocation;
      // The test is on the SearchableLocation class, so it gives the same result on every call;
      // the exception is thrown only if that class implements neither interface.
      if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || Serializable.class.isAssignableFrom(SearchableLocation.class)) {
        departureLocation = (SearchableLocation) bundle.get("departureLocation");
      } else {
        throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key mapped to null is rejected just as a missing key is, so getDepartureLocation
      // never returns null on an instance built here.
      if (departureLocation == null) {
        throw new IllegalArgumentException("Argument \"departureLocation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("departureLocation", departureLocation);
    } else {
      throw new IllegalArgumentException("Required argument \"departureLocation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("destinationLocation")) {
      SearchableLocation destinationLocation;
      if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || Serializable.class.isAssignableFrom(SearchableLocation.class)) {
        destinationLocation = (SearchableLocation) bundle.get("destinationLocation");
      } else {
        throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (destinationLocation == null) {
        throw new IllegalArgumentException("Argument \"destinationLocation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("destinationLocation", destinationLocation);
    } else {
      throw new IllegalArgumentException("Required argument \"destinationLocation\" is missing and does not have an android:defaultValue");
    }
    // tripData follows the same rules as the two locations: its key must be present and its value
    // non-null.
    if (bundle.containsKey("tripData")) {
      TripData tripData;
      if (Parcelable.class.isAssignableFrom(TripData.class) || Serializable.class.isAssignableFrom(TripData.class)) {
        tripData = (TripData) bundle.get("tripData");
      } else {
        throw new UnsupportedOperationException(TripData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (tripData == null) {
        throw new IllegalArgumentException("Argument \"tripData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tripData", tripData);
    } else {
      throw new IllegalArgumentException("Required argument \"tripData\" is missing and does not have an android:defaultValue");
    }
    // viaStation differs from the others in that its key is still required but a null value is
    // accepted and stored; a bundle mapping viaStation to null passes, while a bundle without the
    // key throws.
    if (bundle.containsKey("viaStation")) {
      SearchableLocation viaStation;
      if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || Serializable.class.isAssignableFrom(SearchableLocation.class)) {
        viaStation = (SearchableLocation) bundle.get("viaStation");
      } else {
        throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("viaStation", viaStation);
    } else {
      throw new IllegalArgumentException("Required argument \"viaStation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SearchableLocation getDepartureLocation() {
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

  /**
   * The only getter marked nullable; it returns null when the key maps to null.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public SearchableLocation getViaStation() {
    return (SearchableLocation) arguments.get("viaStation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("departureLocation")) {
      SearchableLocation departureLocation = (SearchableLocation) arguments.get("departureLocation");
      // A null value takes the parcelable branch whatever the type, because cast(null) returns
      // null and putParcelable stores the null; for instances from fromBundle or the four-argument
      // Builder, only viaStation can be null.
      if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || departureLocation == null) {
        __result.putParcelable("departureLocation", (Parcelable) Parcelable.class.cast(departureLocation));
      } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
        __result.putSerializable("departureLocation", (Serializable) Serializable.class.cast(departureLocation));
      } else {
        throw new UnsupportedOperationException(SearchableLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    }
    if (arguments.containsKey("tripData")) {
      TripData tripData = (TripData) arguments.get("tripData");
      if (Parcelable.class.isAssignableFrom(TripData.class) || tripData == null) {
        __result.putParcelable("tripData", (Parcelable) Parcelable.class.cast(tripData));
      } else if (Serializable.class.isAssignableFrom(TripData.class)) {
        __result.putSerializable("tripData", (Serializable) Serializable.class.cast(tripData));
      } else {
        throw new UnsupportedOperationException(TripData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // viaStation is written even when null, so the key survives a toBundle then fromBundle round
    // trip and fromBundle does not throw on it.
    if (arguments.containsKey("viaStation")) {
      SearchableLocation viaStation = (SearchableLocation) arguments.get("viaStation");
      if (Parcelable.class.isAssignableFrom(SearchableLocation.class) || viaStation == null) {
        __result.putParcelable("viaStation", (Parcelable) Parcelable.class.cast(viaStation));
      } else if (Serializable.class.isAssignableFrom(SearchableLocation.class)) {
        __result.putSerializable("viaStation", (Serializable) Serializable.class.cast(viaStation));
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

    SearchDetailsFragmentArgs that = (SearchDetailsFragmentArgs) object;
    // Each argument is compared in two steps, first whether both maps hold the key and then the
    // values with equals, where null on both sides counts as equal; the first difference returns
    // false.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step computes 31 * result + h with 0 for null. For hashes a, b, c and a null via
    // station: 31 + a, then 961 + 31a + b, then 29791 + 961a + 31b + c, and finally 923521 +
    // 29791a + 961b + 31c, with int overflow wrapping silently.
    result = 31 * result + (getDepartureLocation() != null ? getDepartureLocation().hashCode() : 0);
    result = 31 * result + (getDestinationLocation() != null ? getDestinationLocation().hashCode() : 0);
    result = 31 * result + (getTripData() != null ? getTripData().hashCode() : 0);
    result = 31 * result + (getViaStation() != null ? getViaStation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // String concatenation prints "null" for a missing via station instead of throwing.
    return "SearchDetailsFragmentArgs{"
        + "departureLocation=" + getDepartureLocation()
        + ", destinationLocation=" + getDestinationLocation()
        + ", tripData=" + getTripData()
        + ", viaStation=" + getViaStation()
        + "}";
  }

  public static class Builder {
    /**
     * Holds the values set so far; build copies it, so a builder can be reused to produce several
     * instances.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(@NonNull SearchDetailsFragmentArgs original) {
      // Copies the original's entries, so setters here leave the original unchanged, though the
      // value objects are shared.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SearchableLocation departureLocation,
        @NonNull SearchableLocation destinationLocation, @NonNull TripData tripData,
        @Nullable SearchableLocation viaStation) {
      // Each value is checked just before it is stored; a null for any of the first three makes
      // the constructor throw, so no half-filled builder is ever returned.
      if (departureLocation == null) {
        throw new IllegalArgumentException("Argument \"departureLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departureLocation", departureLocation);
      if (destinationLocation == null) {
        throw new IllegalArgumentException("Argument \"destinationLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationLocation", destinationLocation);
      if (tripData == null) {
        throw new IllegalArgumentException("Argument \"tripData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripData", tripData);
      // Stored without a check, so the via station key is always present in what this builder
      // builds, as fromBundle demands after toBundle.
      this.arguments.put("viaStation", viaStation);
    }

    @NonNull
    public SearchDetailsFragmentArgs build() {
      // The private constructor copies the map, so setter calls after build do not reach instances
      // already built.
      SearchDetailsFragmentArgs result = new SearchDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDepartureLocation(@NonNull SearchableLocation departureLocation) {
      // Throws before touching the map, so a rejected null leaves the previous departure location
      // in place.
      if (departureLocation == null) {
        throw new IllegalArgumentException("Argument \"departureLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departureLocation", departureLocation);
      return this;
    }

    @NonNull
    public Builder setDestinationLocation(@NonNull SearchableLocation destinationLocation) {
      // Same rule as setDepartureLocation: a null is rejected and the stored value is kept.
      if (destinationLocation == null) {
        throw new IllegalArgumentException("Argument \"destinationLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationLocation", destinationLocation);
      return this;
    }

    @NonNull
    public Builder setTripData(@NonNull TripData tripData) {
      // A null trip data is rejected before the map changes, matching the check in fromBundle.
      if (tripData == null) {
        throw new IllegalArgumentException("Argument \"tripData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripData", tripData);
      return this;
    }

    @NonNull
    public Builder setViaStation(@Nullable SearchableLocation viaStation) {
      // Accepts null without a check, in line with the nullable getter and the four-argument
      // constructor.
      this.arguments.put("viaStation", viaStation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchableLocation getDepartureLocation() {
      // Builder getters read the builder's current map, so they reflect setter calls made since
      // construction.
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
      return (SearchableLocation) arguments.get("viaStation");
    }
  }
}
