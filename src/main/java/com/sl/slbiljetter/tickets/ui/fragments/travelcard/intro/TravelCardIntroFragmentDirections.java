/*
 * Exposes one static factory that wraps the action id
 * R.id.action_travel_card_intro_to_travel_card_scanner in an ActionOnlyNavDirections, which
 * carries no argument Bundle; the private constructor keeps the class from being instantiated.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.intro;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

public class TravelCardIntroFragmentDirections {
  private TravelCardIntroFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTravelCardIntroToTravelCardScanner() {
    return new ActionOnlyNavDirections(R.id.action_travel_card_intro_to_travel_card_scanner);
  }
}
