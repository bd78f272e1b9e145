package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty clearAndSetSemantics block: the element exposes no semantics. */
internal object LegItemClearSemantics37 : Function1<SemanticsPropertyReceiver, Unit> {
  /**
   * Left empty: clearAndSetSemantics then removes this subtree's semantics and adds none back.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
  }
}
