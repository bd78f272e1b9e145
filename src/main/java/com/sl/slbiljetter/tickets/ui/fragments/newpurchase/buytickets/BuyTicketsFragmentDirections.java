/*
 * Builds the navigation request from the buy-tickets screen to the more-tickets screen, carrying a
 * boolean showReducedProducts. The flag sits boxed in a private map. getArguments writes it into
 * the Bundle, and the getter reads it back unboxed. equals and hashCode combine the flag with the
 * action id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets;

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
 * The navigation actions that leave BuyTicketsFragment.
 */
public class BuyTicketsFragmentDirections {
  private BuyTicketsFragmentDirections() {
  }

  /**
   * A primitive boolean cannot be null, so unlike object arguments it needs no null check.
   */
  @NonNull
  public static ActionBuyTicketsFragmentToMoreTicketsFragment actionBuyTicketsFragmentToMoreTicketsFragment(boolean showReducedProducts) {
    return new ActionBuyTicketsFragmentToMoreTicketsFragment(showReducedProducts);
  }

  public static class ActionBuyTicketsFragmentToMoreTicketsFragment implements NavDirections {
    /**
     * Holds the flag boxed as a Boolean. The constructor always stores it, so the unboxing cast in
     * the getter never meets a missing key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBuyTicketsFragmentToMoreTicketsFragment(boolean showReducedProducts) {
      this.arguments.put("showReducedProducts", showReducedProducts);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBuyTicketsFragmentToMoreTicketsFragment setShowReducedProducts(boolean showReducedProducts) {
      // Overwrites the stored flag and returns this for chaining.
      this.arguments.put("showReducedProducts", showReducedProducts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
    Bundle __result = new Bundle();
      if (arguments.containsKey("showReducedProducts")) {
      // Written with putBoolean, so a reader must use getBoolean under the same key.
      __result.putBoolean("showReducedProducts", (boolean) arguments.get("showReducedProducts"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_buyTicketsFragment_to_moreTicketsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowReducedProducts() {
      return (boolean) arguments.get("showReducedProducts");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBuyTicketsFragmentToMoreTicketsFragment that = (ActionBuyTicketsFragmentToMoreTicketsFragment) object;
      if (arguments.containsKey("showReducedProducts") != that.arguments.containsKey("showReducedProducts")) {
        return false;
      }
      // Plain == compares the primitives, so no null-safe equals is needed here.
      if (getShowReducedProducts() != that.getShowReducedProducts()) {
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
      // Example: true gives 31*(31*1+1) = 992 plus the action id; false gives 961 plus the action
      // id.
      result = 31 * result + (getShowReducedProducts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBuyTicketsFragmentToMoreTicketsFragment(actionId=" + getActionId() + "){"
          + "showReducedProducts=" + getShowReducedProducts()
          + "}";
    }
  }
}
