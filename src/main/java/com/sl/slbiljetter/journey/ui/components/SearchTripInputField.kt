/*
 * Builds the paired from/to input card for a trip search. SearchTripInputField owns two Compose
 * focus requesters and a remembered copy of the first Focus request, and a SideEffect after each
 * composition gives focus to a requested field once, then clears that flag on the shared Focus
 * object. The departure and destination texts live in caller-owned MutableState values that
 * DepartureInputRow and DestinationInputRow read and write directly, also reporting each edit
 * through callbacks. Whenever one field gains focus, its cursor goes to the end and the other
 * field's cursor goes to 0. Below font scale 1.3 a swap icon and a vertical divider sit to the
 * right of the fields, and from 1.3 up a labelled swap row under the card replaces them.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.sl.slbiljetter.journey.R

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sl.slbiljetter.journey.util.conditional
import com.sl.slbiljetter.journey.util.constants.PreviewLocations
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * Tells an input field when it should take focus.
 */
interface FocusRequester {
    /**
     * SearchInputField in this package collects this flow and requests keyboard focus each time
     * the value turns true.
     */
    val focus: StateFlow<Boolean>
}

/**
 * Decorative to/from icon for the trip input fields.
 */
internal val ToFromIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_to_from),
        contentDescription = null
    )
}

/**
 * The caller owns the two TextFieldValue states, and this composable both reads them and writes
 * cursor positions and edits into them, so the caller sees every change.
 */
@ExperimentalComposeUiApi
@Composable
fun SearchTripInputField(
    focus: Focus = Focus(false, false),
    departureText: MutableState<TextFieldValue>,
    destinationText: MutableState<TextFieldValue>,
    departureHasFocus: (Boolean) -> Unit = {},
    destinationHasFocus: (Boolean) -> Unit = {},
    onSwapPositionsClicked: () -> Unit,
    onNavigateToSearchTripTypeAhead: (Boolean) -> Unit = {},
    onDepartureTextChanged: (String) -> Unit = {},
    onDestinationTextChanged: (String) -> Unit = {},
    departureTextKeyboardActions: KeyboardActions = KeyboardActions.Default,
    destinationTextKeyboardActions: KeyboardActions = KeyboardActions.Default,
    showClearButton: Boolean = true,
    readOnly: Boolean = false,
) {
    // FocusRequester here resolves to Compose's class through the explicit import, not to the
    // interface declared above.
    val departureFocusRequester = remember {
        FocusRequester()
    }

    val destinationFocusRequester = remember {
        FocusRequester()
    }

    // Remembered without a key, so only the focus passed on the first composition is acted on, and
    // a new Focus argument later is ignored.
    val sideEffectFocus = remember {
        mutableStateOf(focus)
    }

    // Read once here so both swap controls can clear focus from inside click lambdas, where
    // composition locals cannot be read.
    val focusManager = LocalFocusManager.current

    // Runs once: both cursors start at 0, so a long prefilled name shows its start rather than its
    // end.
    LaunchedEffect(key1 = Unit) {
        destinationText.value = destinationText.value.copy(selection = TextRange(0))
        departureText.value = departureText.value.copy(selection = TextRange(0))
    }

    // Runs after every committed composition. Each flag is set back to false on the remembered
    // Focus right after its request, so a request fires once. If both flags are true, departure is
    // handled first and destination second, so destination ends up focused with its cursor at the
    // end and departure's at 0.
    SideEffect {
        (sideEffectFocus.value).let {
            if (it.departure) {
                destinationText.value = destinationText.value.copy(selection = TextRange(0))
                // Example: a departure of "Slussen" gets TextRange(7), a collapsed cursor after
                // the last letter, while the destination cursor moves to 0.
                departureText.value =
                    departureText.value.copy(selection = TextRange(departureText.value.text.length))
                departureFocusRequester.requestFocus()
                // Make sure you do not call requestFocus on each recomposition
                it.departure = false
            }

            // Same steps for the destination field, with the roles of the two texts reversed.
            if (it.destination) {
                departureText.value = departureText.value.copy(selection = TextRange(0))
                destinationText.value =
                    destinationText.value.copy(selection = TextRange(destinationText.value.text.length))
                destinationFocusRequester.requestFocus()
                // Make sure you do not call requestFocus on each recomposition
                it.destination = false
            }
        }
    }
    // The outer Column stacks the card and, at large font scales, the swap row below it.
    Column {
        Card(backgroundColor = MaterialTheme.colors.surface) {
            // The fixed 88 dp height gives fillMaxHeight in the vertical divider and the swap box
            // a bounded height to fill.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(88.dp)
            ) {
                // weight(1f) gives the two rows all the width left after the divider and the swap
                // button, both of which vanish at large font scales.
                Column(Modifier.weight(1f).fillMaxWidth()) {
                    // Every focus change, gain or loss, goes to departureHasFocus. Only a gain in
                    // an editable field moves the cursors, departure to its end and destination to
                    // 0.
                    DepartureInputRow(
                        departureText = departureText,
                        onFocusChanged = { focusState: FocusState ->
                            departureHasFocus(focusState.isFocused)
                            if (focusState.isFocused && !readOnly) {
                                destinationText.value = destinationText.value.copy(selection = TextRange(0))
                                departureText.value =
                                    departureText.value.copy(selection = TextRange(departureText.value.text.length))
                            }
                        },
                        showClearButton = showClearButton,
                        departureFocusRequester = departureFocusRequester,
                        departureTextKeyboardActions = departureTextKeyboardActions,
                        onDepartureTextChanged = onDepartureTextChanged,
                        onNavigateToSearchTripTypeAhead = onNavigateToSearchTripTypeAhead,
                        readOnly = readOnly
                    )
                    // Always drawn, unlike the vertical divider, so the two rows stay separated at
                    // any font scale.
                    HorizontalDivider()
                    // Mirrors the departure wiring: a gain puts the destination cursor at its end
                    // and the departure cursor at 0.
                    DestinationInputRow(
                        destinationText = destinationText,
                        onFocusChanged = { focusState: FocusState ->
                            destinationHasFocus(focusState.isFocused)
                            if (focusState.isFocused && !readOnly) {
                                departureText.value = departureText.value.copy(selection = TextRange(0))
                                destinationText.value =
                                    destinationText.value.copy(selection = TextRange(destinationText.value.text.length))
                            }
                        },
                        showClearButton = showClearButton,
                        destinationFocusRequester = destinationFocusRequester,
                        destinationTextKeyboardActions = destinationTextKeyboardActions,
                        onDestinationTextChanged = onDestinationTextChanged,
                        onNavigateToSearchTripTypeAhead = onNavigateToSearchTripTypeAhead,
                        readOnly = readOnly
                    )
                }
                VerticalDivider()
                // Focus is cleared before onSwapPositionsClicked, so neither field is focused
                // while the caller swaps the texts, and the focused field's callback reports
                // false.
                SwapDepartureAndDestination(
                    onClick = {
                        focusManager.clearFocus()
                        onSwapPositionsClicked()
                    }
                )
            }
        }
        // The 1.3 threshold is shared with VerticalDivider and SwapDepartureAndDestination, which
        // draw only below it, so exactly one swap control shows at any font scale.
        val configuration = LocalConfiguration.current
        with(configuration) {
            if (fontScale >= 1.3f) {
                // This row repeats the swap click handling of the icon button, clearing focus
                // first, and adds a text label next to the arrow for large fonts.
                Row(
                    modifier = Modifier
                        .clickable {
                            focusManager.clearFocus()
                            onSwapPositionsClicked()
                        }
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_down_up_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.accentColors.interactionPrimary)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.change_from_and_to),
                        color = MaterialTheme.accentColors.interactionPrimary,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }
}

