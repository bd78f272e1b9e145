/*
 * Pairs EditTextItem data with an editor action listener and maps both to the edit-text layout and
 * its binding variable.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import android.widget.TextView
import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

/**
 * As a data class, its equality also compares the listener.
 */
data class EditTextItemViewModel(
    override val data: EditTextItem,
    val actionListener: TextView.OnEditorActionListener
) : RecyclerItemViewModel() {
    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_edit_text, BR.editTextItemViewModel)
}
