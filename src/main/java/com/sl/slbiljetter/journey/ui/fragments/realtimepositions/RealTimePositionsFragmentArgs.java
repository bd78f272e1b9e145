/*
 * Carries one optional Departure under the key "departure" between a Bundle and a typed getter.
 * fromBundle reads the value if the key is present and stores an explicit null otherwise, so an
 * instance built from a bundle always holds the key. toBundle writes the value as a parcelable or
 * a serializable, chosen by the declared type of Departure rather than by the stored object.
 * Builder can start empty, from an existing instance, or be filled through setDeparture, which
 * accepts null.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure;

import java.io.Serializable;
import java.util.HashMap;

public class RealTimePositionsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RealTimePositionsFragmentArgs() {
  }

  private RealTimePositionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RealTimePositionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RealTimePositionsFragmentArgs __result = new RealTimePositionsFragmentArgs();
    // Lets the bundle rebuild a Departure with this class's loader when the value is unparceled.
    bundle.setClassLoader(RealTimePositionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("departure")) {
      Departure departure;
      // The test looks at the Departure class, not at the stored value, so it has the same outcome
      // on every call; bundle.get returns whatever object sits under the key, and the cast throws
      // if it is not a Departure.
      if (Parcelable.class.isAssignableFrom(Departure.class) || Serializable.class.isAssignableFrom(Departure.class)) {
        departure = (Departure) bundle.get("departure");
      } else {
        throw new UnsupportedOperationException(Departure.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("departure", departure);
    } else {
      // Storing an explicit null keeps the key present, so equals and toBundle treat this the same
      // as a bundle that held a null.
      __result.arguments.put("departure", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Departure getDeparture() {
    return (Departure) arguments.get("departure");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("departure")) {
      Departure departure = (Departure) arguments.get("departure");
      // A null value always takes this branch whatever the type, since Parcelable.class.cast(null)
      // returns null and putParcelable simply stores the null under the key.
      if (Parcelable.class.isAssignableFrom(Departure.class) || departure == null) {
        __result.putParcelable("departure", (Parcelable) Parcelable.class.cast(departure));
      } else if (Serializable.class.isAssignableFrom(Departure.class)) {
        __result.putSerializable("departure", (Serializable) Serializable.class.cast(departure));
      } else {
        throw new UnsupportedOperationException(Departure.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the key is absent, which happens for an instance built from an empty
      // Builder; a null is still written, so fromBundle on the result finds the key and yields a
      // null departure.
      __result.putSerializable("departure", null);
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

    RealTimePositionsFragmentArgs that = (RealTimePositionsFragmentArgs) object;
    // An instance holding an explicit null and one without the key compare unequal here, even
    // though both getters return null.
    if (arguments.containsKey("departure") != that.arguments.containsKey("departure")) {
      return false;
    }
    if (getDeparture() != null ? !getDeparture().equals(that.getDeparture()) : that.getDeparture() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null departure contributes 0, so with no departure the hash is 31 * 1 + 0 = 31 whether or
    // not the key is present.
    result = 31 * result + (getDeparture() != null ? getDeparture().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RealTimePositionsFragmentArgs{"
        + "departure=" + getDeparture()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RealTimePositionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty; the key stays absent until setDeparture is called.
     */
    public Builder() {
    }

    @NonNull
    public RealTimePositionsFragmentArgs build() {
      RealTimePositionsFragmentArgs result = new RealTimePositionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDeparture(@Nullable Departure departure) {
      // No null check here, matching the nullable getter; a null still makes the key present.
      this.arguments.put("departure", departure);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Departure getDeparture() {
      return (Departure) arguments.get("departure");
    }
  }
}
