/*
 * Binds a WebLinkItem to the web link row layout and hands its URL to launchCustomTabs when the
 * row is clicked.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import android.view.View
import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.util.extensions.launchCustomTabs

class WebLinkItemViewModel(override val data: WebLinkItem) : RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_web_link, BR.webLinkViewModel)
    }

    /**
     * Launches the stored data.url from the clicked view's context.
     */
    fun onClick(view: View) {
        view.context.launchCustomTabs(data.url)
    }
}
