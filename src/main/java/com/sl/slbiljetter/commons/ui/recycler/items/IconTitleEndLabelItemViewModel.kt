/*
 * Wraps an IconTitleEndLabelItem as a bindable recycler row on item_icon_title_end_label,
 * forwarding clicks to an optional callback and letting the end label change after creation.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class IconTitleEndLabelItemViewModel(override val data: IconTitleEndLabelItem,
                                     val showDivider: Boolean = false,
                                     val onClick: (() -> Unit)? = null
                                    ) : RecyclerItemViewModel() {


    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(this, R.layout.item_icon_title_end_label, BR.iconTitleEndLabelItemViewModel)

    fun onClick() {
        onClick?.invoke()
    }

    fun updateEndLabel(text: String) {
        // postValue works from any thread, and observers get the text on a later main-thread pass.
        endLabel.postValue(text)
    }

    val endLabel: MutableLiveData<String> = MutableLiveData(data.endLabelText)
}
