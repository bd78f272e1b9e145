/*
 * Describes the navigation step from manual travel card entry to the travel card screen, carrying
 * a travelCardPan string. The static factory requires the value up front, and the action object
 * keeps it in a map. getArguments copies it into a Bundle for the navigation controller, which
 * also reads getActionId to find the destination. Null is refused both at construction and in the
 * setter, so an action always holds a non-null travelCardPan.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

public class AddTravelCardManuallyFragmentDirections {
  private AddTravelCardManuallyFragmentDirections() {
  }

  @NonNull
  public static ActionAddTravelCardManuallyFragmentToTravelCardFragment actionAddTravelCardManuallyFragmentToTravelCardFragment(
      @NonNull String travelCardPan) {
    return new ActionAddTravelCardManuallyFragmentToTravelCardFragment(travelCardPan);
  }

  public static class ActionAddTravelCardManuallyFragmentToTravelCardFragment implements NavDirections {
    /**
     * The constructor always fills travelCardPan, so this entry is present for the object's whole
     * life.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddTravelCardManuallyFragmentToTravelCardFragment(@NonNull String travelCardPan) {
      // The @NonNull annotation is not enforced at runtime. This check throws
      // IllegalArgumentException on null instead of letting a null reach the destination.
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
    }

    @NonNull
    public ActionAddTravelCardManuallyFragmentToTravelCardFragment setTravelCardPan(
        @NonNull String travelCardPan) {
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value given at construction, and returning this allows chaining on the
      // factory result.
      this.arguments.put("travelCardPan", travelCardPan);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the Bundle always carries travelCardPan
      // and no default branch is needed.
      if (arguments.containsKey("travelCardPan")) {
        String travelCardPan = (String) arguments.get("travelCardPan");
        __result.putString("travelCardPan", travelCardPan);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addTravelCardManuallyFragment_to_travelCardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTravelCardPan() {
      return (String) arguments.get("travelCardPan");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddTravelCardManuallyFragmentToTravelCardFragment that = (ActionAddTravelCardManuallyFragmentToTravelCardFragment) object;
      // Both objects always hold the key, so this presence check never differs here. Equality
      // comes down to the string value and the action id.
      if (arguments.containsKey("travelCardPan") != that.arguments.containsKey("travelCardPan")) {
        return false;
      }
      if (getTravelCardPan() != null ? !getTravelCardPan().equals(that.getTravelCardPan()) : that.getTravelCardPan() != null) {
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
      // Combines the string hash with the action id using the factor 31, so equal actions give the
      // same result.
      result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddTravelCardManuallyFragmentToTravelCardFragment(actionId=" + getActionId() + "){"
          + "travelCardPan=" + getTravelCardPan()
          + "}";
    }
  }
}
