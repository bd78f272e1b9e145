/*
 * Builds the Compose screen where the passenger count for a chosen ticket product is set before
 * continuing. ProductScreen reads everything from the view model through extension functions,
 * bundles it into ProductScreenData together with link-opening callbacks, and sends counter taps
 * back to the view model through a ProductScreenEvents object. ProductScreenContent only lays out
 * what it is given: a top bar, a floating continue button whose height pads the scrolling column,
 * and sections switched on or off by flags in the data. The sealed class ProductScreen holds the
 * data types that feed those sections, and a preview renders the content with fixed sample values.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import androidx.annotation.StringRes
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialogState
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.NonCollapsableTopBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.ShowCommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.util.extensions.launchCustomTabs
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.Description
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.Line
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.ProductUpperInfoSection
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.TravellerCounter
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.Warning
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.WarningWithIcon
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.WebLinkItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.activationWarningData
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.buttonItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.categoriesData
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.fareTypeData
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.limitations
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.productData
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.ticketLimitWarningData
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.webLink
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

/**
 * Groups the data types for the screen's sections; nothing in this file extends it, so it acts
 * only as a namespace.
 */
sealed class ProductScreen {
    /**
     * colorType picks the colour of the line at the top of the content and is also passed, with
     * the label, to ProductUpperInfoSection.
     */
    data class FareType(
        @StringRes val stringRes: Int, val colorType: FareTypeColor
    )

    data class ActivationWarning(
        val text: String, val show: Boolean
    )

    /**
     * text pairs a string resource id with an optional format argument; a null second value shows
     * the resource unformatted, otherwise the number is inserted, e.g.
     * Pair(R.string.ticket_limit_warning_header, 2) formats with 2.
     */
    data class TicketLimitWarning(
        val text: Pair<Int, Int?>, val show: Boolean
    )

    /**
     * The single onClick is used for whichever link type is set; with NONE no link item is drawn,
     * so the callback is never reached.
     */
    data class WebLink(val webLinkType: WebLinkType, val onClick: () -> Unit)

    /**
     * REDUCED and WAAB_REDUCED render the same label, but the view model receives separate
     * callbacks for them, so each can open a different page.
     */
    enum class WebLinkType {
        REDUCED, SCHOOL, NONE, WAAB_REDUCED
    }

    /**
     * The add and subtract flags enable the counter buttons independently of the counts. The two
     * content-description resource fields feed only the discounted counter; the adult counter uses
     * fixed strings. description is turned into text with stringResources() and is shown only when
     * showDescription is true.
     */
    data class Categories(
        val showAdult: Boolean,
        @StringRes val adultStringRes: Int,
        val adultPriceString: String,
        val numberOfAdults: Int,
        val addAdultAllowed: Boolean,
        val subtractAdultAllowed: Boolean,
        val showDiscounted: Boolean,
        @StringRes
        val discountedStringRes: Int,
        val discountedPriceString: String,
        val addDiscountedAllowed: Boolean,
        val subtractDiscountedAllowed: Boolean,
        @StringRes val addButtonContentDescriptionRes: Int,
        @StringRes val subtractButtonContentDescriptionRes: Int,
        val numberOfDiscounted: Int,
        val description: List<Any>,
        val showDescription: Boolean,
    )

    /**
     * When multiPurchaseAllowed is false the whole row of traveller counters is left out.
     */
    data class Limitations(val multiPurchaseAllowed: Boolean)

    /**
     * A null titleRes falls back to R.string.unknown in the top bar; a null titleIconRes is passed
     * on to the top bar as is.
     */
    data class Product(
        val titleIconRes: Int?,
        @StringRes val titleRes: Int?,
        val description: String,
    )
}

@Composable
fun ProductScreen(
	continuePressed: (Order) -> Unit,
	toolBarBackPressed: () -> Unit,
	productComposeViewModel: ProductComposeViewModel,
	commonDialogState: MutableState<CommonDialogState>
) {
	// Each recomposition with a ButtonDialog state sets this flag to true and draws the dialog.
	// None clears it, and any other state leaves it unchanged.
	val showDialog = remember { mutableStateOf(false) }
	commonDialogState.value.apply {
		when (this) {
			is CommonDialogState.ButtonDialog -> {
				showDialog.value = true
				ShowCommonDialog(showDialog, this)
			}

			is CommonDialogState.None -> {
				showDialog.value = false
			}

			else -> {}
		}
	}
	// The link strings are resolved here because stringResource needs a composition; the lambdas
	// below only capture the resolved text and the context.
	val context = LocalContext.current
	val reducedTicketLink = stringResource(R.string.link_to_discounted_info)
	val schoolTicketLink = stringResource(R.string.link_to_school_ticket_info)
	val waabTicketLink = stringResource(R.string.link_to_waab_discount_info)
	// All data is read from the view model again on every recomposition. The three link lambdas
	// are given to webLink in the order reduced, school, WAAB, so that order has to match its
	// parameters.
	ProductScreenContent(
		buttonItem = productComposeViewModel.buttonItem(continuePressed),
		toolBarBackPressed,
		productScreenData = ProductScreenData(
			product = productComposeViewModel.productData(),
			limitations = productComposeViewModel.limitations(),
			category = productComposeViewModel.categoriesData(),
			webLink = productComposeViewModel.webLink(
				{ context.launchCustomTabs(reducedTicketLink) },
				{ context.launchCustomTabs(schoolTicketLink) },
				{ context.launchCustomTabs(waabTicketLink) }
			),
			productComposeViewModel.ticketLimitWarningData(),
			productComposeViewModel.activationWarningData(),
			productComposeViewModel.fareTypeData()
		),
		productScreenEvents = object : ProductScreenEvents {
			// Each event forwards straight to the view model, which owns the counts and the
			// allowed flags read back through categoriesData().
			override fun onAddAdult() {
				productComposeViewModel.addAdult()
			}

			override fun onSubtractAdult() {
				productComposeViewModel.subtractAdult()
			}

			override fun onAddDiscounted() {
				productComposeViewModel.addDiscounted()
			}

			override fun onSubtractDiscounted() {
				productComposeViewModel.subtractDiscounted()
			}
		}
	)
}

