/*
 * Carries the two arguments of the purchase start screen, a showTicket flag and an optional
 * activatedTicketId, in one map keyed by argument name. fromBundle reads a navigation Bundle into
 * a new instance, using true for a missing showTicket and null for a missing id. toBundle writes
 * the same two keys back with the same defaults. The Builder starts either from those defaults or
 * from a copy of an existing instance, and hands its map to the private constructor, which copies
 * it.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PurchaseStartFragmentArgs implements NavArgs {
  /**
   * Values are a boxed Boolean for showTicket and a String or null for activatedTicketId. The
   * boolean getters unbox, so getShowTicket would throw on an instance whose map lacks showTicket.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PurchaseStartFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PurchaseStartFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so builder calls made after build do not change an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PurchaseStartFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PurchaseStartFragmentArgs __result = new PurchaseStartFragmentArgs();
    // Set before any value is read, so values unparcelled from the bundle resolve against this
    // class's loader.
    bundle.setClassLoader(PurchaseStartFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showTicket")) {
      boolean showTicket;
      showTicket = bundle.getBoolean("showTicket");
      __result.arguments.put("showTicket", showTicket);
    } else {
      // Both keys are put even when the defaults are used, so every instance from fromBundle holds
      // both keys and no getter meets an absent entry.
      __result.arguments.put("showTicket", true);
    }
    if (bundle.containsKey("activatedTicketId")) {
      String activatedTicketId;
      activatedTicketId = bundle.getString("activatedTicketId");
      __result.arguments.put("activatedTicketId", activatedTicketId);
    } else {
      __result.arguments.put("activatedTicketId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowTicket() {
    return (boolean) arguments.get("showTicket");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getActivatedTicketId() {
    return (String) arguments.get("activatedTicketId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showTicket")) {
      boolean showTicket = (boolean) arguments.get("showTicket");
      __result.putBoolean("showTicket", showTicket);
    } else {
      __result.putBoolean("showTicket", true);
    }
    if (arguments.containsKey("activatedTicketId")) {
      String activatedTicketId = (String) arguments.get("activatedTicketId");
      __result.putString("activatedTicketId", activatedTicketId);
    } else {
      __result.putString("activatedTicketId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PurchaseStartFragmentArgs that = (PurchaseStartFragmentArgs) object;
    // Key presence counts as well as value. An instance from the no-argument Builder has no
    // activatedTicketId key, so it is unequal to a fromBundle instance whose id is null, though
    // both report null and hash alike.
    if (arguments.containsKey("showTicket") != that.arguments.containsKey("showTicket")) {
      return false;
    }
    if (getShowTicket() != that.getShowTicket()) {
      return false;
    }
    if (arguments.containsKey("activatedTicketId") != that.arguments.containsKey("activatedTicketId")) {
      return false;
    }
    if (getActivatedTicketId() != null ? !getActivatedTicketId().equals(that.getActivatedTicketId()) : that.getActivatedTicketId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Worked case: showTicket true and a null id give 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getShowTicket() ? 1 : 0);
    result = 31 * result + (getActivatedTicketId() != null ? getActivatedTicketId().hashCode() : 0);
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PurchaseStartFragmentArgs{"
        + "showTicket=" + getShowTicket()
        + ", activatedTicketId=" + getActivatedTicketId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PurchaseStartFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
      // Only showTicket gets a default here. activatedTicketId stays absent until it is set, and
      // getActivatedTicketId then returns null.
      this.arguments.put("showTicket", true);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PurchaseStartFragmentArgs build() {
      PurchaseStartFragmentArgs result = new PurchaseStartFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowTicket(boolean showTicket) {
      this.arguments.put("showTicket", showTicket);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setActivatedTicketId(@Nullable String activatedTicketId) {
      this.arguments.put("activatedTicketId", activatedTicketId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowTicket() {
      return (boolean) arguments.get("showTicket");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivatedTicketId() {
      return (String) arguments.get("activatedTicketId");
    }
  }
}