/**
 * Draws nothing at font scale 1.3 or above, where the labelled row in SearchTripInputField takes
 * over.
 */
@Composable
private fun SwapDepartureAndDestination(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val configuration = LocalConfiguration.current
    with(configuration) {
        if (fontScale < 1.3f) {
            // fillMaxHeight lets the centred button span both input rows vertically.
            Box(
                contentAlignment = Alignment.Center,
                modifier = modifier.fillMaxHeight()
            ) {
                val swapDestinationContentDescription =
                    stringResource(R.string.content_description_to_and_from_button)
                // clearAndSetSemantics gives the button one Button role and one description, and
                // the icon passes null so it adds nothing.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier
                        .padding(0.dp)
                        .clearAndSetSemantics {
                            this.role = Role.Button
                            this.contentDescription = swapDestinationContentDescription
                        }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_down_up_arrow),
                        contentDescription = null,
                        tint = MaterialTheme.accentColors.interactionPrimary
                    )
                }
            }
        }
    }
}

/**
 * Drawn only below font scale 1.3, in step with the swap icon it separates from the fields.
 */
@Composable
private fun VerticalDivider(
    modifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current
    with(configuration) {
        if (fontScale < 1.3f) {
            Divider(
                modifier = modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = MaterialTheme.colors.primary
            )
        }
    }
}

@Composable
private fun HorizontalDivider(
    modifier: Modifier = Modifier
) {
    Divider(
        modifier = modifier,
        color = MaterialTheme.colors.primary,
        thickness = 1.dp,
    )
}

/**
 * Mirrors DepartureInputRow. Apart from labels and strings, it differs in the stacked invisible
 * from label and in passing true to onNavigateToSearchTripTypeAhead.
 */