/**
 * Takes plain data and an events interface instead of the view model, so the preview can drive it
 * with fixed values.
 */
@Composable
fun ProductScreenContent(
	buttonItem: DefaultButtonItem,
	toolBarBackPressed: () -> Unit,
	productScreenData: ProductScreenData,
	productScreenEvents: ProductScreenEvents
) {
	// Starts at 0.dp and is set from the floating button slot. The column pads its bottom by this
	// amount so its last items can scroll out from under the button, e.g. 52 px at density 2 gives
	// 26.dp + 32.dp = 58.dp.
	val dynamicButtonAreaHeight = remember { mutableStateOf(0.dp) }
	Scaffold(
		topBar = {
			NonCollapsableTopBar(
				leftToTitleIconResource = productScreenData.product.titleIconRes,
				title = stringResource(productScreenData.product.titleRes ?: R.string.unknown),
				navigationIconAction = toolBarBackPressed,
			)
		},
		backgroundColor = MaterialTheme.colors.primary,
		floatingActionButton = {
			// Height of the button in pixels, shared with the button itself
			val heightSpSize = remember { mutableStateOf(52) }
			val density = LocalDensity.current
			// Reserve room below the content for the button and its vertical padding
			dynamicButtonAreaHeight.value =
				with(density) { heightSpSize.value.toDp() } + 16.dp * 2
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(
						start = 32.dp
					),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.Top
			) {
				// The button is given heightSpSize as mutable state; the bottom padding computed
				// above follows whatever value it holds, starting from 52.
				DefaultButton(
					buttonItem = buttonItem,
					dynamicHeight = heightSpSize
				)
			}
		},
	) {
		// The outer column scrolls, and its bottom padding tracks the button area height so
		// nothing stays hidden behind the button.
		Column(
			modifier = Modifier
				.padding(bottom = dynamicButtonAreaHeight.value)
				.verticalScroll(rememberScrollState()),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Spacer(Modifier.height(8.dp))

			// This when is an argument expression, so it must cover every FareTypeColor; adding a
			// colour means adding a branch here.
			Line(
				when (productScreenData.fareType.colorType) {
					FareTypeColor.GREEN -> MaterialTheme.feedbackColors.successPrimary
					FareTypeColor.RED -> MaterialTheme.feedbackColors.errorPrimary
					FareTypeColor.BLUE -> MaterialTheme.accentColors.interactionCta
				}
			)

			// Sections inside are 32.dp apart; sections whose flags are false add no gap.
			Column(
				modifier = Modifier
					.padding(horizontal = 16.dp)
					.padding(top = 8.dp, bottom = 32.dp),
				verticalArrangement = Arrangement.spacedBy(32.dp),
				horizontalAlignment = Alignment.Start
			) {
				ProductUpperInfoSection(productScreenData.product, productScreenData.fareType)

				if (productScreenData.limitations.multiPurchaseAllowed) {
					Row(
						horizontalArrangement = Arrangement.spacedBy(16.dp),
						verticalAlignment = Alignment.Top
					) {
						// Both counters have weight 1f, so when both are shown they split the
						// row's width equally.
						if (productScreenData.category.showAdult) {
							TravellerCounter(
								modifier = Modifier.weight(1f),
								titleRes = productScreenData.category.adultStringRes,
								subtitle = productScreenData.category.adultPriceString,
								counterValue = productScreenData.category.numberOfAdults,
								addAllowed = productScreenData.category.addAdultAllowed,
								subtractAllowed = productScreenData.category.subtractAdultAllowed,
								onAdd = { productScreenEvents.onAddAdult() },
								onSubtract = { productScreenEvents.onSubtractAdult() },
								addButtonContentDescriptionRes = R.string.add_one_adult_ticket,
								subtractButtonContentDescriptionRes = R.string.remove_one_adult_ticket,
							)
						}
						// The discounted counter takes its content descriptions from the data,
						// unlike the adult counter above.
						if (productScreenData.category.showDiscounted) {
							TravellerCounter(
								modifier = Modifier.weight(1f),
								titleRes = productScreenData.category.discountedStringRes,
								subtitle = productScreenData.category.discountedPriceString,
								counterValue = productScreenData.category.numberOfDiscounted,
								addAllowed = productScreenData.category.addDiscountedAllowed,
								subtractAllowed = productScreenData.category.subtractDiscountedAllowed,
								onAdd = { productScreenEvents.onAddDiscounted() },
								onSubtract = { productScreenEvents.onSubtractDiscounted() },
								addButtonContentDescriptionRes = productScreenData.category.addButtonContentDescriptionRes,
								subtractButtonContentDescriptionRes = productScreenData.category.subtractButtonContentDescriptionRes,
							)
						}
					}
				}

				if (productScreenData.ticketLimitWarning.show) {
					Warning(
						with(productScreenData.ticketLimitWarning.text) {
							// With a non-null second value, e.g. 2, the resource is formatted with
							// that one argument; otherwise it is read as plain text.
							val formatArg = this.second
							if (formatArg == null) {
								stringResource(id = this.first)
							} else {
								stringResource(
									id = this.first,
									formatArgs = arrayOf(formatArg)
								)
							}
						}
					)
				}

				// The description list is converted to strings at draw time, so it may hold
				// resource references as well as text.
				if (productScreenData.category.showDescription) {
					Description(productScreenData.category.description.stringResources())
				}

				// Only the label differs between types. The same onClick from the view model is
				// used, and NONE draws nothing.
				when (productScreenData.webLink.webLinkType) {
					ProductScreen.WebLinkType.SCHOOL ->
						WebLinkItem(
							stringResource(R.string.tickets_for_school_youth),
							productScreenData.webLink.onClick
						)

					ProductScreen.WebLinkType.REDUCED ->
						WebLinkItem(
							stringResource(R.string.using_discounted_pricing),
							productScreenData.webLink.onClick
						)

					ProductScreen.WebLinkType.WAAB_REDUCED ->
						WebLinkItem(
							stringResource(R.string.using_discounted_pricing),
							productScreenData.webLink.onClick
						)

					ProductScreen.WebLinkType.NONE -> {}
				}

				// Placed after the content and before the activation warning.
				Spacer(
					modifier = Modifier.weight(weight = 1f)
				)

				// The activation warning is a ready-made String rather than a resource id. It is
				// the last item and has 24.dp of padding below it.
				if (productScreenData.activationWarning.show) {
					WarningWithIcon(
						modifier = Modifier.padding(bottom = 24.dp),
						text = productScreenData.activationWarning.text,
						icon = R.drawable.ic_info_square
					)
				}
			}
		}
	}
}

