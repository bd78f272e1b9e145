/*
 * Holds two fixed composable lambdas that call DeveloperSettingsScreen with a canned UIState and
 * an empty navigate-up handler. One lambda passes a result with three sample settings, and the
 * other passes the loading state.
 */
package com.sl.slbiljetter.more.ui.developer

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.more.ui.developer.models.SettingsItem
import com.sl.slbiljetter.more.ui.developer.models.TextInputType

object ComposableSingletonsDeveloperSettingsScreenKt {
  /**
   * Every item's change callback is empty, so toggling or editing changes nothing.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    DeveloperSettingsScreen(
      uiState = UIState.Result(
        listOf(SettingsItem.ToggleItem("Skriv över konfiguration", null, true, {}),
        SettingsItem.ToggleItem("is_travel_card_enabled", "Show or hide new travel card",
        false, {}),
        SettingsItem.TextItem("psa_auth", "09834928340", "This is a description", TextInputType.TEXT, {}))
        ),
      onNavigateUp = {
      },
    )
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    DeveloperSettingsScreen(
      uiState = UIState.Loading,
      onNavigateUp = {
      },
    )
  }
}
