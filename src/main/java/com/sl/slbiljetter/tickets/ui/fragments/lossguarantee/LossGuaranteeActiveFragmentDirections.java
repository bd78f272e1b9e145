/*
 * Builds the single navigation request out of the loss-guarantee-active screen, toward the travel
 * card screen, carrying a required travelCardPan string. The factory and the setter reject null
 * and then store the value in a private map. getArguments writes that value into the Bundle under
 * the same key, and getActionId names the graph action. equals and hashCode combine the stored
 * value with the action id, so the request can be compared or used as a map key.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * The navigation actions that leave LossGuaranteeActiveFragment.
 */
public class LossGuaranteeActiveFragmentDirections {
  private LossGuaranteeActiveFragmentDirections() {
  }

  @NonNull
  public static LossGuaranteeActiveToTravelCardFragment lossGuaranteeActiveToTravelCardFragment(@NonNull String travelCardPan) {
    // Returns the concrete class, so setTravelCardPan can be chained before navigating.
    return new LossGuaranteeActiveToTravelCardFragment(travelCardPan);
  }

  public static class LossGuaranteeActiveToTravelCardFragment implements NavDirections {
    /**
     * Filled by the constructor, so the travelCardPan key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private LossGuaranteeActiveToTravelCardFragment(@NonNull String travelCardPan) {
      // Runtime check of the non-null contract. Rejecting null here keeps the @NonNull return of
      // getTravelCardPan true for every instance.
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
    }

    /**
     * Replaces the stored value and returns this for chaining. It repeats the constructor's null
     * check, so the invariant survives every update.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public LossGuaranteeActiveToTravelCardFragment setTravelCardPan(@NonNull String travelCardPan) {
      if (travelCardPan == null) {
        throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("travelCardPan", travelCardPan);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
    Bundle __result = new Bundle();
      if (arguments.containsKey("travelCardPan")) {
      // The key test always passes after construction, so the Bundle always carries the string.
      __result.putString("travelCardPan", (String) arguments.get("travelCardPan"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.lossGuaranteeActiveToTravelCardFragment;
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
      LossGuaranteeActiveToTravelCardFragment that = (LossGuaranteeActiveToTravelCardFragment) object;
      // Key presence, then the value, then the action id must all agree for two requests to be
      // equal.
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
      // Example: a value whose hash is h gives 31*(31+h) plus the action id.
      result = 31 * result + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "LossGuaranteeActiveToTravelCardFragment(actionId=" + getActionId() + "){"
          + "travelCardPan=" + getTravelCardPan()
          + "}";
    }
  }
}
