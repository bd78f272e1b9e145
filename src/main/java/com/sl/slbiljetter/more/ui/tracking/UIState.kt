package com.sl.slbiljetter.more.ui.tracking

/**
 * Loading until the stored consent is read; Result carries it.
 */
sealed class UIState {
    object Loading : UIState()
    data class Result(val trackingPermitted: Boolean) : UIState()
}
