/*
 * Declares a contract whose implementers expose one read-only integer, textResource, with no
 * further behaviour.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

interface ListTitleItem {
    val textResource: Int
}
