/*
 * Pairs a ListSmallEditTextItem with the listeners and state that a small editable row needs, and
 * binds itself to the small edit-text layout. The text and focus listeners are required. The click
 * callback is optional, and the clear-button LiveData starts as true.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class ListSmallEditTextItemViewModel(
    override val data: ListSmallEditTextItem,
    val onClick: (() -> Unit)? = null,
    val showClearButton: MutableLiveData<Boolean> = MutableLiveData(true),
    val textChangeListener: TextWatcher,
    val focusChangeListener: View.OnFocusChangeListener
) : RecyclerItemViewModel() {

    /**
     * Worked out once at construction from data, so the row shows the bold font only when
     * rightTitleBold is true.
     */
    val rightTitleFont = when (data.rightTitleBold) {
        true -> R.font.slgothictext2_bold_otf
        false -> R.font.slgothictext2_regular_otf
    }

    /**
     * We set this to false when there's no click listener.
     */
    val importantForAccessibility = onClick != null

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_list_edit_text_small, BR.smallItemTextViewModel)
    }

}
