/*
 * Holds a String callback that discards each value and returns Unit.
 */
package com.sl.slbiljetter.journey.ui.components

internal object ComposableSingletonsListInputFieldKt8_1 : Function1<String, Unit> {
  public override fun invoke(it: String) {
    return
  }
}