@Composable
private fun DestinationInputRow(
    destinationText: MutableState<TextFieldValue>,
    onFocusChanged: (FocusState) -> Unit,
    showClearButton: Boolean,
    destinationFocusRequester: FocusRequester,
    destinationTextKeyboardActions: KeyboardActions,
    onDestinationTextChanged: ((String) -> Unit)?,
    onNavigateToSearchTripTypeAhead: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
) {
    // Screen readers hear the to label followed by a space and the text, or the placeholder
    // description when the text is empty. The row's clearAndSetSemantics hides the field's own
    // semantics, so this is all that is announced.
    val destinationTextContentDescription = if (destinationText.value.text.isNotEmpty()) {
        stringResource(R.string.to) + " ${destinationText.value.text}"
    } else {
        stringResource(R.string.content_description_search_trip_destination_text_field)
    }
    Row(
        modifier
            .fillMaxWidth()
            .height(44.dp)
            .clearAndSetSemantics {
                this.contentDescription = destinationTextContentDescription
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shared by the field and its decoration box, so the placeholder and colours follow the
        // field's real focus and press state.
        val interactionSource = remember { MutableInteractionSource() }
        // A Box takes the size of its larger child, so the visible to label sits in a slot at
        // least as wide as the departure row's from label.
        Box(contentAlignment = Alignment.TopStart) {

            // Invisible departure label so both text fields start at the same offset
            Text(
                text = stringResource(R.string.from),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clearAndSetSemantics { }
                    .alpha(0f),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle2.copy(fontSize = 16.sp)
            )

            // The visible label is drawn over the invisible one in the same Box, and both are
            // left-aligned with 16 dp start padding.
            Text(
                text = stringResource(R.string.to),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clearAndSetSemantics { },
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle2.copy(fontSize = 16.sp)
            )
        }

        // onDestinationTextChanged gets the new text before the state is written, so a handler
        // that reads destinationText still sees the old value.
        BasicTextField(
            value = destinationText.value,
            onValueChange = {
                onDestinationTextChanged?.invoke(it.text)
                destinationText.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(destinationFocusRequester)
                .onFocusChanged(onFocusChanged)
                .conditional(readOnly) {
                    // Read-only fields are disabled and cannot take focus, so a tap opens the
                    // type-ahead instead. true marks the destination field.
                    clickable(
                        onClick = { onNavigateToSearchTripTypeAhead(true) }
                    )
                },
            enabled = !readOnly,
            readOnly = readOnly,
            textStyle = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onPrimary,
                fontSize = 16.sp
            ),
            keyboardActions = destinationTextKeyboardActions,
            singleLine = true,
            maxLines = 1,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(MaterialTheme.colors.onSecondary),
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = destinationText.value.text,
                    innerTextField = innerTextField,
                    enabled = !readOnly,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = {
                        Text(text = stringResource(R.string.content_description_search_trip_destination_text_field))
                    },
                    trailingIcon = if (showClearButton && destinationText.value.text.isNotEmpty()) {
                        {
                            // Shown only with showClearButton and non-empty text. Clearing reports
                            // "" and replaces the whole value, which also resets the cursor to 0.
                            IconButton(
                                onClick = {
                                    onDestinationTextChanged?.invoke("")
                                    destinationText.value = TextFieldValue("")
                                }
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Clear,
                                    contentDescription = null,
                                    tint = MaterialTheme.colors.onPrimary
                                )
                            }
                        }
                    } else null,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = MaterialTheme.colors.onPrimary,
                        cursorColor = MaterialTheme.colors.onSecondary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    ),
                    contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                        top = 0.dp,
                        bottom = 0.dp
                    )
                )
            }
        )

    }
}

/**
 * Same layout and state rules as the destination row, except that the visible from label sets the
 * text start offset.
 */
