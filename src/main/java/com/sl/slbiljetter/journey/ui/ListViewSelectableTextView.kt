package com.sl.slbiljetter.journey.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view in a list row (a leg's warnings and notes, a trip's summary) whose text the user can
 * select and copy.
 */
class ListViewSelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    init {
        setTextIsSelectable(true)
    }
}
