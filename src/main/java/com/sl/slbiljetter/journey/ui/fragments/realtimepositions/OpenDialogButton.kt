/*
 * Draws a Material button with a text label and a white bell icon in a row; clicking it sets the
 * caller-owned openDialog state to false through a DismissDialogButtonAction, so any composable
 * reading that state recomposes.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.R

@Composable
internal fun OpenDialogButton(openDialog: MutableState<Boolean>) {
    // Keyed on the state object, so the same action instance is reused across recompositions and
    // is rebuilt only if a different MutableState is passed in.
    val dismissDialogButtonAction = remember(openDialog) {
        DismissDialogButtonAction(openDialog)
    }
    return Button(onClick = dismissDialogButtonAction) {
        Row(
            modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
        ) {
            Text(
                text = stringResource(id = R.string.notify),
                style = MaterialTheme.typography.headlineSmall
            )
            // The spacer has no size of its own, so 2.dp padding on each side leaves a 4.dp gap.
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))

            Icon(tint = Color.White, imageVector = Icons.Outlined.NotificationsNone, contentDescription = stringResource(id = R.string.started_boarding))
        }
    }
}
