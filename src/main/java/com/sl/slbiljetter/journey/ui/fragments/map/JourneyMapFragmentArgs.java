/*
 * Carries the one required argument, an array of MapRoute values under the key "polylines",
 * between a Bundle and typed getters. fromBundle reads and checks the array, and toBundle writes
 * it back under the same key. Builder starts either from an existing instance or from a new array,
 * and build passes its map to the private copying constructor. All state lives in the untyped
 * arguments map keyed by argument name, so each getter casts the stored object on the way out.
 */
package com.sl.slbiljetter.journey.ui.fragments.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.MapRoute;

import java.util.Arrays;
import java.util.HashMap;

public class JourneyMapFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are the argument objects; only this class and its Builder
   * touch it, and Builder copies it with putAll rather than sharing it.
   */
  private final HashMap arguments = new HashMap();

  private JourneyMapFragmentArgs() {
  }

  private JourneyMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static JourneyMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JourneyMapFragmentArgs __result = new JourneyMapFragmentArgs();
    // Sets this class's loader on the bundle so it can rebuild MapRoute parcelables when the array
    // is unparceled.
    bundle.setClassLoader(JourneyMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("polylines")) {
      MapRoute[] polylines;
      // getParcelableArray hands back a Parcelable[], which cannot be cast to MapRoute[], so the
      // elements are copied into a new MapRoute array of the same length; a two-element bundle
      // array yields a MapRoute[2] holding the same two references.
      Parcelable[] __array = bundle.getParcelableArray("polylines");
      if (__array != null) {
        polylines = new MapRoute[__array.length];
        System.arraycopy(__array, 0, polylines, 0, __array.length);
      } else {
        polylines = null;
      }
      // A key that is present but maps to null is rejected the same way as a missing key, so an
      // instance made here always holds a non-null array.
      if (polylines == null) {
        throw new IllegalArgumentException("Argument \"polylines\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("polylines", polylines);
    } else {
      throw new IllegalArgumentException("Required argument \"polylines\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MapRoute[] getPolylines() {
    return (MapRoute[]) arguments.get("polylines");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("polylines")) {
      MapRoute[] polylines = (MapRoute[]) arguments.get("polylines");
      __result.putParcelableArray("polylines", polylines);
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

    JourneyMapFragmentArgs that = (JourneyMapFragmentArgs) object;
    if (arguments.containsKey("polylines") != that.arguments.containsKey("polylines")) {
      return false;
    }
    if (getPolylines() != null ? !getPolylines().equals(that.getPolylines()) : that.getPolylines() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the array's element-wise hash with the usual multiplier 31.
    result = 31 * result + Arrays.hashCode(getPolylines());
    return result;
  }

  @Override
  public String toString() {
    return "JourneyMapFragmentArgs{"
        + "polylines=" + getPolylines()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(@NonNull JourneyMapFragmentArgs original) {
      // Copies the original's entries into this builder's own map, so setPolylines here leaves the
      // original unchanged, though the array object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder(@NonNull MapRoute[] polylines) {
      if (polylines == null) {
        throw new IllegalArgumentException("Argument \"polylines\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("polylines", polylines);
    }

    @NonNull
    public JourneyMapFragmentArgs build() {
      // The private constructor copies the map, so calling setPolylines after build does not alter
      // instances already built.
      JourneyMapFragmentArgs result = new JourneyMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPolylines(@NonNull MapRoute[] polylines) {
      if (polylines == null) {
        throw new IllegalArgumentException("Argument \"polylines\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("polylines", polylines);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MapRoute[] getPolylines() {
      return (MapRoute[]) arguments.get("polylines");
    }
  }
}
