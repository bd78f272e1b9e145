/*
 * Builds the Compose product-selection screen. A scaffold's top bar takes its icon from whether
 * the flow is for a travel card and its title from the ticket category. Below it sit a coloured
 * strip and an optional fare-type heading. The body reads the shared MutableState<ScreenState>:
 * Loading shows a spinner, Ready shows a LazyColumn built by ProductSelectorLazyColumnContent, and
 * Error shows an empty full-size column under an error dialog. Writing a new value into
 * screenState recomposes the body. TicketItemRow, Link and TicketDescription draw single entries,
 * and only TicketItemRow forwards a product code to onProductClick.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.selector

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.isArlanda
import com.sl.slbiljetter.sharedfeatures.ui.composables.ErrorDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.NonCollapsableTopBar
import com.sl.slbiljetter.sharedfeatures.ui.html.asHTML
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.sharedfeatures.util.extensions.launchCustomTabs
import com.sl.slbiljetter.tickets.R

@Composable
fun ProductSelectorScreen(
    isForTravelCard: Boolean,
    toolBarBackPressed: () -> Unit,
    travellerCategory: TravellerCategory,
    ticketCategory: TicketCategory,
    screenState: MutableState<ScreenState>,
    onProductClick: (String) -> Unit,
) {

    // Scaffold hands its inner padding to content as `it`, and the Column applies it so the
    // divider and list start below the top bar instead of under it.
    Scaffold(
        topBar = {
            val icon =
                if (isForTravelCard) R.drawable.ic_sl_card_detailed else R.drawable.ic_qr_34_34
            NonCollapsableTopBar(
                leftToTitleIconResource = icon,
                title = stringResource(id = getTitleRes(ticketCategory)),
                navigationIconAction = toolBarBackPressed
            )
        },
        backgroundColor = MaterialTheme.backgroundColors.primary,
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
            ) {
                // The 4dp strip, indented 16dp, signals the traveller category through getColor,
                // so ADULT and GROUP share one colour and REDUCED shares the other with every
                // remaining category.
                Divider(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .background(getColor(travellerCategory))
                        .height(4.dp),
                )
                // The heading is skipped entirely when getFareTypeRes yields null. For example,
                // ARLANDA with any traveller shows the passage string, while SL with a traveller
                // outside ADULT, REDUCED and GROUP shows no heading.
                getFareTypeRes(travellerCategory, ticketCategory)?.let { fareTypeRes ->
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 10.dp),
                        text = stringResource(id = fareTypeRes),
                        style = MaterialTheme.typography.h6,
                        color = MaterialTheme.textColors.primary
                    )
                }

                // The value is bound to `state` so that the Error branch can read `state.message`
                // through a smart cast. Any state other than the three listed renders nothing
                // below the heading.
                when (val state = screenState.value) {
                    is ScreenState.Loading -> LoadingSpinner()
                    is ScreenState.Ready -> {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The LazyColumn content lambda is built from the Ready state and the
                        // click callback, so each recomposition with a new Ready value rebuilds
                        // the list.
                        LazyColumn(content = ProductSelectorLazyColumnContent(state, onProductClick))
                    }
                    is ScreenState.Error -> {
                        // Void takes up the remaining space first, so the dialog appears over an
                        // empty area rather than over stale list content.
                        Void()
                        // The dialog stays in composition for as long as screenState holds Error.
                        // Its title and button text are fixed resources, and only the message
                        // comes from the state.
                        ErrorDialog(
                            title = stringResource(id = R.string.info),
                            message = state.message,
                            confirmButtonText = stringResource(id = R.string.ok)
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    )
}

/**
 * Because this `when` is an expression with no else branch, it has to cover every TicketCategory
 * value, so a new category will not compile until it gets a title here.
 */
private fun getTitleRes(ticketCategory: TicketCategory) =
    when (ticketCategory) {
        TicketCategory.SL -> R.string.sl_ticket
        TicketCategory.UL -> R.string.ul_tickets
        TicketCategory.ARLANDA -> R.string.arlanda_c
        TicketCategory.WAAB -> R.string.waab
    }

