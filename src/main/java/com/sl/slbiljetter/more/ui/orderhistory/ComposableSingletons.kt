/*
 * Holds reusable composable lambdas for the order history screen: an email label, an email prompt,
 * a clear-text icon and a sample-data rendering of OrderHistoryScreen. Each lambda is stored once
 * as a JvmField on a nested singleton object, so every caller shares the same lambda instance. The
 * lambdas read no shared state and need no call order.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.orderhistory.models.OrderHistoryContentItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors

/**
 * Groups all of the screen's lambdas under one nested object so they can be referenced as
 * ComposableSingletons.OrderHistoryScreen plus the lambda name.
 */
internal object ComposableSingletons {
    object OrderHistoryScreen {
        //@formatter:off

        @JvmField
        val `lambda-1`: @Composable () -> Unit = @Composable {
            // Only the top edge gets padding (8dp), which separates the label from whatever sits
            // above it without shifting it sideways.
            Text(
                modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                text = stringResource(id = R.string.email),
                style = MaterialTheme.typography.body1,
            )
        }

        @JvmField
        val `lambda-2`: @Composable () -> Unit = @Composable {
            // Has no modifier, so its size and placement come entirely from the slot that hosts
            // it.
            Text(
                text = stringResource(id = R.string.enter_email_address),
                style = MaterialTheme.typography.body1,
            )
        }

        @JvmField
        val `lambda-3`: @Composable () -> Unit = @Composable {
            // The content description comes from a string resource, so screen readers announce the
            // icon's clearing action. The tint comes from the theme's secondary icon color.
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_cross),
                contentDescription = stringResource(id = R.string.clear_text_button),
                tint = MaterialTheme.iconColors.secondary,
            )
        }

        // Preview content with sample data
        @JvmField
        val `lambda-4`: @Composable () -> Unit = @Composable {
            // Every callback is a no-op and isEmailOk always returns false, so interactions in
            // this rendering change nothing. It shows one heading followed by two identical
            // receipt rows with the save button visible.
            OrderHistoryScreen(
                uiState =
                    UIState.Result(
                        receipts = listOf(
                            OrderHistoryContentItem.HeadingItem(
                                heading = "Mars 2023",
                                isAllCapitalized = true
                            ),
                            OrderHistoryContentItem.ReceiptLinkItem(
                                heading = "Ett kvitto",
                                label = "För en resa",
                                secondaryLabel = "Som var dyr",
                                orderId = "",
                                contentDescription = ""
                            ),
                            OrderHistoryContentItem.ReceiptLinkItem(
                                heading = "Ett kvitto",
                                label = "För en resa",
                                secondaryLabel = "Som var dyr",
                                orderId = "",
                                contentDescription = ""
                            )
                        ),
                        saveButtonVisible = true
                    ),
                email = mutableStateOf(value = "user@mail.example"),
                autoSendEmail = mutableStateOf(value = false),
                showSnackBar = mutableStateOf(value = false),
                showBadAddressDialog = mutableStateOf(value = false),
                storeEmail = {},
                storeAutoSendEmail = {},
                isEmailOk = { false },
                showButton = {},
                onNavigateToReceipt = {},
                onNavigateUp = {}
            )
        }

        //@formatter:on
    }
}
