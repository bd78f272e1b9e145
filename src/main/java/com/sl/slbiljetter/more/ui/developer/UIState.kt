/*
 * Models the settings screen as either loading or a ready list of items.
 */
package com.sl.slbiljetter.more.ui.developer

import com.sl.slbiljetter.more.ui.developer.models.SettingsItem

sealed class UIState {
    object Loading : UIState()
    data class Result(
        val items: List<SettingsItem>
    ) : UIState()
}
