/*
 * Semantics lambda with an empty body, so applying it sets no properties.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val emptySemanticsBlock: SemanticsPropertyReceiver.() -> Unit = {}
