/*
 * Supplies two fixed composable lambdas that each render one product list row with sample content.
 * The first builds a PriceItem from a Price model and the second builds a LinkItem from a Link
 * model. Both pass empty click handlers, so tapping either row does nothing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.composables

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem

internal object ComposableSingletons {
    /**
     * Renders a PriceItem with one label, a title and price text resource, and a quantity of 39.
     */
    val lambda1: @Composable () -> Unit = {
        PriceItem(
            ProductContentItem.Price(
                labels = listOf("Enkelbiljett"),
                titleResource = R.string.single_ticket,
                rightTextResource = R.string.x_kr,
                quantity = 39,
                onClick = {}
            )
        )
    }
    /**
     * Renders a LinkItem with the same drawable used as both its left and right icon.
     */
    val lambda2: @Composable () -> Unit = {
        LinkItem(
            ProductContentItem.Link(
                leftIconResource = R.drawable.ic_ul_logo_vector_24_24,
                textResource = R.string.nearby_place_api_error,
                bodyResource = R.string.confirm_loss_guarantee_body_text,
                rightIconResource = R.drawable.ic_ul_logo_vector_24_24,
                onClick = {}
            )
        )
    }
}
