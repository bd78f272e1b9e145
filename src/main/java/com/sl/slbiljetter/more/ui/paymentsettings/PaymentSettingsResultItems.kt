/*
 * Adds one lazy-list row per item of a Result state and picks the composable by item kind; saved
 * cards get their item. Clicking the add-card row launches the given launcher with the Register
 * input.
 */
package com.sl.slbiljetter.more.ui.paymentsettings

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingItem
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderInput

/**
 * The rows of a Result state. Adding a card starts the payment provider's card registration.
 */
fun LazyListScope.resultItems(
    uiState: UIState.Result,
    launcher: ManagedActivityResultLauncher<PaymentProviderInput, CardPurchaseResult>,
) {
    items(uiState.items) { item ->
        when (item) {
            PaymentSettingItem.Heading -> TitleItem()
            is PaymentSettingItem.SavedCardItem -> SavedCard(item)
            // The caller registers the launcher and receives the CardPurchaseResult.
            PaymentSettingItem.AddCard -> AddCard { launcher.launch(PaymentProviderInput.Register) }
        }
    }
}
