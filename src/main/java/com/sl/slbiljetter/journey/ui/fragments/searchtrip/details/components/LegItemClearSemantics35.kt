package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty clearAndSetSemantics block: the element exposes no semantics. */
internal object LegItemClearSemantics35 : Function1<SemanticsPropertyReceiver, Unit> {
  /**
   * Nothing is set, so clearAndSetSemantics leaves this element and its children without
   * semantics.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
  }
}
