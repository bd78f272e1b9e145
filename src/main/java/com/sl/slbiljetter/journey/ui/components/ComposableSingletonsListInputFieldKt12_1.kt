/*
 * Holds a String callback that ignores its argument and returns Unit.
 */
package com.sl.slbiljetter.journey.ui.components

internal object ComposableSingletonsListInputFieldKt12_1 : Function1<String, Unit> {
  public override fun invoke(it: String) {
    return
  }
}
