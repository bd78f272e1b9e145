/*
 * Renders the bearer-selection step of voucher redemption as a Compose screen: a scrolling list of
 * voucher details, selectable bearers and an added card, with a proceed button drawn over it.
 * SelectBearerView turns each entry of the state's item list into one row, picking the row
 * composable by the item's subtype. Each row replaces its children's accessibility text with one
 * sentence built from the visible headings, where card numbers are spelled out digit by digit. The
 * list's bottom padding comes from a height state that the proceed button also receives.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.borderColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.ui.fragments.voucher.RedeemVoucherUiState
import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.voucher.Bearer
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem.BearerItem
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem.CardAddedItem
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem.VoucherContentItem

/**
 * Shared by the clip and the border of bearer rows, so the outline follows the same rounded
 * corners as the clipped content.
 */
private val roundedCornerShape = RoundedCornerShape(12.dp)


@Composable
fun SelectBearerView(
    padding: PaddingValues,
    state: RedeemVoucherUiState.SelectBearer
) {
    // Starts at 0.dp, so until something writes to it the list has no bottom padding and its last
    // item can sit under the button.
    val proceedButtonHeight = remember {
        mutableStateOf(0.dp)
    }
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(MaterialTheme.backgroundColors.secondary),
        contentAlignment = Alignment.TopStart
    ) {
        // The button is composed after the list in the same Box, so it is drawn on top; the bottom
        // content padding lets the last item scroll clear of it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = proceedButtonHeight.value
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Subtypes not matched here render nothing, though each still takes a slot and the 8dp
            // spacing in the list.
            items(state.items) { item ->
                when (item) {
                    is VoucherContentItem -> VoucherContentDetail(item = item)
                    is BearerItem -> BearerDetail(item = item)
                    is CardAddedItem -> CardAddedDetail(item = item)
                    else -> Unit
                }
            }
        }
        // Receives the label resource, the click handler and the same height state that feeds the
        // list's bottom padding.
        ProceedButton(
            state.proceedButtonStringRes,
            state.onProceedClick,
            proceedButtonHeight
        )
    }
}


