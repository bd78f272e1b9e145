/*
 * Lists the input kinds a settings text field can ask for: plain text, whole numbers or decimals.
 */
package com.sl.slbiljetter.more.ui.developer.models

enum class TextInputType {
    TEXT,
    NUMBER,
    NUMBER_DECIMAL,
}
