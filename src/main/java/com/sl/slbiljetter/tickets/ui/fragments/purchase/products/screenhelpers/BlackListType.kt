/*
 * Two ways a blacklisted product is treated: shown disabled, or hidden.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers

enum class BlackListType {
    DISABLED,
    HIDDEN
}
