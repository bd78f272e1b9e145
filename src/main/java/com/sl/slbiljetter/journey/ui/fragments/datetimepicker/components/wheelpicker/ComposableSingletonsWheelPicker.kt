/*
 * Holds composable lambdas that draw a WheelPicker over the hour labels "0" to "23", opening at
 * index 15. In each lambda, a remembered string state holds the text typed into the picker.
 * rowContent renders every row as a BasicTextField, but only the selected row is editable and
 * shows that state in place of its own label. Pressing Done on the number keyboard finds the first
 * label containing the typed text and stores its index in the local startIndex. The two non-empty
 * lambdas differ only in whether the user may scroll the wheel.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components.wheelpicker

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

object `ComposableSingletons$WheelPickerKt` {
    /**
     * Empty composable that emits no UI.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Scrollable variant; the edit state starts as "15", the label at startIndex, and remember
     * keeps it across recompositions.
     */
    internal val lambda_2: @Composable () -> Unit = {
        var startIndex: Int = 15
        val wheelPickerItems = (0..23).toList().map { it.toString() }

        var screen by remember { mutableStateOf(wheelPickerItems[startIndex]) }

        WheelPicker(
            selectorRadius = 30,
            startIndex = startIndex,
            userScrollEnabled = true,
            containerColor = MaterialTheme.colors.background,
            rowContent = { index, isSelected ->
                var text = wheelPickerItems[index]
                if (isSelected) {
                    // Every row reads the same state, so edits follow the selection: after typing
                    // "7" on row 15, scrolling to row 16 makes that row show "7" while row 15
                    // reads "15" again. On Done, typing "5" yields index 5, not 15, because "5"
                    // comes first in the list; text that matches no label gives -1.
                    text = screen
                }
                BasicTextField(
                    value = text,
                    onValueChange = {
                        screen = it
                    },
                    readOnly = !isSelected,
                    textStyle = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        startIndex = wheelPickerItems.indexOfFirst { it.contains(screen) }
                    }),
                    cursorBrush = SolidColor(MaterialTheme.colors.onPrimary)
                )
            }
        )
    }

    /**
     * Same setup with user scrolling turned off, so the wheel stays at startIndex 15.
     */
    internal val lambda_3: @Composable () -> Unit = {
        var startIndex: Int = 15
        val rememberReusableWheelPickerItems = (0..23).toList().map { it.toString() }

        var screen by remember { mutableStateOf(rememberReusableWheelPickerItems[startIndex]) }

        WheelPicker(
            selectorRadius = 30,
            startIndex = startIndex,
            userScrollEnabled = false,
            containerColor = MaterialTheme.colors.background,
            rowContent = { index, isSelected ->
                var text = rememberReusableWheelPickerItems[index]
                if (isSelected) {
                    // As in the scrollable variant, only the selected row shows and edits the
                    // shared text.
                    text = screen
                }
                BasicTextField(
                    value = text,
                    onValueChange = {
                        screen = it
                    },
                    readOnly = !isSelected,
                    textStyle = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        startIndex = rememberReusableWheelPickerItems.indexOfFirst { it.contains(screen) }
                    }),
                    cursorBrush = SolidColor(MaterialTheme.colors.onPrimary)
                )
            }
        )
    }
}
