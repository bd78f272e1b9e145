/*
 * Draws the body part of a ticket card with Jetpack Compose. Body matches the BodyContent subtype
 * to one of five layouts, then draws two quarter-circle shapes over the top corners. Each layout
 * is a full-width column at least 322 dp tall on the accent white background. It spreads its
 * children evenly and shows the ticket number near the bottom, with an accessibility description
 * that puts a localized ticket-number label in front of it. Click handlers come from BodyContent
 * and are called as they are, and Body reads the Aztec bitmap and its size through their value
 * properties during composition.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.ticket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultTextButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.QuarterCircle
import com.sl.slbiljetter.sharedfeatures.ui.composables.QuarterCircleDirection
import com.sl.slbiljetter.sharedfeatures.ui.composables.quarterCircleSize
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.neutral_300
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.BodyContent

import timber.log.Timber

/**
 * Entry point for the ticket body: isLightMode only picks the colour of the corner shapes, and
 * data picks the layout.
 */
@Composable
fun Body(data: BodyContent, isLightMode: Boolean) {
    // Debug log of the light-mode flag, written each time Body is composed.
    Timber.d("boody: header: $isLightMode")
    Box {
        // Several states share a layout: Active and ExpiredWithAztec both draw AztecBody, and
        // FixedDatesActiveInFuture, ActivationExpired and SchoolTicketInactive all draw
        // TextWithTicketIdBody with only their text resource differing.
        when (data) {
            is BodyContent.Dormant -> DormantBody(
                data.infoTextResource,
                data.onActivateClick,
                data.ticketId
            )
            is BodyContent.Active -> AztecBody(
                data.aztec.value,
                data.aztecSize.value,
                data.ticketId
            )
            is BodyContent.FixedDatesActiveInFuture -> TextWithTicketIdBody(data.infoTextResource, data.ticketId)
            is BodyContent.Expired -> ExpiredBody(
                data.infoTextResource,
                data.onShowAztecClick,
                data.ticketId
            )
            is BodyContent.ExpiredWithAztec -> AztecBody(data.aztec.value, data.aztecSize.value, data.ticketId)
            is BodyContent.ActivationExpired -> TextWithTicketIdBody(data.infoTextResource, data.ticketId)
            is BodyContent.SchoolTicketInactive -> TextWithTicketIdBody(data.infoTextResource, data.ticketId)
            is BodyContent.BadState -> BadStateBody(data.infoTextResource, data.ticketId, data.onReloadClick)
        }
        // The quarter circles come after the content inside the Box, so they are drawn on top of
        // it. Each is moved sideways by quarterCircleSize/1.8, a bit over half its own width, past
        // the Box edge; for example, a size of 18 dp gives a 10 dp shift. In light mode they are
        // filled with neutral_300, otherwise with the theme's primary background colour.
        QuarterCircle(
            modifier = Modifier
                .size(quarterCircleSize)
                .offset(x = -quarterCircleSize/1.8f)
                .align(Alignment.TopStart),
            backgroundColor = if(isLightMode) neutral_300 else MaterialTheme.backgroundColors.primary,
            direction = QuarterCircleDirection.SE
        )
        // Mirror of the left shape: it is anchored top-right, shifted outward to the right, and
        // uses the SW direction where the left one uses SE.
        QuarterCircle(
            modifier = Modifier
                .size(quarterCircleSize)
                .offset(x = quarterCircleSize/1.8f)
                .align(Alignment.TopEnd),
            backgroundColor = if(isLightMode) neutral_300 else MaterialTheme.backgroundColors.primary,
            direction = QuarterCircleDirection.SW
        )
    }
}

/**
 * Shows the Aztec bitmap, or an error box of the same size when the bitmap is null, with the
 * ticket number below it. aztecSize is in pixels.
 */
