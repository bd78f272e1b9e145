/*
 * Builds a scrollable screen body that pairs an intro text, an info link and an optional
 * travel-card note with two BankID buttons below them. BankIdSelectorContent keeps the text group
 * at the top and the button pair at the bottom, while the three helper composables draw the
 * individual pieces. Every click action and resource comes in through the caller's item objects,
 * so the only state held here is the scroll position.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.LossGuaranteeInfoLinkItem

@Composable
fun BankIdSelectorContent(
    topInfoText: String,
    lossGuaranteeInfoLinkItem: LossGuaranteeInfoLinkItem,
    travelCardSpecificInfoResource: Int?,
    bankIdButtonItem: DefaultButtonItem,
    bankIdOtherDeviceButtonItem: DefaultButtonItem
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // BoxWithConstraints exposes maxHeight, the height left after the 16dp padding, which the
    // column below uses as its minimum height.
    BoxWithConstraints(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxHeight()
    ) {
    // heightIn(min = maxHeight) keeps the column at least as tall as the box, so SpaceBetween
    // pushes the buttons to the bottom when the text is short. When the text is taller than the
    // box, verticalScroll lets the whole column scroll rather than squeezing it.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .heightIn(min = maxHeight),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopInfoText(topInfoText)
            Spacer(modifier = Modifier.height(16.dp))
            LossGuaranteeInfoLink(lossGuaranteeInfoLinkItem)
            // A null resource skips the travel-card note entirely instead of leaving an empty row.
            if (travelCardSpecificInfoResource != null) {
                TravelCardRelatedInfo(travelCardSpecificInfoResource)
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each button draws from its own item, with 8dp of space between the two.
            DefaultButton(buttonItem = bankIdButtonItem)
            Spacer(modifier = Modifier.height(8.dp))
            DefaultButton(buttonItem = bankIdOtherDeviceButtonItem)
        }
    }
    }
}

@Composable
fun TopInfoText(infoText: String) {
    Text(
        text = infoText,
        color = MaterialTheme.textColors.primary,
        style = MaterialTheme.typography.body1
    )
}

@Composable
fun LossGuaranteeInfoLink(lossGuaranteeInfoLinkItem: LossGuaranteeInfoLinkItem) {
    // Zero elevation and zero horizontal padding make the button read as a link aligned with the
    // text above it. The click goes straight to the item's onClick.
    Button(
        modifier = Modifier.fillMaxWidth(),
        onClick = lossGuaranteeInfoLinkItem.onClick,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = lossGuaranteeInfoLinkItem.iconResource),
                contentDescription = null,
                tint = MaterialTheme.textColors.primary
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = lossGuaranteeInfoLinkItem.stringResource),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

/**
 * The textResource value must be a string resource id, since it is passed to stringResource. It is
 * drawn in the secondary colour and body2 style, with 16dp horizontal and 24dp vertical padding.
 */
@Composable
fun TravelCardRelatedInfo(textResource: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = textResource),
            color = MaterialTheme.textColors.secondary,
            style = MaterialTheme.typography.body2
        )
    }
}
