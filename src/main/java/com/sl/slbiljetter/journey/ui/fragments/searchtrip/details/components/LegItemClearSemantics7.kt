package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty clearAndSetSemantics block: the element exposes no semantics. */
internal object LegItemClearSemantics7 : Function1<SemanticsPropertyReceiver, Unit> {
  /**
   * An empty block makes clearAndSetSemantics hide this element and its descendants entirely.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
  }
}
