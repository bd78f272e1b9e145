/*
 * Renders a notification settings screen in Compose: a scaffold with an app bar, a body that shows
 * either a loading spinner or a list depending on the caller-owned UIState, and a permissions
 * dialog driven by a separate nullable state. The list maps each NotificationItem variant to a
 * spacer, a section title, a toggle row or a divider. Each toggle row acts as one accessible
 * toggle whose spoken state joins the item's talkback text with the localized on/off word. Toggles
 * are not applied here; they are reported back through each item's onSwitch callback.
 */
package com.sl.slbiljetter.more.ui.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleFactory
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.PermissionsInfoDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.PermissionsQuery
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.PermissionsQueryContainer
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.borderColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors

// Separator that makes TalkBack pause between the description and the on/off state
private const val speechPauseHack = ","

@Composable
fun NotificationSettingsScreen(
    uiState: MutableState<UIState>,
    permissionsQueryDialogData: MutableState<PermissionsQueryContainer?>,
    onNavigateUp: () -> Unit,
) {
    // Any UIState other than Loading or Data leaves the body empty, while the permissions dialog
    // below is still evaluated.
    Scaffold(
        topBar = {
            DefaultAppBar(
                title = stringResource(id = R.string.notifications),
                onNavigateUp = onNavigateUp
            )
        },
        backgroundColor = MaterialTheme.backgroundColors.secondary
    ) { paddingValues ->
        when (val data: UIState = uiState.value)
        {
            is UIState.Loading -> { LoadingSpinner(paddingValues) }
            is UIState.Data -> { Data(paddingValues, data.items) }
            else -> { }
        }
        // Remembered across recompositions. It is set true whenever info data is present and reset
        // to false for any other dialog state, including null, then handed to
        // PermissionsInfoDialog.
        val hasPermissionAccess = remember { mutableStateOf(false)}
        when (val dialogData = permissionsQueryDialogData.value){
            is PermissionsQueryContainer.PermissionsQueryInfoData ->{
                hasPermissionAccess.value = true
                PermissionsInfoDialog(
                    dialogData,
                    hasPermissionAccess
                )
            }
            is PermissionsQueryContainer.PermissionsQueryChallenge ->{
                // The challenge's permissions, decline flag, launch override and result callback
                // are forwarded unchanged.
                PermissionsQuery(
                    dialogData.permissions,
                    dialogData.userDeclinedTwice,
                    dialogData.launchOverride,
                    dialogData.onResult
                )
            }
            else ->{hasPermissionAccess.value = false}
        }

    }
}

/**
 * Paints the primary background inside the scaffold's padding and centers the loading bar in it.
 */
@Composable
fun LoadingSpinner(paddingValues: PaddingValues){
    Box(
        Modifier
            .background(MaterialTheme.backgroundColors.primary)
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        LoadingBar()
    }

}

/**
 * Emits one lazy item per entry in list order; an empty list shows nothing. The 24dp bottom
 * content padding keeps the last row clear of the screen edge.
 */
@Composable
fun Data(paddingValues: PaddingValues, notificationItems: List<NotificationItem>){
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        items(notificationItems){ current ->
            when (current) {
                // A 16dp-tall gap that separates groups of rows.
                NotificationItem.Spacer -> Spacer(
                    Modifier
                        .height(16.dp)
                        .background(MaterialTheme.colors.secondary)
                )
                is NotificationItem.Title -> ListTitleFactory(current.titleRes)
                is NotificationItem.NotificationRowItem -> NotificationRow(current)
                is NotificationItem.Delimiter -> ListDelimiter(current)
            }
        }
    }
}

/**
 * The whole row is the toggle target. A tap passes the negated current isChecked value to
 * onSwitch, and the row never writes isChecked itself, so the switch only moves once the caller
 * updates that state.
 */
@Composable
fun NotificationRow(item: NotificationItem.NotificationRowItem){
    val onStr = stringResource(id = R.string.on)
    val offStr = stringResource(id = R.string.off)

    Row(
        Modifier
            .fillMaxWidth()
            .toggleable(
                value = item.isChecked.value,
                onValueChange = { item.onSwitch.invoke(it) }
            )
            .semantics {
                // For example, talkbackString "Trip alerts" on a checked item becomes "Trip
                // alerts," followed by the on string; the comma gives TalkBack a pause before the
                // state.
                stateDescription = item.talkbackString + "$speechPauseHack" + if(item.isChecked.value) onStr else offStr
            }
            .background(MaterialTheme.backgroundColors.primary),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = item.description, style = MaterialTheme.typography.body2, color = MaterialTheme.textColors.primary)
        }

        // A null onCheckedChange makes the switch display-only, and clearing its semantics hides
        // it from TalkBack, so the row is announced once instead of twice.
        Switch(
            checked =  item.isChecked.value,
            onCheckedChange = null ,
            modifier = Modifier
                .padding(end = 16.dp)
                .clearAndSetSemantics { },

            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.interactionColors.primary,
            )
        )
    }
}

/**
 * Draws a 0.5dp divider that is inset 16dp from the start when leftPadding is true, and spans the
 * full width otherwise.
 */
@Composable
fun ListDelimiter(item: NotificationItem.Delimiter){
    Divider(
        modifier = Modifier
            .padding(start = if (item.leftPadding) 16.dp else 0.dp),
        color = MaterialTheme.borderColors.secondary,
        thickness = 0.5.dp
    )
}
