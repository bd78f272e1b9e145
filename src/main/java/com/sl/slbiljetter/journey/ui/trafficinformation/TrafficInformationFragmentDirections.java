/*
 * Builds the navigation action from the traffic-information screen to the deviations screen,
 * carrying a required DeviationInfo array and an optional TransportType header. The action's
 * constructor is private, so the static factory is the only way to create it. Setters then adjust
 * its arguments, and the navigation library reads getActionId and getArguments through
 * NavDirections. The produced bundle uses the same "deviations" and "header" keys and the same
 * UNKNOWN default that DeviationsFragmentArgs.fromBundle reads on the receiving side.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.DeviationInfo;
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType;
import com.sl.slbiljetter.journey.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class TrafficInformationFragmentDirections {
  /**
   * Private: the class only offers the static factory below.
   */
  private TrafficInformationFragmentDirections() {
  }

  @NonNull
  public static ActionTrafficInformationFragmentToDeviationsFragment actionTrafficInformationFragmentToDeviationsFragment(
      @NonNull DeviationInfo[] deviations) {
    return new ActionTrafficInformationFragmentToDeviationsFragment(deviations);
  }

  /**
   * Each action owns its own argument map. The setters change it in place and return the same
   * object.
   */
  public static class ActionTrafficInformationFragmentToDeviationsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null array at creation. An empty array is allowed.
     */
    @SuppressWarnings("unchecked")
    private ActionTrafficInformationFragmentToDeviationsFragment(@NonNull DeviationInfo[] deviations) {
      if (deviations == null) {
        throw new IllegalArgumentException("Argument \"deviations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviations", deviations);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTrafficInformationFragmentToDeviationsFragment setDeviations(@NonNull DeviationInfo[] deviations) {
      if (deviations == null) {
        throw new IllegalArgumentException("Argument \"deviations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviations", deviations);
      return this;
    }

    /**
     * Optional. When it is never called, getArguments still writes TransportType.UNKNOWN under
     * "header".
     */
    @NonNull
    public ActionTrafficInformationFragmentToDeviationsFragment setHeader(
        @NonNull TransportType header) {
      if (header == null) {
        throw new IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("header", header);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for an action made by the factory, because the constructor stores deviations.
      if (arguments.containsKey("deviations")) {
        DeviationInfo[] deviations = (DeviationInfo[]) arguments.get("deviations");
        __result.putParcelableArray("deviations", deviations);
      }
      if (arguments.containsKey("header")) {
        TransportType header = (TransportType) arguments.get("header");
        // Chooses putParcelable or putSerializable from the class of TransportType, so the stored
        // form is one that bundle.get in the receiving args can return.
        if (Parcelable.class.isAssignableFrom(TransportType.class) || header == null) {
          __result.putParcelable("header", (Parcelable) Parcelable.class.cast(header));
        } else if (Serializable.class.isAssignableFrom(TransportType.class)) {
          __result.putSerializable("header", (Serializable) Serializable.class.cast(header));
        } else {
          throw new UnsupportedOperationException(TransportType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("header", TransportType.UNKNOWN);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies this action in the navigation graph. The id also takes part in equals, hashCode
      // and toString.
      return R.id.action_trafficInformationFragment_to_deviationsFragment;
    }

    @NonNull
    public DeviationInfo[] getDeviations() {
      return (DeviationInfo[]) arguments.get("deviations");
    }

    @NonNull
    public TransportType getHeader() {
      return (TransportType) arguments.get("header");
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
      ActionTrafficInformationFragmentToDeviationsFragment that = (ActionTrafficInformationFragmentToDeviationsFragment) object;
      // Equal only when key presence, both values and the action id all match.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getDeviations());
      result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
      // The action id is folded in last, after deviations and header, using the same 31
      // multiplier.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTrafficInformationFragmentToDeviationsFragment(actionId=" + getActionId() + "){"
          + "deviations=" + getDeviations()
          + ", header=" + getHeader()
          + "}";
    }
  }
}
