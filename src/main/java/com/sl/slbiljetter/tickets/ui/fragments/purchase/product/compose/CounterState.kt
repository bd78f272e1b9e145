/*
 * Keeps adult and discounted counts as observable flows starting at zero, and its helpers read
 * their current values.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.MutableStateFlow

public class CounterState {
  public val numberOfAdults: MutableStateFlow<Int> = MutableStateFlow(0)

  public val numberOfDiscounted: MutableStateFlow<Int> = MutableStateFlow(0)

  public fun hasValues(): Boolean = numberOfAdults.value > 0 ||
      numberOfDiscounted.value > 0

  /**
   * Sums both counts, so 2 adults plus 1 discounted gives 3.
   */
  public fun totalNumberOfTravellers(): Int = numberOfAdults.value + numberOfDiscounted.value
}
