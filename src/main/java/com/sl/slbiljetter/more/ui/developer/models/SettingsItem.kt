/*
 * Describes the rows a developer settings list can show: a labelled toggle that reports its new
 * state, a button with a click handler, and an editable text value that is handed to its action as
 * a string.
 */
package com.sl.slbiljetter.more.ui.developer.models

sealed class SettingsItem {
    data class ToggleItem(
        val label: String,
        val description: String?,
        val isToggled: Boolean,
        val onToggle: (Boolean) -> Unit,
    ) : SettingsItem()

    data class ButtonItem(
        val label: String,
        val onClick: () -> Unit,
    ) : SettingsItem()

    data class TextItem(
        val label: String,
        val value: String,
        val description: String? = null,
        val type: TextInputType = TextInputType.TEXT,
        val action: (String) -> Unit,
    ) : SettingsItem()
}
