/*
 * Builds the NavDirections for the two actions that leave the start screen, each carrying only its
 * action id and no arguments.
 */
package com.sl.slbiljetter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.R;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * The navigation actions that leave StartFragment.
 */
public class StartFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private StartFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToMainActivity() {
    // Returns a new object on each call; the NavController resolves the action id against the
    // current destination when navigating.
    return new ActionOnlyNavDirections(R.id.navigateToMainActivity);
  }

  @NonNull
  public static NavDirections navigateToWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToWelcomeFragment);
  }
}