@Composable
fun VoucherContentDetail(item: VoucherContentItem) {
    // Merging descendants makes the whole block one accessibility node, built from the texts of
    // the children below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .background(MaterialTheme.colors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val heading = item.heading
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp)
                .clearAndSetSemantics {
                    // The heading is spoken from its own accessibility text rather than the
                    // visible heading.
                    contentDescription = item.headingAccessibility
                },
            text = heading,
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.subtitle1
        )

        item.secondLine?.let {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                    .clearAndSetSemantics {
                        // Falls back to the visible second line when no separate accessibility
                        // text is given.
                        contentDescription = item.secondLineAccessibility ?: it
                    },
                text = it,
                color = MaterialTheme.textColors.secondary,
                style = MaterialTheme.typography.body2
            )
        }

        // Only this line carries the 8dp bottom padding, so when thirdLine is null the block ends
        // without space below the second line.
        item.thirdLine?.let {
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
                text = it,
                color = MaterialTheme.textColors.secondary,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
fun BearerDetail(item: BearerItem) {

    // Exactly one of selected and clickable is non-null, so the description either announces the
    // selection or tells the user how to select.
    val selected = if (item.isSelected.value) {
        stringResource(id = com.sl.slbiljetter.tickets.R.string.selected)
    } else {
        null
    }

    val clickable = if (!item.isSelected.value) {
        stringResource(id = com.sl.slbiljetter.tickets.R.string.double_tap_to_select)
    } else {
        null
    }

    // Card numbers are read out character by character
    val secondHeading = if (item.bearer.isNotCard()) {
        item.secondHeading
    } else {
        // Strips parentheses and spaces, then spaces out each character: "(12 34)" becomes "1234"
        // and then "1 2 3 4".
        item.secondHeading?.replace("[() ]".toRegex(), "")
            ?.toCharArray()?.joinToString(" ")
    }

    val thirdHeading = spokenThirdHeading(item.errorHeadings, item.thirdHeading)

    // Null parts are dropped before joining; an unselected item with heading "Card" and
    // secondHeading "(12 34)" gives "Card, 1 2 3 4, " followed by the double-tap hint.
    val contentDescription = listOfNotNull(
        selected,
        item.heading,
        secondHeading,
        thirdHeading,
        clickable
    ).joinToString(", ")

    // Semantics come before the padding so the node covers the full width; padding comes before
    // the clip, so the outline, click area and fill are inset 16dp on both sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
            }
            .padding(horizontal = 16.dp)
            .clip(shape = roundedCornerShape)
            .border(
                width = if (item.isEnabled) 2.dp else 0.dp,
                color = if (item.isSelected.value) MaterialTheme.borderColors.brandPrimary else MaterialTheme.borderColors.secondary,
                shape = roundedCornerShape
            )
            .clickable {
                // A click does nothing when the bearer is already selected or disabled, so onClick
                // only runs for an enabled bearer that is not yet selected.
                if (item.isSelected.value.not() && item.isEnabled) {
                    item.onClick()
                }
            }
            .background(if (item.isEnabled) Color.Unspecified else MaterialTheme.backgroundColors.primary),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the icon and text the remaining width, keeping room for the check
            // icon at the end.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decorative only; the Box's description already speaks for the whole row.
                Icon(
                    painter = painterResource(id = item.iconResource),
                    contentDescription = null,
                    tint = if (item.isEnabled) Color.Unspecified else MaterialTheme.colors.surface.copy(alpha = 0.5f)
                )
                Spacer(modifier = Modifier.width(20.dp))
                Column(modifier = Modifier) {
                    Text(
                        modifier = Modifier.padding(vertical = 2.dp),
                        text = item.heading,
                        color = if (item.isEnabled) {
                            MaterialTheme.textColors.primary
                        } else {
                            MaterialTheme.textColors.secondary
                        },
                        style = MaterialTheme.typography.subtitle1
                    )

                    // The second heading is shown as given; only the spoken copy is stripped and
                    // spaced out.
                    item.secondHeading?.let { heading ->
                        Text(
                            modifier = Modifier.padding(vertical = 2.dp),
                            text = heading,
                            color = MaterialTheme.textColors.secondary,
                            style = MaterialTheme.typography.body2
                        )
                    }

                    // A non-empty error list is shown one error per line and hides thirdHeading;
                    // an empty list makes this block null, so the elvis falls through to
                    // thirdHeading, as it does for a null list.
                    item.errorHeadings?.let {
                        if (it.isNotEmpty()) {
                            Text(
                                modifier = Modifier.padding(vertical = 2.dp),
                                text = it.joinToString("\n"),
                                color = MaterialTheme.textColors.primary,
                                style = MaterialTheme.typography.body2
                            )
                        } else {
                            null
                        }
                    } ?: item.thirdHeading?.let {
                        Text(
                            modifier = Modifier.padding(vertical = 2.dp),
                            text = it,
                            color = MaterialTheme.textColors.secondary,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }

            // The check mark and its 4dp gap appear only for the selected bearer.
            if (item.isSelected.value) {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(id = com.sl.slbiljetter.tickets.R.drawable.ic_round_blue_bg_check),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}


/**
 * Any non-empty errorHeadings list replaces thirdHeading in the spoken text, joined with commas so
 * each error is read as a separate phrase.
 */
private fun spokenThirdHeading(errorHeadings: List<String>?, thirdHeading: String?): String? =
    errorHeadings?.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: thirdHeading

/**
 * Unlike BearerDetail, this row always spells out the second heading character by character, has
 * no selection or click handling, and isValidForRedeem only changes the icon tint.
 */
@Composable
fun CardAddedDetail(item: CardAddedItem) {

    val secondHeading = item.secondHeading?.replace("[() ]".toRegex(), "")
        ?.toCharArray()?.joinToString(" ")

    val thirdHeading = spokenThirdHeading(item.errorHeadings, item.thirdHeading)

    val contentDescription = listOfNotNull(
        item.heading,
        secondHeading,
        thirdHeading
    ).joinToString(", ")

    // The semantics follow the padding, so the accessibility node covers only the inset area.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth().clearAndSetSemantics {
                this.contentDescription = contentDescription
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = item.iconResource),
                contentDescription = null,
                tint = if (item.isValidForRedeem) Color.Unspecified else MaterialTheme.colors.surface.copy(alpha = 0.5f)
            )
            Spacer(modifier = Modifier.width(20.dp))
            Column(modifier = Modifier) {
                Text(
                    modifier = Modifier.padding(vertical = 2.dp),
                    text = item.heading,
                    color = MaterialTheme.textColors.primary,
                    style = MaterialTheme.typography.subtitle1
                )

                item.secondHeading?.let { heading ->
                    Text(
                        modifier = Modifier.padding(vertical = 2.dp),
                        text = heading,
                        color = MaterialTheme.textColors.secondary,
                        style = MaterialTheme.typography.body2
                    )
                }

                // Same precedence as in BearerDetail: non-empty errors replace thirdHeading, while
                // an empty or null list shows thirdHeading.
                item.errorHeadings?.let {
                    if (it.isNotEmpty()) {
                        Text(
                            modifier = Modifier.padding(vertical = 2.dp),
                            text = it.joinToString("\n"),
                            color = MaterialTheme.textColors.primary,
                            style = MaterialTheme.typography.body2
                        )
                    } else {
                        null
                    }
                } ?: item.thirdHeading?.let {
                    Text(
                        modifier = Modifier.padding(vertical = 2.dp),
                        text = it,
                        color = MaterialTheme.textColors.secondary,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}

/**
 * Draws only an empty SlTheme, so the preview shows none of the screen's content.
 */
@Preview
@Composable
fun SelectBearerViewPreview() {
    SlTheme {
    }
}

/**
 * The bearer's type string is compared with the enum name; a null bearer yields null, which never
 * equals the name, so it counts as not a card and its second heading is spoken unchanged.
 */
private fun Bearer?.isNotCard() = this?.type != BearerType.SLCARD.name
