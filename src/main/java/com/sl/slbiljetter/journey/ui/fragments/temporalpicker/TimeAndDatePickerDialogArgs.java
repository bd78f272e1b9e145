/*
 * Wraps the one required argument of a date and time picker dialog, a DateAndTimeOption stored
 * under the key "setupValues", as an object of the Navigation library's NavArgs type. fromBundle
 * checks a received Bundle and copies the value into a private map. toBundle writes that value
 * back out, and the nested Builder makes new instances or copies existing ones. equals, hashCode
 * and toString all work from the same map entry.
 */
package com.sl.slbiljetter.journey.ui.fragments.temporalpicker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.DateAndTimeOption;

import java.io.Serializable;
import java.util.HashMap;

public class TimeAndDatePickerDialogArgs implements NavArgs {
  /**
   * Maps argument keys to values, and only "setupValues" is ever put here; fromBundle and both
   * Builder paths that add the value reject null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map that fromBundle fills itself.
   */
  private TimeAndDatePickerDialogArgs() {
  }

  private TimeAndDatePickerDialogArgs(HashMap argumentsMap) {
    // Copies the entries rather than sharing the map, so later changes to the Builder that
    // supplied it do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static TimeAndDatePickerDialogArgs fromBundle(@NonNull Bundle bundle) {
    TimeAndDatePickerDialogArgs __result = new TimeAndDatePickerDialogArgs();
    // A Bundle needs a class loader that knows the app's classes before it can unmarshal a custom
    // Parcelable or Serializable value such as DateAndTimeOption.
    bundle.setClassLoader(TimeAndDatePickerDialogArgs.class.getClassLoader());
    if (bundle.containsKey("setupValues")) {
      // The test is on the class, not the value, so every call takes the same branch.
      if (Parcelable.class.isAssignableFrom(DateAndTimeOption.class) || Serializable.class.isAssignableFrom(DateAndTimeOption.class)) {
        // Bundle.get returns the stored object whether it was put with putParcelable or
        // putSerializable, so the cast works for either.
        DateAndTimeOption setupValues = (DateAndTimeOption) bundle.get("setupValues");
        if (setupValues == null) {
          throw new IllegalArgumentException("Argument \"setupValues\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("setupValues", setupValues);
      } else {
        throw new UnsupportedOperationException(DateAndTimeOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a Bundle without the key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"setupValues\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public DateAndTimeOption getSetupValues() {
    // There is no check here; the result could be null only if the map lacked the key, and no path
    // shown lets that happen.
    return (DateAndTimeOption) arguments.get("setupValues");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("setupValues")) {
      DateAndTimeOption setupValues = (DateAndTimeOption) arguments.get("setupValues");
      // Parcelable is tried first; a null value also goes through putParcelable, which stores the
      // key with no value.
      if (Parcelable.class.isAssignableFrom(DateAndTimeOption.class) || setupValues == null) {
        __result.putParcelable("setupValues", (Parcelable) Parcelable.class.cast(setupValues));
      } else if (Serializable.class.isAssignableFrom(DateAndTimeOption.class)) {
        __result.putSerializable("setupValues", (Serializable) Serializable.class.cast(setupValues));
      } else {
        throw new UnsupportedOperationException(DateAndTimeOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TimeAndDatePickerDialogArgs that = (TimeAndDatePickerDialogArgs) object;
    // Compares whether the key is present before comparing values, so an instance without the
    // entry never equals one that has it.
    if (arguments.containsKey("setupValues") != that.arguments.containsKey("setupValues")) {
      return false;
    }
    if (getSetupValues() != null ? !getSetupValues().equals(that.getSetupValues()) : that.getSetupValues() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a value whose hashCode is 5 this gives 31 * 1 + 5 = 36.
    result = 31 * result + (getSetupValues() != null ? getSetupValues().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TimeAndDatePickerDialogArgs{"
        + "setupValues=" + getSetupValues()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The required value must be given at construction, so build always yields an instance that
     * holds it.
     */
    public Builder(@NonNull DateAndTimeOption setupValues) {
      if (setupValues == null) {
        throw new IllegalArgumentException("Argument \"setupValues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("setupValues", setupValues);
    }

    public Builder(@NonNull TimeAndDatePickerDialogArgs original) {
      // Copies the entries, so changing this Builder later leaves original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TimeAndDatePickerDialogArgs build() {
      // The constructor copies the map, so one Builder can build several instances that stay
      // independent of each other.
      TimeAndDatePickerDialogArgs result = new TimeAndDatePickerDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSetupValues(@NonNull DateAndTimeOption setupValues) {
      if (setupValues == null) {
        throw new IllegalArgumentException("Argument \"setupValues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("setupValues", setupValues);
      // Returns the same Builder so calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DateAndTimeOption getSetupValues() {
      return (DateAndTimeOption) arguments.get("setupValues");
    }
  }
}
