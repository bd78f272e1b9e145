/*
 * Tells a text field gaining focus apart from losing it.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos

enum class TextFieldFocusChange {
    ENTERED,
    LEFT
}
