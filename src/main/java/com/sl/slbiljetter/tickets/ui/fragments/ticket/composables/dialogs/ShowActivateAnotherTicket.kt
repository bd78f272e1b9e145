/*
 * Shows a dialog that asks the user whether to activate a ticket, with a small drawn mock of the
 * ticket card above a message and Cancel and Activate buttons. All content comes from a
 * TicketGalleryAlert.ActivateAnotherTicket: its icon, name, price group, message and top colour
 * fill the card, and its onDismiss and onConfirm callbacks drive the dialog's actions. The
 * caller's dialogState is only written, never read, so the dialog appears whenever the function is
 * composed. MiniButton draws each action button, and a preview composes the dialog with sample
 * data inside SlTheme.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.dialogs

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.ButtonBackgroundColor
import com.sl.slbiljetter.sharedfeatures.ui.composables.ButtonForegroundColor
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.neutral_500
import com.sl.slbiljetter.sharedfeatures.ui.theme.neutral_600
import com.sl.slbiljetter.sharedfeatures.ui.theme.typeVariants
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ActivateTicketTopColor
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert

@Composable
fun ShowActivateAnotherTicket(dialogState: MutableState<Boolean>, alert: TicketGalleryAlert.ActivateAnotherTicket) {
    // Resources may be null here, which makes isLightTheme false and selects the dark placeholder
    // colour; UI_MODE_NIGHT_UNDEFINED also counts as dark.
    val configuration = LocalContext.current.resources?.configuration

    // Light mode only when the night-mode bits explicitly say "not night"
    val isLightTheme = configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO

    // Remembered with alert and dialogState as keys, so the same lambda instance is reused across
    // recompositions and rebuilt only when either input changes.
    val cancelAlertFunction = remember(alert, dialogState) {
        {
            // The alert's own callback runs first, then the shared flag is cleared so that the
            // caller can stop composing the dialog.
            alert.onDismiss.invoke()

            dialogState.value = false
        }
    }

    // With the default dialog properties, a back press or a tap outside the dialog triggers the
    // full cancel path, including resetting dialogState.
    Dialog(onDismissRequest = cancelAlertFunction) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.accentColors.whiteBackground
        ) {
            // The vertical scroll lets the card, message and buttons stay reachable when they are
            // taller than the window, for example in landscape or with large font scaling.
            Column(
                modifier = Modifier
                    .padding(24.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The padding is applied before the shadow, so the mock card is inset 40 dp on
                // each side and its shadow follows that narrower outline.
                Column(modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .shadow(4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    // A 4 dp coloured strip along the top edge of the mock card.
                    Divider(
                        modifier = Modifier.height(4.dp),
                        color = when (alert.topColor) {
                            ActivateTicketTopColor.RED -> MaterialTheme.feedbackColors.errorPrimary
                            ActivateTicketTopColor.GREEN -> MaterialTheme.feedbackColors.successPrimary
                        }
                    )
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.accentColors.ticketHeaderFooter),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        // The icon is purely decorative; screen readers get the ticket name from
                        // the Text next to it.
                        Icon(painter = painterResource(id = alert.iconResource),
                            modifier = Modifier.padding(8.dp),
                            tint = MaterialTheme.accentColors.textBlack,
                            contentDescription = null)

                        Text(
                            alert.ticketName,
                            modifier = Modifier.padding(top = 4.dp, end = 4.dp, bottom = 4.dp),
                            style = MaterialTheme.typography.subtitle2,
                            color = MaterialTheme.accentColors.textBlack
                        )
                    }

                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.accentColors.whiteBackground),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // The fixed spacers around the QR icon and the grey bar give the card body
                        // its height, because the column wraps its content.
                        Spacer(Modifier.height(40.dp))

                        Icon(painter = painterResource(id = R.drawable.ic_qr_34_34),
                            contentDescription = null)
                        Spacer(modifier = Modifier.height(32.dp))

                        // clip is applied before background, so the fill is drawn with rounded
                        // corners. The grey bar stands in for ticket text, using secondary in
                        // light mode and onSecondary otherwise.
                        Box(Modifier
                            .size(width = 128.dp, height = 16.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(if (isLightTheme) MaterialTheme.colors.secondary else MaterialTheme.colors.onSecondary))

                        Spacer(modifier = Modifier.height(16.dp))

                    }

                    // The footer row places a shorter placeholder bar at the start and the price
                    // group text at the end, with SpaceBetween pushing them apart.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.accentColors.ticketHeaderFooter),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically) {

                        Box(Modifier
                            .padding(start = 8.dp)
                            .size(width = 48.dp, height = 16.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(if (isLightTheme) MaterialTheme.colors.secondary else MaterialTheme.colors.onSecondary))

                        Text(
                            alert.priceGroup,
                            modifier = Modifier.padding(8.dp),
                            style = MaterialTheme.typography.body2,
                            color = MaterialTheme.accentColors.textBlack
                        )

                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        alert.activateTicketText,
                        modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 16.dp),
                        style = MaterialTheme.typography.subtitle1,
                        color = MaterialTheme.accentColors.textBlack
                    )
                }

                Row(modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    // Cancel calls only alert.onDismiss. Unlike cancelAlertFunction, it leaves
                    // dialogState unchanged.
                    MiniButton(
                        text = stringResource(R.string.cancel),
                        colorScheme = ButtonColorScheme.DENY,
                        onClick = remember(alert) {{
                            alert.onDismiss.invoke()
                        }}
                    )

                    // Activate calls only alert.onConfirm and does not change dialogState itself.
                    MiniButton(
                        text = stringResource(R.string.activate),
                        colorScheme = ButtonColorScheme.CONFIRM,
                        onClick = remember(alert) {{
                            alert.onConfirm.invoke()
                        }}
                    )
                }
            }
        }
    }
}

/**
 * Draws a Material button whose colours are looked up from the given ButtonColorScheme, so Cancel
 * and Activate differ only by scheme, label and click handler.
 */
@Composable
fun MiniButton(text: String, colorScheme: ButtonColorScheme, onClick: () -> Unit) {
    val backgroundColor = ButtonBackgroundColor(colorScheme)
    val textColor = ButtonForegroundColor(colorScheme)

    Button(
        onClick = onClick,
        modifier = Modifier.padding(2.dp).heightIn(min = 40.dp, max = 400.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
            disabledBackgroundColor = neutral_600,
            disabledContentColor = neutral_500
        )
    ) {
        Text(
            text,
            style = MaterialTheme.typeVariants.body1Bold
        )
    }
}

/**
 * The dialog state is remembered as true and both callbacks do nothing, so the preview shows the
 * red-topped variant with sample text and no side effects.
 */
@Composable
@Preview(showBackground = true)
fun ShowActivateAnotherTicketPreview() {
   SlTheme {
        ShowActivateAnotherTicket(remember {
            mutableStateOf(true)
        }, TicketGalleryAlert.ActivateAnotherTicket(onConfirm = {}, onDismiss = {}, iconResource = R.drawable.ic_sl_bus_new, ticketName = "Sl zonkort 2000 reis", priceGroup = "Sommarerbjudande", activateTicketText = "Sus får Röda linjen3", topColor = ActivateTicketTopColor.RED))
    }
}
