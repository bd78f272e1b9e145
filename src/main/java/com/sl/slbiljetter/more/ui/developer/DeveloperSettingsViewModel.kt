/*
 * Builds the developer settings list from remote config and writes edits back to it. createList
 * always offers a restart button and an override toggle. It adds one editable item per key in the
 * ConfigConstants boolean, int, string and double lists only while the stored
 * "configuration_override_active" flag is true. Each item's callback writes through
 * setConfigValue, which parses text input according to the key's list. The list is published
 * through uiState, and a restart request through command, which the navigation destination
 * watches.
 */
package com.sl.slbiljetter.more.ui.developer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.developer.models.SettingsItem
import com.sl.slbiljetter.more.ui.developer.models.TextInputType
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import com.sl.slbiljetter.sharedresources.extensions.isDigitsOnly
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.sl.android.config.RemoteConfig

class DeveloperSettingsViewModel(
    val app: Application,
) : AndroidViewModel(application = app) {

    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Stays null until the restart button is tapped. StateFlow drops equal values, so a second tap
     * emits nothing new.
     */
    private val _command = MutableStateFlow<Commands?>(null)
    val command: StateFlow<Commands?> = _command.asStateFlow()

    sealed class Commands {
        object RestartApp : Commands()
    }

    // Read by the data-bound DeveloperSettingsFragment of another version: its list and commands
    val listItems: LiveData<List<RecyclerItem>> = MutableLiveData()
    val commands: LiveData<Command> = MutableLiveData()
    sealed class Command { object HideKeyboard : Command() }

    init {
        createList()
    }

    /**
     * Rebuilds the whole list from current config values. The override toggle calls it again after
     * each change, so the shown items follow the new flag.
     */
    private fun createList() {
        val remoteConfig = RemoteConfig.getInstance(app)
        val remoteOverrideActive =
            remoteConfig.getBooleanValue("configuration_override_active", false)

        // These two items are shown whatever the flag is. The restart button only sets the
        // command, and the restart itself happens in the navigation destination.
        val items: MutableList<SettingsItem> = mutableListOf(
            SettingsItem.ButtonItem(
                label = "Starta om app",
                onClick = { _command.update { Commands.RestartApp } },
            ),
            createToggleListItem(
                key = "Skriv över konfiguration",
                description = null,
                value = remoteOverrideActive,
                onToggleChange = { value ->
                    _uiState.update { UIState.Loading }

                    setConfigValue("configuration_override_active", value)
                    if (!value) {
                        // Runs only when the override is switched off. It reloads the named config
                        // with the bundled default and production = true, and it is started before
                        // createList rebuilds the list.
                        remoteConfig.initAsync(
                            configName = "sl-android-remote-config",
                            defaultConfig = R.raw.default_config,
                            production = true
                        )
                    }
                    createList()
                }
            ),
        )

        // With the override off, the list holds just the two fixed items. With it on, the key
        // items follow in boolean, int, string, double order.
        if (remoteOverrideActive) {
            items.addAll(createBooleanItems())
            items.addAll(createIntItems())
            items.addAll(createStringItems())
            items.addAll(createDoubleItems())
        }
        // Replaces the Loading state, whether it was set initially or by the override toggle.
        _uiState.update { UIState.Result(items) }
    }

    /**
     * A missing string key shows as empty text. A description appears only when
     * ConfigConstants.descriptions has a resource id for the key.
     */
    private fun createStringItems(): List<SettingsItem> {
        return ConfigConstants.stringValues.map { key ->
            createTextInputListItem(
                key = key,
                value = readStringValue(key = key, defaultValue = ""),
                description = ConfigConstants.descriptions[key]?.let { app.getString(it) }
            )
        }
    }

    /**
     * A missing int key shows as "-1", edited with NUMBER input.
     */
    private fun createIntItems(): List<SettingsItem> {
        return ConfigConstants.intValues.map { key ->
            createTextInputListItem(
                key = key,
                value = readIntValue(key = key, defaultValue = -1).toString(),
                description = ConfigConstants.descriptions[key]?.let { app.getString(it) },
                textInputType = TextInputType.NUMBER
            )
        }
    }

    /**
     * These toggles write straight to config without rebuilding the list, unlike the override
     * toggle.
     */
    private fun createBooleanItems(): List<SettingsItem> {
        return ConfigConstants.booleanValues.map { key ->
            createToggleListItem(
                key = key,
                description = ConfigConstants.descriptions[key]?.let { app.getString(it) },
                value = readBooleanValue(key = key, defaultValue = false),
                onToggleChange = { value -> setConfigValue(key, value) }
            )
        }
    }

    /**
     * A missing double key shows as "0.0", edited with decimal input.
     */
    private fun createDoubleItems(): List<SettingsItem.TextItem> {
        return ConfigConstants.doubleValues.map { key ->
            createTextInputListItem(
                key = key,
                value = readDoubleValue(key = key, defaultValue = 0.0).toString(),
                description = ConfigConstants.descriptions[key]?.let { app.getString(it) },
                textInputType = TextInputType.NUMBER_DECIMAL
            )
        }
    }

    /**
     * Dispatches on the runtime type. Values of any other type, and null, are ignored.
     */
    private fun setConfigValue(key: String, value: Any?) {
        when (value) {
            is Boolean -> RemoteConfig.getInstance(app).putBooleanValue(key, value)
            is Int -> RemoteConfig.getInstance(app).putIntValue(key, value)
            is Double -> RemoteConfig.getInstance(app).putDoubleValue(key, value)
            is String -> {
                // Text edits arrive as String and are parsed according to which ConfigConstants
                // list holds the key. For an int key, "42" stores 42, while text that fails
                // isDigitsOnly or is too large for Int, such as "99999999999", is not stored.
                if (ConfigConstants.intValues.contains(key)) {
                    if (value.isDigitsOnly())
                        value.toIntOrNull()?.let { RemoteConfig.getInstance(app).putIntValue(key, it) }
                } else if (ConfigConstants.doubleValues.contains(key)) {
                    // For a double key, "1.5" stores 1.5, and unparsable text such as "abc" stores
                    // nothing.
                    value.toDoubleOrNull()
                        ?.let { RemoteConfig.getInstance(app).putDoubleValue(key, it) }
                } else {
                    // Keys in neither numeric list keep the raw text, including empty text.
                    RemoteConfig.getInstance(app).putStringValue(key, value)
                }
            }
        }
    }

    /**
     * Each read helper fetches the RemoteConfig instance on every call and passes the given
     * default to the matching getter.
     */
    private fun readBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return RemoteConfig.getInstance(app)
            .getBooleanValue(key, defaultValue)
    }

    private fun readIntValue(key: String, defaultValue: Int): Int {
        return RemoteConfig.getInstance(app)
            .getIntValue(key, defaultValue)
    }

    private fun readDoubleValue(key: String, defaultValue: Double): Double {
        return RemoteConfig.getInstance(app)
            .getDoubleValue(key, defaultValue)
    }

    private fun readStringValue(key: String, defaultValue: String): String {
        return RemoteConfig.getInstance(app)
            .getStringValue(key, defaultValue)
    }

    /**
     * The label is the raw config key. The action sends the edited text to setConfigValue, which
     * parses it according to the key.
     */
    private fun createTextInputListItem(
        key: String,
        value: String,
        description: String? = null,
        textInputType: TextInputType = TextInputType.TEXT,
    ): SettingsItem.TextItem {
        return SettingsItem.TextItem(
            label = key,
            value = value,
            description = description,
            type = textInputType,
            action = { textValue -> setConfigValue(key, textValue) },
        )
    }

    /**
     * Passes the given toggle callback through unchanged, so each caller decides whether the list
     * is rebuilt.
     */
    private fun createToggleListItem(
        key: String,
        description: String? = null,
        value: Boolean,
        onToggleChange: (Boolean) -> Unit,
    ): SettingsItem.ToggleItem {
        return SettingsItem.ToggleItem(
            label = key,
            description = description,
            isToggled = value,
            onToggle = onToggleChange,
        )
    }
}
