package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty clearAndSetSemantics block: the element exposes no semantics. */
internal object LegItemClearSemantics9 : Function1<SemanticsPropertyReceiver, Unit> {
  /**
   * With no properties set, clearAndSetSemantics exposes nothing for this subtree.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
  }
}