@Composable
fun AztecBody(bitmap: ImageBitmap?, aztecSize: Int, ticketNumber: String) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minWidth = 0.dp, minHeight = 322.dp)
        .background(MaterialTheme.accentColors.whiteBackground),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(32.dp))
        if (bitmap != null) {
            // The pixel size is turned into dp through the current density; for example, 300 px at
            // density 2.0 gives 150 dp. This makes the slot match the bitmap pixel for pixel. With
            // ContentScale.None the bitmap is never scaled, so if its size differs from aztecSize
            // it is centred and either cropped or surrounded by empty space.
            Image(
                bitmap = bitmap,
                contentDescription = stringResource(id = R.string.qr_code_put_in_front_of),
                modifier = Modifier
                    .size(LocalDensity.current.run { aztecSize.toDp() })
                    .background(Color.White),
                contentScale = ContentScale.None
            )
        } else {
            // The placeholder takes the same aztecSize footprint as the bitmap, so the rest of the
            // column keeps its position whether or not a bitmap is present.
            Box(
                modifier = Modifier
                    .size(
                        LocalDensity.current.run { aztecSize.toDp() })
                    .clip(RectangleShape)
                    .background(
                        MaterialTheme.colors.onSecondary
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(

                    text = stringResource(R.string.something_went_wrong_check_your_internet_connection_and_try_again),
                    modifier = Modifier
                        .padding(8.dp),
                    color = MaterialTheme.feedbackColors.errorSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))
        // The label and the number are joined into one description, so a screen reader reads the
        // label with the number instead of only the bare digits.
        val ticketNumberContentDescription = "${stringResource(R.string.ticket_number)}: $ticketNumber"
        Text(
            text = ticketNumber,
            modifier = Modifier.semantics { contentDescription = ticketNumberContentDescription },
            color = MaterialTheme.textColors.black,
            style = MaterialTheme.typography.body2
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Layout for a ticket that is not yet activated: an info text, an activate button and the ticket
 * number. The fixed 16 dp spacers add to the gaps that SpaceEvenly hands out.
 */
@Composable
fun DormantBody(infoTextResource: Int, onActivateClick: () -> Unit, ticketNumber: String) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minWidth = 0.dp, minHeight = 322.dp)
        .background(MaterialTheme.accentColors.whiteBackground),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(infoTextResource),
            modifier = Modifier
                .padding(horizontal = 36.dp),
            color = MaterialTheme.textColors.black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The trailing lambda is the click handler. It passes the click to onActivateClick and
        // adds no logic of its own.
        DefaultTextButton(
            text = stringResource(id = R.string.activate_ticket),
            textPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
            textColor = MaterialTheme.accentColors.textWhite,
            buttonColor = MaterialTheme.accentColors.interactionCta,
        ) {
            onActivateClick()
        }

        Spacer(modifier = Modifier.height(16.dp))

        val ticketNumberContentDescription = "${stringResource(R.string.ticket_number)}: $ticketNumber"
        Text(
            text = ticketNumber,
            modifier = Modifier.semantics { contentDescription = ticketNumberContentDescription },
            color = MaterialTheme.textColors.black,
            style = MaterialTheme.typography.body2
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Layout for an expired ticket, with a button that asks to show the Aztec code again. This layout
 * has no spacers, so SpaceEvenly shares all the height left over in the 322 dp minimum between the
 * text, the button and the ticket number.
 */
@Composable
fun ExpiredBody(infoTextResource: Int, onShowAztecClick: () -> Unit, ticketNumber: String) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minWidth = 0.dp, minHeight = 322.dp)
        .background(MaterialTheme.accentColors.whiteBackground),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(infoTextResource),
            modifier = Modifier
                .padding(horizontal = 36.dp),
            color = MaterialTheme.textColors.black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        // No textPadding is given here, so this button uses DefaultTextButton's default padding,
        // unlike the activate and reload buttons. It also shows the ic_qr icon.
        DefaultTextButton(
            text = stringResource(id = R.string.show_aztec_code),
            textColor = MaterialTheme.accentColors.whiteBackground,
            buttonColor = MaterialTheme.accentColors.interactionCta,
            iconResource = R.drawable.ic_qr
        ) {
            onShowAztecClick()
        }

        val ticketNumberContentDescription = "${stringResource(R.string.ticket_number)}: $ticketNumber"
        Text(
            text = ticketNumber,
            modifier = Modifier.semantics { contentDescription = ticketNumberContentDescription },
            color = MaterialTheme.textColors.black,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Text-only layout used by three of the states. It shows the state's info text and the ticket
 * number, and takes no clicks.
 */
@Composable
fun TextWithTicketIdBody(infoTextResource: Int, ticketNumber: String) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minWidth = 0.dp, minHeight = 322.dp)
        .background(MaterialTheme.accentColors.whiteBackground),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(infoTextResource),
            modifier = Modifier
                .padding(horizontal = 36.dp),
            color = MaterialTheme.textColors.black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        val ticketNumberContentDescription = "${stringResource(R.string.ticket_number)}: $ticketNumber"
        Text(
            text = ticketNumber,
            modifier = Modifier.semantics { contentDescription = ticketNumberContentDescription },
            color = MaterialTheme.textColors.black,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Layout for a bad state: an info text, a reload button wired to onReloadClick, and the ticket
 * number. The parameter order differs from the other layouts, with ticketNumber before the
 * callback.
 */
@Composable
fun BadStateBody(infoTextResource: Int, ticketNumber: String, onReloadClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minWidth = 0.dp, minHeight = 322.dp)
        .background(MaterialTheme.accentColors.whiteBackground),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(infoTextResource),
            modifier = Modifier
                .padding(horizontal = 36.dp),
            color = MaterialTheme.textColors.black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        // The text colour here comes from MaterialTheme.colors.onPrimary, while the other buttons
        // in this file use accent theme colours.
        DefaultTextButton(
            text = stringResource(id = R.string.reload),
            textPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
            textColor = MaterialTheme.colors.onPrimary,
            buttonColor = MaterialTheme.accentColors.interactionCta,
        ) {
            onReloadClick()
        }

        val ticketNumberContentDescription = "${stringResource(R.string.ticket_number)}: $ticketNumber"
        Text(
            text = ticketNumber,
            modifier = Modifier.semantics { contentDescription = ticketNumberContentDescription },
            color = MaterialTheme.textColors.black,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Preview of the Active state with a null bitmap, so it shows the error placeholder at 300 px
 * instead of a code. The fourth constructor argument is passed by position as null state.
 */
@Preview
@Composable
fun TicketBodyPreview() {
    Body(data = BodyContent.Active(
        aztec = mutableStateOf(null),
        aztecSize = mutableStateOf(300),
        ticketId = "123123123123",
        mutableStateOf(null)
        ),
        true
    )
}
