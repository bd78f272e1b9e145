package com.sl.slbiljetter.commons.ui.tooltip

/**
 * Unlike the click listener, dismissal passes no view.
 */
interface OnTooltipDismissListener {

    /**
     * The callback that will run.
     */
    fun onTooltipDismiss()
}
