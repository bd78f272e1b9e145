/*
 * Shows a modal dialog for choosing a date, a time and a time parameter type, seeded from the
 * incoming UIState. The dialog keeps three remembered states: the selected date-time in Stockholm
 * local time, the selected type and an enabled flag. It passes these same MutableState objects to
 * DateAndTimePickerDialogContent, so changes made there reach the effect here. Whenever the type
 * becomes NOW, the effect disables picking and resets the selection to the current instant.
 * TimeParamText draws one clickable tab label whose accessibility semantics report its selection
 * and its column within a single-row collection.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.events.UIState
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedresources.toLocalDateTimeForStockholmZone

import java.time.Instant
import java.time.LocalDateTime

@Composable
internal fun DateAndTimePickerDialog(
    uiState: UIState,
    onDateAndTimeSelected: (LocalDateTime, TimeParamType) -> Unit,
    onCancel: () -> Unit,
) {
    // Remembered without keys, so only the first uiState seeds the selection; a new uiState passed
    // while the dialog stays composed does not reset it.
    val selectedDateAndTime = remember {
        mutableStateOf(uiState.dateAndTimeParameters.instant.toLocalDateTimeForStockholmZone())
    }
    val selectedParamType = remember { mutableStateOf(uiState.dateAndTimeParameters.timeParamType) }

    // Picking is disabled for NOW, and the selection is reset to the current time
    val isEnabled = remember { mutableStateOf(selectedParamType.value != TimeParamType.NOW) }
    // Keyed on the selected type, so this runs on first composition and again after each type
    // change. That keeps isEnabled in step after switching to or away from NOW, which the initial
    // remember alone would not do.
    LaunchedEffect(selectedParamType.value) {
        isEnabled.value = selectedParamType.value != TimeParamType.NOW
        if (selectedParamType.value == TimeParamType.NOW) {
            selectedDateAndTime.value = Instant.now().toLocalDateTimeForStockholmZone()
        }
    }

    // Back presses and other dismiss requests call onCancel, but taps outside the dialog are
    // ignored because dismissOnClickOutside is off.
    Dialog(
        onDismissRequest = { onCancel() },
        properties = DialogProperties(
            dismissOnClickOutside = false,
        )
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp)
        ) {
            DateAndTimePickerDialogContent(
                selectedDateAndTime = selectedDateAndTime,
                isEnabled = isEnabled,
                selectedParamType = selectedParamType,
                onCancel = onCancel,
                onDateAndTimeSelected = onDateAndTimeSelected,
            ).Content()
        }
    }
}

@Composable
internal fun TimeParamText(
    text: String,
    contentDescription: String,
    index: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val textColor = if (isSelected) {
        MaterialTheme.accentColors.interactionPrimaryActive
    } else {
        MaterialTheme.colors.onPrimary
    }
    // With indication = null, no ripple shows on tap. clearAndSetSemantics replaces the text's own
    // semantics, so screen readers announce contentDescription with the selected state and cell
    // position set here; for example, index 2 reports column 2 of row 0.
    Text(
        text = text,
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Tab,
                onClick = onClick,
            )
            .clearAndSetSemantics {
                selected = isSelected
                this.contentDescription = contentDescription
                collectionItemInfo = CollectionItemInfo(
                    rowIndex = 0,
                    rowSpan = 1,
                    columnIndex = index,
                    columnSpan = 1
                )
            },
        color = textColor,
        style = MaterialTheme.typography.h6,
    )
}

/**
 * Starts in NOW mode, so the preview shows picking disabled and the selection set to the current
 * time.
 */
@LightDarkModePreview
@Composable
fun PreviewDateAndTimePickerDialog() {
    SlTheme {
        DateAndTimePickerDialog(
            uiState = UIState(DateAndTimeParameters(TimeParamType.NOW, Instant.now(), LocalContext.current), isEnabled = false),
            onDateAndTimeSelected = { _, _ -> },
            onCancel = {},
        )
    }
}