/**
 * Renders the content with sample data: both counters, a ticket limit warning formatted with 2, no
 * web link and the activation warning hidden.
 */
@Preview
@Composable
fun ProductScreenPreview() {
	SlTheme {
		// Resolved only to fill the activation warning text, which stays hidden because show is
		// false.
		val link = stringResource(id = R.string.link_to)

		ProductScreenContent(
			buttonItem = DefaultButtonItem(
				string = "Next",
				onClick = { },
				colorScheme = ButtonColorScheme.CONFIRM
			),
			toolBarBackPressed = { },
			productScreenData = ProductScreenData(
				product = ProductScreen.Product(
					titleIconRes = null,
					titleRes = R.string.unknown,
					description = "24-hour ticket"
				),
				category = ProductScreen.Categories(
					numberOfAdults = 1,
					numberOfDiscounted = 0,
					adultStringRes = R.string.adult,
					discountedStringRes = R.string.discounted,
					addAdultAllowed = true,
					addDiscountedAllowed = true,
					subtractDiscountedAllowed = false,
					subtractAdultAllowed = true,
					adultPriceString = "60:-",
					discountedPriceString = "40:-",
					description = listOf("blabla"),
					showDescription = true,
					showAdult = true,
					showDiscounted = true,
					subtractButtonContentDescriptionRes = R.string.unknown,
					addButtonContentDescriptionRes = R.string.unknown,
				),
				limitations = ProductScreen.Limitations(
					multiPurchaseAllowed = true
				),
				fareType = ProductScreen.FareType(
					stringRes = R.string.adult,
					colorType = FareTypeColor.BLUE,
				),
				ticketLimitWarning = ProductScreen.TicketLimitWarning(
					Pair(R.string.ticket_limit_warning_header, 2),
					true
				),
				activationWarning = ProductScreen.ActivationWarning(
					show = false,
					text = link
				),
				webLink = ProductScreen.WebLink(
					onClick = { },
					webLinkType = ProductScreen.WebLinkType.NONE
				),
			),
			productScreenEvents = object : ProductScreenEvents {
				// The events do nothing, so the preview counters never change.
				override fun onAddAdult() {
				}

				override fun onSubtractAdult() {
				}

				override fun onAddDiscounted() {
				}

				override fun onSubtractDiscounted() {
				}
			}
		)
	}
}
