/*
 * Keeps composable lambdas as top-level values, each one rendering a composable from this package
 * with fixed arguments and empty click handlers.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.tickets.R

/**
 * Shows the discounted-pricing link text, and tapping it does nothing.
 */
internal val linksLambda1: @Composable () -> Unit = {
    WebLinkItem(
        text = stringResource(R.string.using_discounted_pricing),
        onClick = {}
    )
}

/**
 * Renders no content.
 */
private val surfacesLambda1: @Composable () -> Unit = {}

/**
 * Renders an adult counter with minus enabled and plus disabled. Both click handlers are empty,
 * and both announcements use the same string resource.
 */
val travellerCounterLambda1: @Composable () -> Unit = {
    TravellerCounter(
        modifier = Modifier.padding(0.dp),
        travellerGroupLabel = R.string.adult,
        applicabilityDescription = stringResource(R.string.adult_pricing_applies_to),
        minusContentDescription = 1,
        minusEnabled = true,
        plusEnabled = false,
        onMinusClick = {},
        onPlusClick = {},
        announceIncrement = R.string.add_payment_card_description,
        announceDecrement = R.string.add_payment_card_description,
    )
}
