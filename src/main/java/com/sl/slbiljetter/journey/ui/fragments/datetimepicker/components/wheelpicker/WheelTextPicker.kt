/*
 * Shows a wheel of text rows built on WheelPicker, where the centered row can be typed into when
 * isEditable is set. Each keystroke goes through handleValueChange, which drops input that is too
 * long or fails editingRegex, and moves startIndex as soon as the text reaches maxEditingLength.
 * Losing focus or pressing Done calls commitText, which resolves the typed text to an entry and
 * shows that entry's exact string. startIndex is state shared by both sides: its value is passed
 * to WheelPicker as the start position, and editing writes to it. When scrolling starts, the
 * editing flag is cleared.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components.wheelpicker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun WheelTextPicker(
    texts: List<String>,
    modifier: Modifier = Modifier,
    accessibilityTexts: List<String> = texts,
    rowCount: Int = 3,
    startIndex: MutableState<Int> = remember { mutableStateOf(0) },
    color: Color? = null,
    textColor: Color = MaterialTheme.colors.onPrimary,
    textAlign: TextAlign = TextAlign.Center,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    style: TextStyle = MaterialTheme.typography.body1.copy(color = textColor, textAlign = textAlign),
    onValueSelected: (Int) -> Unit = {},
    enabled: Boolean = true,
    isEditable: Boolean = false,
    maxEditingLength: Int = Int.MAX_VALUE,
    editingRegex: Regex = Regex(".*")
) {
    val isEditing = remember { mutableStateOf(false) }
    val isScrolling = remember { mutableStateOf(false) }
    LaunchedEffect(isScrolling.value) {
        if (isScrolling.value) {
            isEditing.value = false
        }
    }

    WheelPicker(
        count = texts.size,
        modifier = modifier,
        rowCount = rowCount,
        startIndex = startIndex.value,
        color = color,
        horizontalAlignment = horizontalAlignment,
        onValueSelected = onValueSelected,
        enabled = enabled,
        isScrolling = isScrolling,
    ) { index, isSelected ->
        val text = remember(isSelected) { mutableStateOf(texts[index]) }
        // Remembers the previous focus state, so the focus callback can tell a real focus loss
        // apart from the first callback, which reports an unfocused field.
        val wasFocused = remember { mutableStateOf(false) }

        val itemModifier = Modifier
            .semantics(mergeDescendants = false) {
                // The selected row is left without a button role when it is editable, so it is
                // announced as a text field rather than a button.
                if (!isSelected || !isEditable) {
                    role = Role.Button
                }
                selected = isSelected
                this.text = buildAnnotatedString { append(accessibilityTexts[index]) }
                contentDescription = accessibilityTexts[index]
                // The accessibility click is added only when enabled, and it selects this row's
                // index through onValueSelected.
                if (enabled) {
                    onClick {
                        onValueSelected(index)
                        true
                    }
                }
            }
            .onFocusChanged {
                // Runs only if the field was focused before, so the first unfocused callback never
                // commits text.
                if (wasFocused.value) {
                    handleFocusChanged(maxEditingLength, isEditable, text, startIndex, texts, it)
                }
                wasFocused.value = it.isFocused
            }

        // The field is read-only unless it is enabled, selected and editable. Its text is
        // remembered keyed on isSelected, so a change in selection resets it to texts[index] and
        // drops any unfinished input.
        BasicTextField(
            value = text.value,
            onValueChange = {
                handleValueChange(isEditable, maxEditingLength, editingRegex, startIndex, text, texts, it)
            },
            modifier = itemModifier,
            readOnly = !enabled || !isSelected || !isEditable,
            textStyle = style,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                commitText(startIndex, texts, text)
                defaultKeyboardAction(ImeAction.Done)
            }),
            singleLine = true,
            maxLines = 1,
            interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
                if (enabled) {
                    // Every press on the field reports this row's index, so tapping a read-only
                    // row still selects it.
                    LaunchedEffect(interactionSource) {
                        interactionSource.interactions.collect { interaction ->
                            if (interaction is PressInteraction.Press) {
                                onValueSelected(index)
                            }
                        }
                    }
                }
            },
            cursorBrush = SolidColor(textColor),
        )
    }
}

/**
 * Resolves the text to the first entry that contains it, or keeps the current index if none does,
 * then replaces the text with that entry. With texts "01" to "12", typing "7" gives index 6 and
 * the text becomes "07".
 */
private fun commitText(startIndex: MutableState<Int>, texts: List<String>, text: MutableState<String>) {
    startIndex.value = selectedIndexOf(texts, startIndex, text.value)
    text.value = texts[startIndex.value]
}

private fun handleFocusChanged(
    maxEditingLength: Int,
    isEditable: Boolean,
    text: MutableState<String>,
    startIndex: MutableState<Int>,
    texts: List<String>,
    focusState: FocusState
) {
    // Gaining focus does nothing; only the unfocused case below can commit.
    val isFocused = focusState.isFocused
    // Text shorter than the maximum is resolved only when focus leaves. Full-length text was
    // already resolved while typing, and is only reverted here when it matches no entry.
    if (!isFocused && (text.value.length < maxEditingLength || texts.none { it.contains(text.value) }) && isEditable) {
        // With maxEditingLength 2, a single "5" left on blur becomes "05", and "99" reverts to the
        // entry at the current index.
        commitText(startIndex, texts, text)
    }
}

private fun handleValueChange(
    isEditable: Boolean,
    maxEditingLength: Int,
    editingRegex: Regex,
    startIndex: MutableState<Int>,
    text: MutableState<String>,
    texts: List<String>,
    newValue: String
) {
    // Input is ignored on non-editable pickers, so the shown text never changes.
    if (!isEditable) {
        return
    }
    // Empty input is always accepted, even when editingRegex would reject it, so the field can be
    // cleared.
    if (newValue.isEmpty()) {
        text.value = newValue
    }
    // Input that is too long or does not match is dropped, and the text keeps its previous value.
    if (newValue.length <= maxEditingLength && newValue.matches(editingRegex)) {
        text.value = newValue
    }
    // At full length the wheel moves while typing, and the text stays as typed. With
    // maxEditingLength 2, typing "11" moves startIndex to 10.
    if (text.value.length == maxEditingLength) {
        startIndex.value = selectedIndexOf(texts, startIndex, text.value)
    }
}

// Falls back to the current index when no entry contains the typed text.
private fun selectedIndexOf(list: List<String>, state: MutableState<Int>, s: String): Int {
    // This is a substring match, not equality, so "2" matches "02" at index 1 before it reaches
    // "12".
    val i = list.indexOfFirst { it.contains(s) }
    return if (i == -1) {
        state.value
    } else {
        i
    }
}

@LightDarkModePreview
@Composable
fun PreviewWheelTextPicker() {
    SlTheme {
        // Builds twelve entries from "01" to "12", each padded to two characters.
        WheelTextPicker(texts = (1..12).map { it.toString().padStart(2, '0')})
    }
}
