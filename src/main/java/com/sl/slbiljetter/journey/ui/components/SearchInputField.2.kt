package com.sl.slbiljetter.journey.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.primary_300

@Composable
@ExperimentalComposeUiApi
fun SearchInputField(
    @StringRes hint: Int,
    onClearTextClicked: (() -> Unit)? = null,
    onTextFieldFromClicked: (() -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null,
    controller: SearchInputController = SearchInputController(),
    actions: KeyboardActions = KeyboardActions.Default
) {
    // remember has no key, so the focusRequester of the first controller is kept even if a
    // different controller is passed later.
    val focusRequester = remember {
        controller.focusRequester
    }
    // Empty text falls back to the hint, so the announced description is never blank.
    val semanticTextFrom = controller.textFieldValue.text.takeIf {
        it.isNotEmpty()
    } ?: stringResource(id = hint)
    Card(
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.surface
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the semantics of the icon, text field and
                    // decoration, so accessibility services see one node that reads only this
                    // description.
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
                    // In click mode the field is also disabled (see enabled below), so taps reach
                    // this clickable instead of opening the keyboard, and the text cannot be typed
                    // into.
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
    // Keyed on Unit, this runs only once, when the field enters composition, so the clear button
    // starts visible if the controller already holds text.
    LaunchedEffect(Unit){
        controller.showClearButton = controller.textFieldValue.text.isNotEmpty()
    }
}

@ExperimentalComposeUiApi
@Composable
@LightDarkModePreview
fun SearchInputFieldPreview() {
    // The preview uses click mode, so it shows the disabled field.
    SlTheme {
        SearchInputField(
            hint = R.string.journey_search_from_hint,
            onTextFieldFromClicked = {},
            onTextChange = {}
        )
    }
}
