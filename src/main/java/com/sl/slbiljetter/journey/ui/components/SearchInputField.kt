/*
 * Provides two search text field overloads. The internal one keeps its text in local state
 * reseeded from value, draws a label above the text and pulls keyboard focus whenever the focus
 * flow of the package FocusRequester interface turns true. The public one keeps its text,
 * clear-button flag and focus requester in a SearchInputController. Every edit and the clear
 * button go through handleSearchTextChange, which updates the controller before calling
 * onTextChange. SearchInputDecoration draws the hint, the text and the clear button inside the
 * public field, and passing onTextFieldFromClicked turns that field into a disabled tap target.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester as ComposeFocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlBiljetterSpacing
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlBiljetterTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.content
import com.sl.slbiljetter.sharedfeatures.ui.theme.surface
import com.sl.slbiljetter.sharedfeatures.ui.theme.floatingLabelTextInput
import com.sl.slbiljetter.sharedfeatures.ui.theme.labelSmall
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Card
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.input.TextFieldValue
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.primary_300

@Composable
internal fun SearchInputField(
    @StringRes label: Int,
    icon: Int? = null,
    value: String? = null,
    focusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier,
    onValueChanged: ((String) -> Unit)? = null
) {
    val accent = MaterialTheme.accentColors

    // This is Compose's own requester, imported under an alias because the focusRequester
    // parameter uses the package's FocusRequester interface, which only exposes a focus flow.
    val localFocusRequester = remember { ComposeFocusRequester() }
    // Null when no requester is passed, and then the effect below never asks for focus.
    val isFocused = focusRequester?.focus?.collectAsState()

    // Keyed on value, so a changed value from the caller replaces what was typed. Example: the
    // caller passes "A" and the user types "AB", so the field shows "AB". If the caller then
    // passes "C" it shows "C", but passing "A" again keeps "AB" because the key did not change.
    var inputValue by remember(value) {
        mutableStateOf(value ?: "")
    }

    // Keyed on Unit, so it captures the isFocused state from the first composition and keeps
    // collecting it. snapshotFlow emits only when the read value changes, so focus is requested on
    // each change to true, while false or null does nothing.
    LaunchedEffect(Unit) {
        snapshotFlow {
            isFocused?.value
        }.collect {
            if (it == true) {
                localFocusRequester.requestFocus()
            }
        }
    }

    // Order matters here: background first, then the caller's modifier, then horizontal padding.
    // Caller padding therefore ends up inside the coloured box and outside the inner content
    // padding.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SlBiljetterSpacing.space_3),
        modifier = Modifier
            .heightIn(min = 44.dp)
            .background(
                color = accent.surface.surfaceDefault,
                shape = RoundedCornerShape(2.dp)
            )
            .then(modifier)
            .padding(horizontal = SlBiljetterSpacing.space_3)
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = accent.content.contentSecondary
            )
        }
        // The field is bound to the local requester driven by the effect above, and each edit
        // reaches onValueChanged before the local text is updated.
        BasicTextField(
            modifier = Modifier
                .focusRequester(localFocusRequester),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            value = inputValue,
            textStyle = TextStyle
                .floatingLabelTextInput()
                .copy(color = accent.content.contentPrimary),
            singleLine = true,
            onValueChange = {
                onValueChanged?.invoke(it)
                inputValue = it
            },
            decorationBox = { innerTextField ->
                Column {
                    // The label sits in the decoration box above the editable text, so it stays
                    // visible whether the field is empty or not.
                    Text(
                        text = stringResource(id = label),
                        style = TextStyle.labelSmall(),
                        color = accent.content.contentSecondary
                    )
                    innerTextField()
                }
            }
        )
    }
}

@Composable
@Preview
private fun PreviewSearchInputField() {
    SlBiljetterTheme {
        Surface(
            modifier = Modifier.fillMaxWidth(),
        ) {
            SearchInputField(
                label = R.string.search_station_stop
            )
        }
    }
}

/**
 * When no controller is passed, a default one is remembered here, so its text lives only as long
 * as this call stays in composition.
 */
