/*
 * Holds a String callback that ignores its argument, so input changes have no effect.
 */
package com.sl.slbiljetter.journey.ui.components

internal object ComposableSingletonsListInputFieldKt6_1 : Function1<String, Unit> {
  public override fun invoke(it: String) {
    return
  }
}
