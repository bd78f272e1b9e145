/*
 * Lists the input kinds that TextInputViewModel maps onto the edit field's input type.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

enum class TextInputType {
    TEXT, NUMBER, NUMBER_DECIMAL
}
