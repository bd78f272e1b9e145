/*
 * Renders a single-line text input with an optional capitalized label in the leading slot, an
 * optional placeholder hint, an optional regex filter on edits, a clear icon and an optional
 * divider underneath. Text lives in one MutableState, either passed in by the caller or created on
 * first composition, and every accepted edit or clear is written to that state before being
 * reported through onTextChange. The preview functions at the end render the field with different
 * combinations of hints, starting text and divider.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@ExperimentalComposeUiApi
@Composable
fun ListInputField(
    onTextChange: (String) -> Unit,
    @StringRes firstHint: Int? = null,
    @StringRes secondHint: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    regularExpression: String? = null,
    text: String? = null,
    textValue: MutableState<TextFieldValue>? = null,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    showDivider: Boolean = true
) {
    // The remember call has no keys, so the choice between textValue and a new state is made once
    // per composition lifetime; later changes to the text or textValue arguments do not replace
    // it.
    val textFieldValue = remember {
        // A caller-supplied state is shared with the caller, and the text argument is then
        // ignored; otherwise the internal state starts from text, or empty when text is null.
        textValue ?: mutableStateOf(
            TextFieldValue(
                text = text ?: ""
            )
        )
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Left null when no resource is given, so TextField renders no leading slot rather than an
    // empty one.
    val firstHintContent: (@Composable () -> Unit)? =
        if (firstHint != null) {
            {
                // For example, a resource value of "från" is shown as "Från"; the rest of the
                // string is left unchanged.
                val text = stringResource(firstHint).replaceFirstChar {
                    // First letter capitalized
                    it.titlecase()
                }
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        } else {
            null
        }
    // The placeholder uses the caller's textStyle so the hint matches the typed text; TextField
    // shows it only while the field is empty.
    val secondHintContent: (@Composable () -> Unit)? =
        if (secondHint != null) {
            {
                Text(
                    text = stringResource(id = secondHint),
                    color = MaterialTheme.colors.onBackground,
                    style = textStyle
                )
            }
        } else {
            null
        }

    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = imeAction
    )

    // Remembered per controller instance so the same lambda is reused across recompositions; if no
    // controller is available, pressing Done hides nothing.
    val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController) {
        {
            keyboardController?.hide()
        }
    }
    val keyboardActions = KeyboardActions(
        onDone = onDone
    )
    // Recreated only when the regex, state or callback changes, but the Regex is compiled again on
    // every edit. matches needs the whole text to match, so with "[0-9]*" typing "12a" is dropped:
    // state stays "12" and onTextChange is not called. A pattern that rejects the empty string
    // also blocks deleting the last character, though the clear icon still works.
    val onValueChange = remember(regularExpression, textFieldValue, onTextChange) {
        { newValue: TextFieldValue ->
            if (regularExpression != null) {
                if (Regex(regularExpression).matches(newValue.text)) {
                    textFieldValue.value = newValue
                    onTextChange(newValue.text)
                }
            } else {
                textFieldValue.value = newValue
                onTextChange(newValue.text)
            }
        }
    }
    val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = MaterialTheme.colors.primary,
        cursorColor = MaterialTheme.colors.onPrimary,
        textColor = MaterialTheme.colors.onPrimary,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent
    )
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {
        TextField(
            value = textFieldValue.value,
            onValueChange = onValueChange,
            textStyle = textStyle,
            placeholder = secondHintContent,
            leadingIcon = firstHintContent,
            trailingIcon = {
                if (textFieldValue.value.text.isNotEmpty()) {
                    // The clear action writes straight to state and so skips the regex check; copy
                    // keeps the current selection and composition while emptying the text.
                    val onClick = remember(textFieldValue, onTextChange) {
                        {
                            textFieldValue.value = textFieldValue.value.copy(text = "")
                            onTextChange("")
                        }
                    }

                    // The icon exists only while there is text, so it disappears after clearing.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_circle),
                        contentDescription = stringResource(id = R.string.clear_my_search),
                        modifier = Modifier.clickable(onClick = onClick),
                        tint = MaterialTheme.colors.onBackground
                    )
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = textFieldColors,
            modifier = Modifier.fillMaxWidth()
        )

        // The divider sits below the field inside the same full-width column.
        if (showDivider) {
            Divider(color = MaterialTheme.colors.surface)
        }
    }
}

@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
fun ListInputFieldPreview() {
    SlTheme {
        // Starting text plus both hints, so the label, the text and the clear icon are visible and
        // the placeholder is hidden.
        ListInputField(
            onTextChange = {},
            firstHint = R.string.from,
            secondHint = R.string.enter_start_station,
            text = "Slussen",
            showDivider = true
        )
    }
}

@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
fun ListInputFieldPreviewOnlyFirstHint() {
    SlTheme {
        ListInputField(
            onTextChange = {},
            firstHint = R.string.from,
            showDivider = true
        )
    }
}

@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
fun ListInputFieldPreviewOnlySecondHint() {
    SlTheme {
        // With no text, this variant shows the placeholder hint and no clear icon.
        ListInputField(
            onTextChange = {},
            secondHint = R.string.enter_start_station,
            showDivider = true
        )
    }
}

@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
fun ListInputFieldPreviewNoHints() {
    SlTheme {
        ListInputField(
            onTextChange = {},
            showDivider = true
        )
    }
}

@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
fun ListInputFieldPreviewNoHintsNoDivider() {
    SlTheme {
        // No hints and no divider, leaving only the bare, empty field.
        ListInputField(
            onTextChange = {},
            showDivider = false
        )
    }
}

@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
fun ListInputFieldPreviewNoHintsWithText() {
    SlTheme {
        // Starting text without hints shows the clear icon with no leading label.
        ListInputField(
            onTextChange = {},
            text = "Slussen",
            showDivider = true
        )
    }
}
