/*
 * Two screen states: Loading first, then Result carrying the identifier.
 */
package com.sl.slbiljetter.more.ui.recreatetickets

sealed class UIState {

    object Loading : UIState()

    data class Result(
        val appId: String,
    ) : UIState()
}
