/*
 * Offers the one navigation request out of the quick-purchase screen, toward buy tickets, with no
 * arguments.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase;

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
 * The navigation actions that leave QuickPurchaseFragment.
 */
public class QuickPurchaseFragmentDirections {
  private QuickPurchaseFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToBuyTicketsFragment() {
    // Only the action id is supplied, so the request carries no argument values.
    return new ActionOnlyNavDirections(R.id.navigateToBuyTicketsFragment);
  }
}
