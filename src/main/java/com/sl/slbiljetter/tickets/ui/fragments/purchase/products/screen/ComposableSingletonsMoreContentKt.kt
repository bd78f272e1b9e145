/*
 * Holds one prebuilt composable lambda that renders MoreContent with a fixed, flat list of rows: a
 * title, five priced ticket rows, a second title and one link row. Every onClick handler is empty,
 * and no state is created here.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.sl.slbiljetter.sharedfeatures.util.resource.StringRes
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem

/**
 * Being an object, it builds lambda_1 once on first access and shares that single instance with
 * every caller.
 */
object `ComposableSingletons$MoreContentKt` {
    /**
     * The lambda is wrapped with a stable group key and tracking set to false. The result is cast
     * to the (Composer, Int) -> Unit form that Compose invokes.
     */
    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1705512201,
            false,
            @Composable {
                // Here productCategories is a single flat List of rows, not a list of inner lists.
                // Each Price row pairs a one-item list of StringRes labels with an integer price
                // and the x_kr resource. The Link row adds a subtitle resource next to its icon
                // and text. Rows reach MoreContent in the order written.
                MoreContent(
                    productCategories = listOf(
                        ProductContentItem.Title(textResource = R.string.sl_tickets),
                        ProductContentItem.Price(
                            leftTextResources = listOf(StringRes(R.string.single_ticket)),
                            price = 32,
                            rightTextResource = R.string.x_kr,
                            onClick = {}
                        ),
                        ProductContentItem.Price(
                            leftTextResources = listOf(StringRes(R.string.twenty_four_hour_ticket)),
                            price = 120,
                            rightTextResource = R.string.x_kr,
                            onClick = {}
                        ),
                        ProductContentItem.Price(
                            leftTextResources = listOf(StringRes(R.string.seven_day_ticket)),
                            price = 120,
                            rightTextResource = R.string.x_kr,
                            onClick = {}
                        ),
                        ProductContentItem.Price(
                            leftTextResources = listOf(StringRes(R.string.thirty_day_ticket)),
                            price = 3400,
                            rightTextResource = R.string.x_kr,
                            onClick = {}
                        ),
                        ProductContentItem.Price(
                            leftTextResources = listOf(StringRes(R.string.year_ticket)),
                            price = 3400,
                            rightTextResource = R.string.x_kr,
                            onClick = {}
                        ),
                        ProductContentItem.Title(textResource = R.string.other_app_tickets),
                        ProductContentItem.Link(
                            leftIconResource = R.drawable.ic_arlanda_vector_24_24,
                            textResource = R.string.arlanda_commute_ticket_name,
                            subtitle = R.string.arlanda_commute_ticket_info,
                            onClick = {}
                        )
                    )
                )
            }
        ) as Function2<Composer, Int, Unit>
}
