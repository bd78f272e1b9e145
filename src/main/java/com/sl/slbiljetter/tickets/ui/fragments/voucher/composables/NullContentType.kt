/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

private val nullContentType: (Any?) -> Nothing? = { _ -> null }
