package com.sl.slbiljetter.commons.util.databinding

/** Bound through "onScrolledToEndListener": told when dragging starts and when the list can scroll no further. */
interface ScrollToEndListener : ScrollListener {
    fun onScrollToEnd()
}
