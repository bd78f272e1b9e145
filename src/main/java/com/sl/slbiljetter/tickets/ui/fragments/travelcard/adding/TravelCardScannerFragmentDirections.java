/*
 * Offers the two navigation actions out of the travel card scanner. One goes to the travel card
 * screen carrying a required travelCardPan. The other goes to the manual entry screen and has no
 * arguments. The action with an argument checks for null in both its constructor and its setter
 * and stores the value in a map. It hands the value over through getArguments, together with
 * getActionId.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

public class TravelCardScannerFragmentDirections {
  private TravelCardScannerFragmentDirections() {
  }

  @NonNull
  public static ActionTravelCardScannerFragmentToTravelCardFragment actionTravelCardScannerFragmentToTravelCardFragment(
      @NonNull String travelCardPan) {
    return new ActionTravelCardScannerFragmentToTravelCardFragment(travelCardPan);
  }

  @NonNull
  public static NavDirections actionTravelCardScannerFragmentToAddTravelCardManuallyFragment() {
    // No arguments travel with this action, so ActionOnlyNavDirections is enough.
    return new ActionOnlyNavDirections(R.id.action_travelCardScannerFragment_to_addTravelCardManuallyFragment);
  }

  public static class ActionTravelCardScannerFragmentToTravelCardFragment implements NavDirections {
    /**
     * Only travelCardPan is stored, and the constructor makes sure it is present and non-null.
     */
    private final HashMap arguments = new HashMap();

    private ActionTravelCardScannerFragmentToTravelCardFragment(@NonNull String travelCardPan) {
      // A null would otherwise be stored and later written to the Bundle, so it is rejected here
      // with IllegalArgumentException.
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
    }

    @NonNull
    public ActionTravelCardScannerFragmentToTravelCardFragment setTravelCardPan(
        @NonNull String travelCardPan) {
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      // Repeats the constructor's check, so the non-null guarantee also holds after later changes.
      this.arguments.put("travelCardPan", travelCardPan);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This is always true after construction, so the Bundle always carries the travelCardPan
      // string.
      if (arguments.containsKey("travelCardPan")) {
        String travelCardPan = (String) arguments.get("travelCardPan");
        __result.putString("travelCardPan", travelCardPan);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_travelCardScannerFragment_to_travelCardFragment;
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
      ActionTravelCardScannerFragmentToTravelCardFragment that = (ActionTravelCardScannerFragmentToTravelCardFragment) object;
      // Both sides always hold the key, so equality is decided by the string and the action id.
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
      // With a string hash h, the result works out to 961 + 31·h + the action id, computed in int
      // arithmetic that may wrap.
      result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTravelCardScannerFragmentToTravelCardFragment(actionId=" + getActionId() + "){"
          + "travelCardPan=" + getTravelCardPan()
          + "}";
    }
  }
}
