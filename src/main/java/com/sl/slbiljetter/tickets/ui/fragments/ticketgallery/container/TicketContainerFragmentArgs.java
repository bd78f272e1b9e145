/*
 * Moves one optional String argument, showTicketWithId, between a Bundle and a typed object.
 * fromBundle copies it into the internal map, the getter reads it back, and toBundle writes it out
 * again. Equality compares key presence first and then the string value, while the hash uses only
 * the value.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * The arguments of the destination TicketContainerFragment, read from its bundle.
 */
public class TicketContainerFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. fromBundle always stores the key, even with a null value.
   */
  private final HashMap arguments = new HashMap();

  private TicketContainerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TicketContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketContainerFragmentArgs __result = new TicketContainerFragmentArgs();
    // Set before any value is read from the bundle.
    bundle.setClassLoader(TicketContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showTicketWithId")) {
      String showTicketWithId;
      showTicketWithId = bundle.getString("showTicketWithId");
      __result.arguments.put("showTicketWithId", showTicketWithId);
    } else {
      // An absent key is stored as an explicit null. toBundle then writes showTicketWithId back
      // with a null value instead of leaving it out.
      __result.arguments.put("showTicketWithId", null);
    }
    return __result;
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
    if (arguments.containsKey("showTicketWithId")) {
      __result.putString("showTicketWithId", (String) arguments.get("showTicketWithId"));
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
    TicketContainerFragmentArgs that = (TicketContainerFragmentArgs) object;
    // An instance with the key stored as null is not equal to one without the key, even though
    // both getters return null.
    if (arguments.containsKey("showTicketWithId") != that.arguments.containsKey("showTicketWithId")) {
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
    // A null id contributes 0, so the hash is then 31.
    result = 31 * result + (getShowTicketWithId() != null ? getShowTicketWithId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TicketContainerFragmentArgs{"
        + "showTicketWithId=" + getShowTicketWithId()
        + "}";
  }
}
