/*
 * Shows a developer settings screen inside a Scaffold with a back-navigating app bar, and branches
 * on the UIState it receives. Loading fills the content area with a loading bar. Result lists its
 * settings items in a lazy column: button items become tappable rows, text items become editable
 * fields, and toggle items become checkbox rows, while any other item type draws nothing. Text and
 * toggle items keep their current value in local composition state seeded from the item, and pass
 * user input back only through the item's own lambdas. Two previews render the result and loading
 * states inside SlTheme.
 */
package com.sl.slbiljetter.more.ui.developer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.developer.models.SettingsItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * Holds no view model itself, so every effect of user input leaves through the item lambdas or
 * onNavigateUp, and what is shown depends only on uiState plus the per-row remembered state.
 */
@Composable
internal fun DeveloperSettingsScreen(uiState: UIState, onNavigateUp: () -> Unit) {
    // Read once per composition so that the Done action of any text row can hide the keyboard; it
    // may be null, hence the safe call where it is used.
    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        topBar = {
            DefaultAppBar(
                title = R.string.developer_settings,
                onNavigateUp = onNavigateUp,
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { innerPadding ->
        when (uiState) {
            is UIState.Result -> {
                // The background is applied before the inner padding, so the background colour
                // also fills the area behind the app bar inset, while the rows start below it.
                LazyColumn(
                    modifier = Modifier
                        .background(MaterialTheme.colors.background)
                        .fillMaxSize()
                        .padding(innerPadding),
                ) {
                    // Each row's remembered state is tied to its slot in this lazy list, so a row
                    // that scrolls out of composition and back is seeded again from the item's
                    // value.
                    items(uiState.items) {
                        // Items that are none of the three handled types fall to the empty branch
                        // and take up no space in the list.
                        when (it) {
                            is SettingsItem.ButtonItem -> {
                                // Modifier order matters here: the 56dp height includes the 16dp
                                // top padding applied before clickable, so only the lower 40dp
                                // responds to taps, and that area spans the full width because the
                                // horizontal padding comes after clickable.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(56.dp)
                                        .padding(top = 16.dp)
                                        .clickable {
                                            // Invoked directly on every tap, with no debounce or
                                            // local state change.
                                            it.onClick()
                                        }
                                        .padding(horizontal = 16.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = it.label,
                                        style = MaterialTheme.typography.subtitle2,
                                    )

                                    // The weighted spacer takes the remaining width, which pushes
                                    // the arrow icon to the end of the row whatever the label's
                                    // length.
                                    Spacer(Modifier.weight(1f))

                                    Image(
                                        painter = painterResource(R.drawable.ic_arrow_right),
                                        contentDescription = "",
                                    )
                                }

                                // Inset by 16dp at the start so the separator lines up with the
                                // label text rather than the screen edge.
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 16.dp),
                                    color = MaterialTheme.colors.surface,
                                    thickness = 1.dp,
                                )
                            }

                            is SettingsItem.TextItem -> {
                                // Seeded once from the item's value when the row enters
                                // composition; later changes to that value are not picked up while
                                // this row stays composed, and typed text stays local until Done
                                // is pressed.
                                var text by remember { mutableStateOf(it.value) }
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 16.dp,
                                            top = 16.dp,
                                            end = 16.dp,
                                        ),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Edits only update the local text; the item's action runs
                                    // just from the keyboard's Done action, after the keyboard is
                                    // hidden, and receives the full current text.
                                    TextField(
                                        value = text,
                                        onValueChange = { text = it },
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        label = { Text(it.label) },
                                        keyboardOptions = KeyboardOptions(
                                            imeAction = ImeAction.Done,
                                        ),
                                        keyboardActions = KeyboardActions(
                                            onDone = {
                                                keyboardController?.hide()
                                                it.action(text)
                                            },
                                        ),
                                    )
                                }
                            }

                            is SettingsItem.ToggleItem -> {
                                // Destructured into the current value and its setter, seeded once
                                // from isToggled and not reseeded if the item changes while the
                                // row stays composed.
                                val (checked, onStateChange) = remember { mutableStateOf(it.isToggled) }

                                // Toggling runs the item's onToggle first and then flips the local
                                // state, so with checked false a tap calls onToggle(true) and then
                                // sets checked to true; role Checkbox lets accessibility services
                                // treat the whole row as one checkbox.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(56.dp)
                                        .toggleable(
                                            value = checked,
                                            role = Role.Checkbox,
                                            onValueChange = { toggled ->
                                                it.onToggle(toggled)
                                                onStateChange(!checked)
                                            },
                                        )
                                        .padding(horizontal = 16.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = it.label,
                                        style = MaterialTheme.typography.subtitle2,
                                    )

                                    Spacer(Modifier.weight(1f))

                                    // Only reflects the local checked value; its colours use the
                                    // theme's accent for the checked fill and onPrimary for the
                                    // unchecked border and the checkmark.
                                    Checkbox(
                                        checked = checked,
                                        onCheckedChange = null, // the row handles toggling
                                        colors = CheckboxDefaults.colors(
                                            checkedColor = MaterialTheme.accentColors.interactionCta,
                                            uncheckedColor = MaterialTheme.colors.onPrimary,
                                            checkmarkColor = MaterialTheme.colors.onPrimary,
                                        ),
                                    )
                                }

                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 16.dp),
                                    color = MaterialTheme.colors.surface,
                                    thickness = 1.dp,
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }

            // Padded by the Scaffold insets like the list, so the loading bar does not sit under
            // the app bar.
            UIState.Loading -> {
                LoadingBar(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                )
            }
        }
    }
}

/**
 * Covers two button items and one text item in the result state, with no-op lambdas, so tapping or
 * pressing Done in the preview does nothing.
 */
@LightDarkModePreview
@Composable
private fun DeveloperSettingsScreenPreview() {
    SlTheme {
        DeveloperSettingsScreen(
            uiState = UIState.Result(
                items = listOf(
                    SettingsItem.ButtonItem(
                        label = "Button 1",
                        onClick = {},
                    ),
                    SettingsItem.ButtonItem(
                        label = "Button 2",
                        onClick = {},
                    ),
                    SettingsItem.TextItem(
                        label = "Text used in backend calls",
                        value = "Text 1",
                        action = {},
                    ),
                ),
            ),
            onNavigateUp = {},
        )
    }
}

/**
 * Renders the loading branch only, so the preview shows just the app bar and the loading bar.
 */
@LightDarkModePreview
@Composable
private fun DeveloperSettingsScreenPreviewLoading() {
    SlTheme {
        DeveloperSettingsScreen(
            uiState = UIState.Loading,
            onNavigateUp = {},
        )
    }
}
