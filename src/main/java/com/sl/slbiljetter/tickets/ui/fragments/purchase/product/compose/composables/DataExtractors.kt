/*
 * Composable extension functions on ProductComposeViewModel that turn its flows and values into
 * the ProductScreen data objects and the pay button the product screen draws. Each function calls
 * collectAsState, so it must run inside composition. The caller then recomposes whenever a
 * collected flow emits. Until the first emission, each field holds the initial value given at its
 * call site. The result is rebuilt on every recomposition and not cached, so each call reflects
 * the flows' latest values.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductComposeViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.ActivationWarning
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.Categories
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.FareType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.Limitations
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.Product
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.TicketLimitWarning
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.WebLink
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.WebLinkType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.stringResources
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import kotlinx.coroutines.launch

@Composable
internal fun ProductComposeViewModel.buttonItem(onContinuePressed: (Order) -> Unit): DefaultButtonItem {
    // The scope is bound to this composition, so an order launched from a click is cancelled if
    // the button leaves the screen first.
    val coroutineScope = rememberCoroutineScope()

    // The label and content description are read from the view model at composition time, so they
    // update only when that composition reruns.
    val buttonItem = DefaultButtonItem(
        string = payReadableSum.value.stringResources(),
        colorScheme = ButtonColorScheme.CONFIRM,
        iconResource = null,
        onClick = { onContinueButtonClick { coroutineScope.launch { onContinuePressed(this@buttonItem.createOrder()) } } },
        contentDescription = payContentDescription.value
    )

    return buttonItem
}

@Composable
internal fun ProductComposeViewModel.productData(): Product {
    return Product(
        titleIconRes = ticketOfferingsState.productTitleIcon,
        titleRes = ticketOfferingsState.productTitle.collectAsState(initial = null).value,
        description = ticketOfferingsState.productDescription.collectAsState(initial = "").value
    )
}

@Composable
internal fun ProductComposeViewModel.limitations(): Limitations {
    return Limitations(
        multiPurchaseAllowed = multiPurchaseAllowed.collectAsState(initial = false).value
    )
}

@Composable
internal fun ProductComposeViewModel.webLink(
    onClickToDiscountInfo: () -> Unit,
    onClickToSchoolInfo: () -> Unit,
    onClickToWaabDiscountInfo: () -> Unit
): WebLink {
    // Starting at NONE means the link is inert until the flow reports a real type.
    val type: WebLinkType = webLinkType.collectAsState(initial = WebLinkType.NONE).value

    // Without a link type the click does nothing
    val noNav: () -> Unit = {}

    // Used as an expression, this when must cover every WebLinkType, so a new constant will not
    // compile until it is mapped here.
    val lambda = when (type) {
        WebLinkType.SCHOOL -> onClickToSchoolInfo
        WebLinkType.REDUCED -> onClickToDiscountInfo
        WebLinkType.WAAB_REDUCED -> onClickToWaabDiscountInfo
        WebLinkType.NONE -> noNav
    }

    return WebLink(
        webLinkType = type,
        onClick = lambda
    )
}

@Composable
internal fun ProductComposeViewModel.categoriesData(): Categories {
    // The initial values hide both sections, disable adding and show zero counts until the flows
    // emit. The subtract flags are passed through without collectAsState, unlike the add flags.
    return Categories(
        showAdult = adultComponentsVisible.collectAsState(initial = false).value,
        adultStringRes = R.string.adult,
        adultPriceString = readableAdultPrice.collectAsState(initial = listOf()).value.stringResources(),
        numberOfAdults = counterState.numberOfAdults.collectAsState(initial = 0).value,
        addAdultAllowed = isAddAdultAllowed.collectAsState(initial = false).value,
        subtractAdultAllowed = isSubtractAdultAllowed,
        showDiscounted = discountedComponentsVisible.collectAsState(initial = false).value,
        discountedStringRes = discountedStepperHeading,
        discountedPriceString = readableDiscountedPrice.collectAsState(initial = listOf()).value.stringResources(),
        addDiscountedAllowed = isAddDiscountedAllowed.collectAsState(initial = false).value,
        subtractDiscountedAllowed = isSubtractDiscountedAllowed,
        addButtonContentDescriptionRes = addButtonContentDescriptionRes,
        subtractButtonContentDescriptionRes = subtractButtonContentDescriptionRes,
        numberOfDiscounted = counterState.numberOfDiscounted.collectAsState(initial = 0).value,
        description = categoryDescription.collectAsState(initial = listOf()).value,
        showDescription = categoryDescriptionVisible.collectAsState(initial = false).value
    )
}

@Composable
internal fun ProductComposeViewModel.ticketLimitWarningData(): TicketLimitWarning {
    // Before the first emission the text falls back to the "can't buy more" string with no second
    // value, and the warning stays hidden.
    return TicketLimitWarning(
        text = limitWarning.collectAsState(initial = Pair(R.string.you_cant_buy_more_tickets, null)).value,
        show = showLimitWarning.collectAsState(initial = false).value
    )
}

@Composable
internal fun ProductComposeViewModel.activationWarningData(): ActivationWarning {
    // The text is resolved here from resources rather than from the view model. Only its
    // visibility follows a flow.
    return ActivationWarning(
        text = stringResource(id = R.string.ticket_immediate_activation_info),
        show = showActivationWarning.collectAsState(initial = false).value
    )
}

@Composable
internal fun ProductComposeViewModel.fareTypeData(): FareType {
    // The elvis covers a null emitted by the flow as well as the start. In both cases the color
    // falls back to GREEN, matching the adult label used as the initial text.
    return FareType(
        stringRes = fareTypeRes.collectAsState(initial = R.string.adult).value,
        colorType = fareTypeColor.collectAsState(initial = FareTypeColor.GREEN).value ?: FareTypeColor.GREEN
    )
}
