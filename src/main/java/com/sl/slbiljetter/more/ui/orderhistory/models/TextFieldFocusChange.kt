/*
 * Marks whether focus entered or left a text field.
 */
package com.sl.slbiljetter.more.ui.orderhistory.models

internal enum class TextFieldFocusChange {
    ENTERED,
    LEFT,
}