@ExperimentalComposeUiApi
@Composable
private fun DepartureInputRow(
    departureText: MutableState<TextFieldValue>,
    onFocusChanged: (FocusState) -> Unit,
    showClearButton: Boolean,
    departureFocusRequester: FocusRequester,
    departureTextKeyboardActions: KeyboardActions,
    onDepartureTextChanged: ((String) -> Unit)?,
    onNavigateToSearchTripTypeAhead: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
) {
    // Announced as the from label plus a space and the text, or as the departure placeholder
    // description when the text is empty.
    val departureTextContentDescription = if (departureText.value.text.isNotEmpty()) {
        stringResource(R.string.from) + " ${departureText.value.text}"
    } else {
        stringResource(R.string.content_description_search_trip_departure_text_field)
    }
    // Fixed 44 dp height per row, so two rows and the card's 88 dp line up. The row-level
    // semantics override those of the field, label and clear button inside it.
    Row(
        modifier
            .fillMaxWidth()
            .height(44.dp)
            .clearAndSetSemantics {
                this.contentDescription = departureTextContentDescription
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val interactionSource = remember { MutableInteractionSource() }

        // The label takes its natural width, and the destination row reserves at least this width
        // with its invisible copy so both fields line up.
        Text(
            text = stringResource(R.string.from),
            modifier = Modifier.padding(start = 16.dp).clearAndSetSemantics { },
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.subtitle2.copy(fontSize = 16.sp)
        )

        // Same order as the destination field: callback first, then the state write. enabled and
        // readOnly are both tied to readOnly, so a read-only field can neither be edited nor
        // focused.
        BasicTextField(
            value = departureText.value,
            onValueChange = {
                onDepartureTextChanged?.invoke(it.text)
                departureText.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(departureFocusRequester)
                .onFocusChanged(onFocusChanged)
                .conditional(readOnly) {
                    // false marks the departure field. The destination row passes true.
                    clickable(
                        onClick = { onNavigateToSearchTripTypeAhead(false) }
                    )
                },
            enabled = !readOnly,
            readOnly = readOnly,
            textStyle = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onPrimary,
                fontSize = 16.sp
            ),
            keyboardActions = departureTextKeyboardActions,
            singleLine = true,
            maxLines = 1,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(MaterialTheme.colors.onSecondary),
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = departureText.value.text,
                    innerTextField = innerTextField,
                    enabled = !readOnly,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = {
                        Text(text = stringResource(R.string.content_description_search_trip_departure_text_field))
                    },
                    trailingIcon = if (showClearButton && departureText.value.text.isNotEmpty()) {
                        {
                            // Clearing empties only the departure; the destination text and focus
                            // are untouched.
                            IconButton(
                                onClick = {
                                    onDepartureTextChanged?.invoke("")
                                    departureText.value = TextFieldValue("")
                                }
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Clear,
                                    contentDescription = null,
                                    tint = MaterialTheme.colors.onPrimary
                                )
                            }
                        }
                    } else null,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = MaterialTheme.colors.onPrimary,
                        cursorColor = MaterialTheme.colors.onSecondary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    ),
                    contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                        top = 0.dp,
                        bottom = 0.dp
                    )
                )
            }
        )

    }
}

/**
 * Departure prefilled and destination empty, so one row shows the clear button and the other its
 * placeholder. focus uses its default, so no field is focused on start.
 */
@ExperimentalComposeUiApi
@Composable
fun SearchTripInputPreview() {
    // Preview states are remembered so edits in an interactive preview persist across
    // recomposition.
    val departureTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue(PreviewLocations.slussen.locationDisplayableName)
        )
    }
    val destinationTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue("")
        )
    }

    SlTheme {
        Surface(Modifier.fillMaxWidth()) {
            SearchTripInputField(
                departureText = departureTextFieldValue,
                destinationText = destinationTextFieldValue,
                onSwapPositionsClicked = {}
            )
        }
    }


}

/**
 * Read-only mode: both fields are disabled, and taps go to the default
 * onNavigateToSearchTripTypeAhead, which does nothing here.
 */
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun SearchTripInputPreviewReadOnly() {
    val departureTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue(PreviewLocations.slussen.locationDisplayableName)
        )
    }
    val destinationTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue("")
        )
    }

    SlTheme {
        Surface(Modifier.fillMaxWidth()) {
            SearchTripInputField(
                departureText = departureTextFieldValue,
                destinationText = destinationTextFieldValue,
                onSwapPositionsClicked = {},
                readOnly = true
            )
        }
    }


}

/**
 * With showClearButton false, the prefilled departure shows no clear button.
 */
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun SearchTripInputPreviewHideClearButtons() {
    val departureTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue(PreviewLocations.slussen.locationDisplayableName)
        )
    }
    val destinationTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue("")
        )
    }


    SlTheme {
        Surface(Modifier.fillMaxWidth()) {
            SearchTripInputField(
                departureText = departureTextFieldValue,
                destinationText = destinationTextFieldValue,
                onSwapPositionsClicked = {},
                showClearButton = false
            )
        }
    }

}

/**
 * A long departure name checks that the single-line field starts at its beginning, since the first
 * composition sets both cursors to 0.
 */
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun SearchTripInputPreviewLongDepartureText() {
    val departureTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue(PreviewLocations.longName.locationDisplayableName)
        )
    }
    val destinationTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue("")
        )
    }


    SlTheme {
        Surface(Modifier.fillMaxWidth()) {
            SearchTripInputField(
                departureText = departureTextFieldValue,
                destinationText = destinationTextFieldValue,
                onSwapPositionsClicked = {}
            )
        }
    }
}
