/*
 * Holds a String callback that drops each value it receives and returns Unit.
 */
package com.sl.slbiljetter.journey.ui.components

internal object ComposableSingletonsListInputFieldKt3_1 : Function1<String, Unit> {
  public override fun invoke(it: String) {
    return
  }
}
