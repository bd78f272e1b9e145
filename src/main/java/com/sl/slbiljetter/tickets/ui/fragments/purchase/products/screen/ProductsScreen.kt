/*
 * Renders the ticket products purchase screen as a Compose Scaffold whose top bar and body are
 * both chosen from the current ProductScreenState. The state and the title are passed as
 * MutableState and read during composition, so when a caller writes a new value the screen
 * recomposes. It then switches between a loading spinner, the tabbed main content and the "more"
 * list. System back and both app bars all call the same callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.sl.slbiljetter.sharedfeatures.ui.composables.BackPressHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.NonCollapsableTopBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductScreenState

@Composable
internal fun ProductsScreen(
    isTravelCard: Boolean,
    toolBarTitleResource: MutableState<Int>,
    toolBarBackPressed: () -> Unit,
    productScreenState: MutableState<ProductScreenState>
) {
    // System back goes to the same callback as the toolbar navigation icons, so both paths behave
    // alike.
    BackPressHandler(onBackPressed = toolBarBackPressed)
    Scaffold(
        topBar = {
            when (productScreenState.value) {
                is ProductScreenState.MoreScreen -> {
                    DefaultAppBar(
                        title = toolBarTitleResource.value,
                        onNavigateUp = toolBarBackPressed,
                        color = MaterialTheme.backgroundColors.primary
                    )
                }
                else -> {
                    NonCollapsableTopBar(
                        leftToTitleIconResource = if (isTravelCard) {
                            R.drawable.ic_sl_card_detailed
                        } else {
                            R.drawable.ic_qr_34_34
                        },
                        title = stringResource(id = toolBarTitleResource.value),
                        navigationIconAction = toolBarBackPressed
                    )
                }
            }
        },
        backgroundColor = MaterialTheme.colors.background
    ) {
        // The state is read once into a local so each branch smart-casts one snapshot; any state
        // not matched leaves the body empty.
        when (val productScreenStateValue = productScreenState.value) {
            ProductScreenState.Loading -> LoadingSpinner()
            is ProductScreenState.MainScreen -> with(productScreenStateValue) {
                MainContent(
                    pageFocus = this.focusPage,
                    pageToShow = this.focusChangedToTab,
                    tabs = this.tabs,
                    pageContents = this.pages
                )
            }
            is ProductScreenState.MoreScreen -> with(productScreenStateValue) {
                MoreContent(
                    screenItems = this.items
                )
            }
            else -> {}
        }
    }
}

@Composable
fun LoadingSpinner() {
    // The Box has no size modifier, so it wraps the LoadingBar and centres it only within that
    // size.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        LoadingBar()
    }
}

@Preview
@Composable
fun ProductsScreenPreview() {
    SlTheme {
        // The Loading state makes the preview show the QR top bar above the spinner.
        ProductsScreen(
            isTravelCard = false,
            toolBarTitleResource = mutableStateOf(R.string.previews_application_name),
            toolBarBackPressed = {},
            productScreenState = mutableStateOf(ProductScreenState.Loading)
        )
    }
}
