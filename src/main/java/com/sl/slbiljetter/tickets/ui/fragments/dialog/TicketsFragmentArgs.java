/*
 * Holds the tickets screen's two navigation arguments, a fullscreen flag and an optional ticket
 * id, and converts them between an Android Bundle and typed getters. fromBundle reads each key or
 * falls back to its default, true for the flag and null for the id, so its result holds both keys;
 * toBundle writes both back. Both constructors are private, so instances come from fromBundle or
 * the nested Builder, and equals, hashCode and toString all read the same map.
 */
package com.sl.slbiljetter.tickets.ui.fragments.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TicketsFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle argument names; every way of creating an instance puts fullscreenFragment,
   * which getFullscreenFragment needs because unboxing a missing entry would throw.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TicketsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TicketsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder that supplied the map do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketsFragmentArgs __result = new TicketsFragmentArgs();
    // Set before any read so the Bundle unparcels its contents with this app's class loader.
    bundle.setClassLoader(TicketsFragmentArgs.class.getClassLoader());
    // Only a missing key falls back; a stored false is kept, so a bundle holding
    // fullscreenFragment=false yields false, while an empty bundle yields true.
    if (bundle.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment;
      fullscreenFragment = bundle.getBoolean("fullscreenFragment");
      __result.arguments.put("fullscreenFragment", fullscreenFragment);
    } else {
      __result.arguments.put("fullscreenFragment", true);
    }
    if (bundle.containsKey("showTicketWithId")) {
      String showTicketWithId;
      showTicketWithId = bundle.getString("showTicketWithId");
      __result.arguments.put("showTicketWithId", showTicketWithId);
    } else {
      // An explicit null entry keeps the key present, which the containsKey check in equals
      // compares.
      __result.arguments.put("showTicketWithId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFullscreenFragment() {
    return (boolean) arguments.get("fullscreenFragment");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getShowTicketWithId() {
    return (String) arguments.get("showTicketWithId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the same default as fromBundle, fromBundle(toBundle()) reproduces the flag.
    if (arguments.containsKey("fullscreenFragment")) {
      boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
      __result.putBoolean("fullscreenFragment", fullscreenFragment);
    } else {
      __result.putBoolean("fullscreenFragment", true);
    }
    if (arguments.containsKey("showTicketWithId")) {
      String showTicketWithId = (String) arguments.get("showTicketWithId");
      __result.putString("showTicketWithId", showTicketWithId);
    } else {
      __result.putString("showTicketWithId", null);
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
    TicketsFragmentArgs that = (TicketsFragmentArgs) object;
    if (this.arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
      return false;
    }
    if (getFullscreenFragment() != that.getFullscreenFragment()) {
      return false;
    }
    // Presence counts as well as value: an instance built with new Builder() and no
    // setShowTicketWithId call is not equal to one from fromBundle of an empty bundle, though both
    // getters return null.
    if (this.arguments.containsKey("showTicketWithId") != that.arguments.containsKey("showTicketWithId")) {
      return false;
    }
    if (getShowTicketWithId() != null ? !getShowTicketWithId().equals(that.getShowTicketWithId()) : that.getShowTicketWithId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For fullscreen true and no id: 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getFullscreenFragment() ? 1 : 0);
    result = 31 * result + (getShowTicketWithId() != null ? getShowTicketWithId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TicketsFragmentArgs{"
        + "fullscreenFragment=" + getFullscreenFragment()
        + ", showTicketWithId=" + getShowTicketWithId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TicketsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts fullscreenFragment at its default, true; showTicketWithId is unset and reads as
     * null.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
      this.arguments.put("fullscreenFragment", true);
    }

    @NonNull
    public TicketsFragmentArgs build() {
      // The private constructor copies this map, so the Builder can be changed and built again
      // without altering instances already built.
      TicketsFragmentArgs result = new TicketsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFullscreenFragment(boolean fullscreenFragment) {
      this.arguments.put("fullscreenFragment", fullscreenFragment);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowTicketWithId(@Nullable String showTicketWithId) {
      this.arguments.put("showTicketWithId", showTicketWithId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreenFragment() {
      return (boolean) arguments.get("fullscreenFragment");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getShowTicketWithId() {
      return (String) arguments.get("showTicketWithId");
    }
  }
}
