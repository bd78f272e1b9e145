package com.sl.slbiljetter.commons.util.databinding

/** Bound through "onScrollListener": told when the user starts dragging the list. */
interface ScrollListener {
    fun onScrollStarted()
}