/**
 * The explicit GROUP branch gives the same result as ADULT. The else branch catches REDUCED's
 * colour for all unlisted categories.
 */
@Composable
fun getColor(travellerCategory: TravellerCategory) =
    when (travellerCategory) {
        TravellerCategory.ADULT -> MaterialTheme.feedbackColors.successPrimary
        TravellerCategory.REDUCED -> MaterialTheme.feedbackColors.errorPrimary
        TravellerCategory.GROUP -> MaterialTheme.feedbackColors.successPrimary
        else -> MaterialTheme.feedbackColors.errorPrimary
    }

/**
 * Compares by equality against ARLANDA, and getFareTypeRes calls it by named argument.
 */
private fun isArlanda(ticketCategory: TicketCategory) = ticketCategory == TicketCategory.ARLANDA

/**
 * Returns a nullable string resource id. Arlanda tickets always get the passage label whatever the
 * traveller category, and other tickets get a label only for the three listed categories.
 */
@Composable
private fun getFareTypeRes(
    travellerCategory: TravellerCategory,
    ticketCategory: TicketCategory
) =
    if (isArlanda(ticketCategory = ticketCategory)) {
        R.string.passage
    } else {
        when (travellerCategory) {
            TravellerCategory.ADULT -> R.string.adult
            TravellerCategory.REDUCED -> R.string.discounted
            TravellerCategory.GROUP -> R.string.group
            else -> null
        }
    }

@Composable
fun Void() {
    // Empty full-size column shown beneath the error dialog
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
    }
}

/**
 * The Box has no size modifier, so it wraps LoadingBar, and the centre alignment acts only within
 * that wrapped size.
 */
@Composable
private fun LoadingSpinner() {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        LoadingBar()
    }
}

@Composable
fun TicketDescription(item: ScrollableItem.TicketDescription) {
    // The string resource is treated as HTML in compact mode, which puts less spacing between
    // blocks, and is styled at body1 font size so that the inline markup matches the surrounding
    // text.
    Text(
        modifier = Modifier
            .padding(16.dp),
        text = stringResource(id = item.descriptionRes).asHTML(
            fontSize = MaterialTheme.typography.body1.fontSize,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        ),
        color = MaterialTheme.colors.onSecondary,
        style = MaterialTheme.typography.body1
    )
}

/**
 * With openBrowser true, the url goes to whatever activity handles ACTION_VIEW. Otherwise it opens
 * through launchCustomTabs.
 */
@Composable
fun Link(
    textRes: Int,
    iconRes: Int,
    url: String,
    openBrowser: Boolean = false
) {
    val context = LocalContext.current
    Column {
        Row(
            modifier = Modifier
                .clickable {
                    if (openBrowser) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } else {
                        context.launchCustomTabs(url)
                    }
                }
                .fillMaxWidth()
                .padding(16.dp)
                .background(MaterialTheme.colors.primary),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = textRes),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1
            )
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = MaterialTheme.colors.onSecondary
            )
        }
        Divider(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth()
                .height(1.dp),
            color = MaterialTheme.colors.surface
        )
    }
}


/**
 * Taps anywhere in the entry, including its divider, report item.productCode to the caller.
 */
@Composable
internal fun TicketItemRow(
    item: ScrollableItem.TicketItem,
    onProductClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // Merge the row's texts into a single accessibility node
            .semantics(mergeDescendants = true) { }
            .clickable {
                onProductClick(item.productCode)
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left over, so rightText stays pinned
            // at the end and long headings wrap instead of pushing it out.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text = item.heading,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1
                )
                // An empty subHeading is left out instead of rendering a blank second line under
                // the heading.
                if (item.subHeading != "") {
                    Text(
                        text = item.subHeading,
                        color = MaterialTheme.colors.onSecondary,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            // A null rightText omits the trailing text. When present, the 4dp start padding keeps
            // it apart from the heading column.
            if (item.rightText != null) {
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp),
                    text = item.rightText,
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
        Divider(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth()
                .height(1.dp),
            color = MaterialTheme.colors.surface
        )
    }
}

@Preview()
@Composable
fun ProductsScreenPreview() {
    // The preview applies only the theme and renders no screen content.
    SlTheme {
    }
}
