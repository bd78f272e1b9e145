/*
 * Carries a text input row's label, editable text, input kind and editor-action listener.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import android.widget.TextView

data class TextInputItem(
    val leftTitle: String,
    var text: String,
    val numeric: TextInputType,
    val actionListener: TextView.OnEditorActionListener
)
