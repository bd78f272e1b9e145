package com.sl.slbiljetter.commons.ui.tooltip

import android.view.View

/**
 * A simple callback that can be used to receive a notification when click events occur.
 */
interface OnTooltipClickListener {

    /**
     * The callback that will run.
     * @param   view
     *  The view which was clicked.
     */
    fun onTooltipClick(view: View)
}
