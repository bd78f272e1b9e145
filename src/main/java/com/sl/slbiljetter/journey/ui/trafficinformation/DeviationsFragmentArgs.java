/*
 * Carries the two arguments of the deviations screen: a required DeviationInfo array under the key
 * "deviations" and a TransportType under "header" that falls back to TransportType.UNKNOWN. An
 * instance comes either from a Bundle through fromBundle, which checks the values and copies them
 * into the private map, or from the nested Builder, which starts from an existing instance or from
 * a deviations array. toBundle writes the same keys back, and fromBundle reads them with matching
 * calls. Every getter reads the string-keyed map and casts, so the key names used on write and
 * read must stay identical.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.DeviationInfo;
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class DeviationsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It holds a DeviationInfo[] under "deviations" and a
   * TransportType under "header", and the getters cast what they read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by fromBundle, which fills the map before returning it.
   */
  private DeviationsFragmentArgs() {
  }

  /**
   * Used by Builder.build. It copies the builder's entries, so later puts on that builder do not
   * reach this instance.
   */
  @SuppressWarnings("unchecked")
  private DeviationsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviationsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviationsFragmentArgs __result = new DeviationsFragmentArgs();
    // Sets the class loader so the DeviationInfo parcelables in the array can be unmarshalled with
    // the app's own classes.
    bundle.setClassLoader(DeviationsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviations")) {
      Parcelable[] __array = bundle.getParcelableArray("deviations");
      DeviationInfo[] deviations;
      // getParcelableArray yields a Parcelable[], so the elements are copied into a new
      // DeviationInfo[]. arraycopy throws ArrayStoreException if any element is of another type.
      if (__array != null) {
        deviations = new DeviationInfo[__array.length];
        System.arraycopy(__array, 0, deviations, 0, __array.length);
      } else {
        deviations = null;
      }
      // A key that is present with a null value fails just like a missing key, only with its own
      // message. An empty array passes.
      if (deviations == null) {
        throw new IllegalArgumentException("Argument \"deviations\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviations", deviations);
    } else {
      throw new IllegalArgumentException("Required argument \"deviations\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("header")) {
      if (Parcelable.class.isAssignableFrom(TransportType.class) || Serializable.class.isAssignableFrom(TransportType.class)) {
        // bundle.get returns the stored Parcelable or Serializable as it is, and the cast to
        // TransportType accepts either form.
        TransportType header = (TransportType) bundle.get("header");
        if (header == null) {
          throw new IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("header", header);
      } else {
        throw new UnsupportedOperationException(TransportType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing header is not an error. For example, a bundle holding only "deviations" yields
      // getHeader() == UNKNOWN.
      __result.arguments.put("header", TransportType.UNKNOWN);
    }
    return __result;
  }

  @NonNull
  public DeviationInfo[] getDeviations() {
    // Returns the stored array reference itself, so every holder of it sees the same elements.
    return (DeviationInfo[]) arguments.get("deviations");
  }

  @NonNull
  public TransportType getHeader() {
    return (TransportType) arguments.get("header");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Args built by fromBundle or by either Builder constructor always contain this key.
    if (arguments.containsKey("deviations")) {
      DeviationInfo[] deviations = (DeviationInfo[]) arguments.get("deviations");
      __result.putParcelableArray("deviations", deviations);
    }
    if (arguments.containsKey("header")) {
      TransportType header = (TransportType) arguments.get("header");
      // Writes the header as a Parcelable when the type supports it and as a Serializable
      // otherwise. Both forms come back through bundle.get in fromBundle.
      if (Parcelable.class.isAssignableFrom(TransportType.class) || header == null) {
        __result.putParcelable("header", (Parcelable) Parcelable.class.cast(header));
      } else if (Serializable.class.isAssignableFrom(TransportType.class)) {
        __result.putSerializable("header", (Serializable) Serializable.class.cast(header));
      } else {
        throw new UnsupportedOperationException(TransportType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Mirrors the UNKNOWN default of fromBundle, so the produced bundle always carries a header.
      __result.putSerializable("header", TransportType.UNKNOWN);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeviationsFragmentArgs that = (DeviationsFragmentArgs) object;
    // Two args are equal only when each key is present in both or absent in both, and the values
    // match.
    if (arguments.containsKey("deviations") != that.arguments.containsKey("deviations")) {
      return false;
    }
    if (getDeviations() != null ? !getDeviations().equals(that.getDeviations()) : that.getDeviations() != null) {
      return false;
    }
    if (arguments.containsKey("header") != that.arguments.containsKey("header")) {
      return false;
    }
    if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values with the usual 31 multiplier. Arrays.hashCode hashes the array by its
    // elements and returns 0 for null.
    result = 31 * result + Arrays.hashCode(getDeviations());
    result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviationsFragmentArgs{"
        + "deviations=" + getDeviations()
        + ", header=" + getHeader()
        + "}";
  }

  /**
   * Mutable builder for creating or adjusting args. It uses the same key names as the outer class.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's entries, so both values carry over and can then be
     * replaced.
     */
    public Builder(@NonNull DeviationsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with deviations only. The header stays unset, and toBundle on the built args then
     * writes UNKNOWN for it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviationInfo[] deviations) {
      if (deviations == null) {
        throw new IllegalArgumentException("Argument \"deviations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviations", deviations);
    }

    @NonNull
    public DeviationsFragmentArgs build() {
      // Each call wraps a fresh copy of the current entries, so one builder can produce several
      // independent args.
      DeviationsFragmentArgs result = new DeviationsFragmentArgs(arguments);
      return result;
    }

    /**
     * Both setters reject null explicitly and return this so calls can be chained.
     */
    @NonNull
    public Builder setDeviations(@NonNull DeviationInfo[] deviations) {
      if (deviations == null) {
        throw new IllegalArgumentException("Argument \"deviations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviations", deviations);
      return this;
    }

    @NonNull
    public Builder setHeader(@NonNull TransportType header) {
      if (header == null) {
        throw new IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("header", header);
      return this;
    }

    @NonNull
    public DeviationInfo[] getDeviations() {
      return (DeviationInfo[]) arguments.get("deviations");
    }

    @NonNull
    public TransportType getHeader() {
      return (TransportType) arguments.get("header");
    }
  }
}