@Composable
@ExperimentalComposeUiApi
fun SearchInputField(
    @StringRes hint: Int,
    onClearTextClicked: (() -> Unit)? = null,
    onTextFieldFromClicked: (() -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null,
    controller: SearchInputController = remember { SearchInputController() },
    actions: KeyboardActions = KeyboardActions.Default
) {
    // Remembered with no key, so if a different controller is passed later, focus stays tied to
    // the first controller's requester.
    val focusRequester = remember {
        controller.focusRequester
    }
    // The typed text, or the hint when nothing is typed, becomes the single description announced
    // for the whole row.
    val semanticTextFrom = controller.textFieldValue.text.takeIf {
        it.isNotEmpty()
    } ?: stringResource(id = hint)
    Card(
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.surface
    ) {
        // clearAndSetSemantics replaces the semantics of the icon, the field and the clear button
        // with that one description.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    contentDescription = semanticTextFrom
                }
                .height(36.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_magnifier),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = 16.dp
                ),
                tint = MaterialTheme.colors.onBackground
            )
            // enabled is false exactly when onTextFieldFromClicked is given. That branch also adds
            // a clickable with the callback, while the other branch leaves the field editable.
            BasicTextField(
                value = controller.textFieldValue,
                onValueChange = {
                    handleSearchTextChange(controller, onTextChange, it)
                },
                textStyle = with(MaterialTheme.typography) {
                    subtitle2.copy(
                        color = MaterialTheme.colors.onPrimary,
                        fontSize = 16.sp
                    )
                },
                keyboardActions = actions,
                singleLine = true,
                cursorBrush = SolidColor(primary_300),
                modifier = if (onTextFieldFromClicked != null) {
                    Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .clickable(onClick = onTextFieldFromClicked)
                } else {
                    Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                },
                enabled = onTextFieldFromClicked == null
            ) { innerTextField ->
                SearchInputDecoration(
                    controller,
                    onTextFieldFromClicked,
                    hint,
                    onClearTextClicked,
                    onTextChange,
                    innerTextField
                )
            }
        }
    }
    // Runs once after the first composition so that text already in the controller shows the clear
    // button before the first edit.
    LaunchedEffect(Unit){
        controller.showClearButton = controller.textFieldValue.text.isNotEmpty()
    }
}

@ExperimentalComposeUiApi
@Composable
@LightDarkModePreview
fun SearchInputFieldPreview() {
    SlTheme {
        SearchInputField(
            hint = R.string.journey_search_from_hint,
            onTextFieldFromClicked = {},
            onTextChange = {}
        )
    }
}

/**
 * Takes the typed value into the controller, shows the clear button while there is text and
 * reports the new text.
 */
private fun handleSearchTextChange(
    controller: SearchInputController,
    onTextChange: ((String) -> Unit)?,
    value: TextFieldValue
) {
    // The controller is updated before onTextChange runs, so a callback that reads the controller
    // sees the new text.
    controller.textFieldValue = value
    controller.showClearButton = value.text.isNotEmpty()
    onTextChange?.invoke(value.text)
}

/**
 * The hint while the field is empty, the text field, and a clear button while there is text. A
 * field opened by a click (onTextFieldFromClicked) has no clear button.
 */
@Composable
private fun SearchInputDecoration(
    controller: SearchInputController,
    onTextFieldFromClicked: (() -> Unit)?,
    @StringRes hint: Int,
    onClearTextClicked: (() -> Unit)?,
    onTextChange: ((String) -> Unit)?,
    innerTextField: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(1f)) {
            // The hint shares the Box with the inner field and is drawn under it, only while the
            // text is empty.
            if (controller.textFieldValue.text.isEmpty()) {
                Text(
                    text = stringResource(id = hint),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.subtitle2.copy(fontSize = 16.sp)
                )
            }
            innerTextField()
        }
        // Clearing goes through the same path as typing, with an empty value, so the controller
        // text, the flag and onTextChange all see "" before onClearTextClicked runs.
        if (controller.showClearButton && onTextFieldFromClicked == null) {
            IconButton(onClick = {
                handleSearchTextChange(controller, onTextChange, TextFieldValue(""))
                onClearTextClicked?.invoke()
            }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_circle),
                    contentDescription = stringResource(id = R.string.clear_text_button),
                    tint = MaterialTheme.colors.onBackground
                )
            }
        }
    }
}
