/*
 * Holds one prebuilt composable lambda that renders MainContent with fixed data: a page focus at
 * index 0, three tabs with the first one selected, and one list of content rows that mixes info,
 * title, price, divider and link items. Every callback is an empty lambda, so nothing here ever
 * writes to the states it creates. The only state is the focus state and the isSelected state of
 * each tab. The lambda is built when the object is first used and is cast to a plain (Composer,
 * Int) -> Unit function, so callers can invoke it directly as composable content.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.error_dark
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.success_dark
import com.sl.slbiljetter.sharedfeatures.util.resource.StringRes
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ContentItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.PageFocus
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductScreenTabItem

/**
 * As a Kotlin object, lambda_1 is created once, when the object is first accessed. Every caller
 * then gets that same instance instead of a new lambda on each composition.
 */
object `ComposableSingletons$MainContentKt` {
    /**
     * composableLambdaInstance takes a group key, a tracking flag and the body. The key must stay
     * unique and unchanged so that Compose can match this group across compositions. The flag is
     * false, so changes to the lambda are not tracked. The unchecked cast narrows the returned
     * lambda to the (Composer, Int) -> Unit form that Compose invokes.
     */
    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1082263433,
            false,
            @Composable {
                // Every mutableStateOf here is created in the body without remember. If this body
                // recomposes, fresh states replace the old ones and go back to PageFocus(0,
                // false), with only the first tab selected. productCategories is a list of lists,
                // and here it holds one inner list while productTabs holds three items. The tab
                // colors mix fixed constants (success_dark, error_dark) with MaterialTheme
                // extension values, which resolve against the theme in effect where this lambda is
                // composed. The last Info row passes its arguments by position: icon, theme
                // warning color, string resource, then listOf(23).
                MainContent(
                    pageFocus = mutableStateOf(PageFocus(0, false)),
                    onUpdateFocus = {
                    },
                    productTabs = listOf(
                        ProductScreenTabItem(
                            title = R.string.adult,
                            backgroundColor = success_dark,
                            isSelected = mutableStateOf(true),
                            onSelect = {
                            }
                        ),
                        ProductScreenTabItem(
                            title = R.string.discounted,
                            backgroundColor = error_dark,
                            isSelected = mutableStateOf(false),
                            onSelect = {
                            }
                        ),
                        ProductScreenTabItem(
                            title = R.string.group,
                            backgroundColor = MaterialTheme.accentColors.interactionCta,
                            isSelected = mutableStateOf(false),
                            onSelect = {
                            }
                        )
                    ),
                    productCategories = listOf(
                        listOf<ContentItem>(
                            ProductContentItem.Info(text = R.string.group_ticket_is_valid_for),
                            ProductContentItem.Title(textResource = R.string.popular),
                            ProductContentItem.Price(
                                leftTextResources = listOf(StringRes(R.string.nearby_place_api_error)),
                                price = 39,
                                rightTextResource = R.string.x_kr,
                                onClick = {}
                            ),
                            ProductContentItem.HorizontalDivider,
                            ProductContentItem.Price(
                                leftTextResources = listOf(StringRes(R.string.thirty_day_ticket)),
                                price = 600,
                                rightTextResource = R.string.x_kr,
                                onClick = {}
                            ),
                            ProductContentItem.Title(textResource = R.string.buy_new_ticket_for_app),
                            ProductContentItem.Link(
                                leftIconResource = R.drawable.ic_arlanda_vector_24_24,
                                textResource = R.string.arlanda_passage_fee,
                                onClick = {}
                            ),
                            ProductContentItem.HorizontalDivider,
                            ProductContentItem.Link(
                                leftIconResource = R.drawable.ic_ul_logo_vector_24_24,
                                textResource = R.string.nearby_place_api_error,
                                description = R.string.confirm_loss_guarantee_body_text,
                                rightIconResource = R.drawable.ic_ul_logo_vector_24_24,
                                onClick = {}
                            ),
                            ProductContentItem.InfoWithBackground(textResource = R.string.you_have_reached_the_maximum_number_of_app_tickets),
                            ProductContentItem.Info(
                                R.drawable.ic_info_square,
                                MaterialTheme.feedbackColors.warningPrimary,
                                R.string.you_have_x_out_of_24_app_tickets,
                                listOf(23)
                            )
                        )
                    )
                )
            }
        ) as Function2<Composer, Int, Unit>
}
