/*
 * Holds the arguments received by the travel card screen, a single required non-null card PAN.
 * fromBundle reads the PAN from an incoming Bundle and throws IllegalArgumentException if the key
 * is absent or maps to null; toBundle writes it back under the same key. Builder starts from a PAN
 * or from an existing instance and copies its map, and build hands that map to a new instance,
 * which copies it again. So later builder changes never alter args that were already built, and
 * built instances are only read.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.start;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TravelCardFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after validation.
   */
  private TravelCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TravelCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TravelCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TravelCardFragmentArgs __result = new TravelCardFragmentArgs();
    // Sets the class loader on the caller's own Bundle before any value is read, so the passed
    // Bundle is modified.
    bundle.setClassLoader(TravelCardFragmentArgs.class.getClassLoader());
    // Two failure cases are distinguished: a missing key raises the "missing" message, while a key
    // present with a null value raises the "non-null" message; both are IllegalArgumentException.
    if (bundle.containsKey("travelCardPan")) {
      String travelCardPan;
      travelCardPan = bundle.getString("travelCardPan");
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("travelCardPan", travelCardPan);
    } else {
      throw new IllegalArgumentException("Required argument \"travelCardPan\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTravelCardPan() {
    // Non-null for every instance made by fromBundle or a Builder, since both paths validate the
    // PAN.
    return (String) arguments.get("travelCardPan");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("travelCardPan")) {
      String travelCardPan = (String) arguments.get("travelCardPan");
      __outBundle.putString("travelCardPan", travelCardPan);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TravelCardFragmentArgs that = (TravelCardFragmentArgs) object;
    if (arguments.containsKey("travelCardPan") != that.arguments.containsKey("travelCardPan")) {
      return false;
    }
    // Null-safe comparison, although every construction path already guarantees a non-null PAN.
    if (getTravelCardPan() != null ? !getTravelCardPan().equals(that.getTravelCardPan()) : that.getTravelCardPan() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a PAN hash of h the result is 31 + h; for example, a hash of 65 gives 96.
    result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TravelCardFragmentArgs{"
        + "travelCardPan=" + getTravelCardPan()
        + "}";
  }

  /**
   * Mutable staging area for building or copying args; it is not shared with any built instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TravelCardFragmentArgs original) {
      // Takes a snapshot of the original's map, so setters on this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String travelCardPan) {
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
    }

    @NonNull
    public TravelCardFragmentArgs build() {
      // May be called repeatedly; each call yields a separate instance that holds its own copy of
      // the current map.
      TravelCardFragmentArgs result = new TravelCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTravelCardPan(@NonNull String travelCardPan) {
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTravelCardPan() {
      return (String) arguments.get("travelCardPan");
    }
  }
}
