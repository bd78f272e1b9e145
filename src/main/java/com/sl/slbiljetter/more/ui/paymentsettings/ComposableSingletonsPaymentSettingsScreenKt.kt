/*
 * Holds two fixed composable lambdas that each render PaymentSettingsScreen with a Result state
 * listing a heading and an add-card item, empty callbacks, no dialog and a Tracking object whose
 * methods do nothing. The two differ only in hasSwish, so together they show the screen with and
 * without Swish. Each lambda builds its own state and tracker on every call, and nothing is
 * remembered across compositions, so they depend on no outside state and need no call order.
 */
package com.sl.slbiljetter.more.ui.paymentsettings

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingItem
import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingsDialogState
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.TrackingBaseData
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

object ComposableSingletonsPaymentSettingsScreenKt {
    /**
     * The variant with hasSwish set to true; its item list is the same as in lambda_2.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            PaymentSettingsScreen(
                uiState =
                    UIState.Result(
                        items = listOf(PaymentSettingItem.Heading, PaymentSettingItem.AddCard),
                        hasSwish = true,
                    ),
                onCardPurchaseResult = {},
                navigateBack = {},
                dialogState = PaymentSettingsDialogState.None,
                tracker =
                    object : Tracking {
                        // Builds a new TrackingBaseData with its default arguments, so the screen
                        // gets base data without any real tracker behind it.
                        override fun getBaseData(): TrackingBaseData
                            = TrackingBaseData()

                        // This callback and the exception, interaction and view callbacks below
                        // all return Unit, so any tracking the screen triggers is discarded.
                        override fun onEvent(
                            category: String,
                            action: String,
                            name: String,
                        ) = Unit

                        override fun onException(
                            throwable: Throwable,
                            isFatal: Boolean,
                            description: String,
                        ) = Unit

                        override fun onInteraction(event: InteractionEvent) = Unit

                        override fun onView(event: ViewEvent) = Unit
                    },
            )
        }

    /**
     * Matches lambda_1 except that hasSwish is false, giving the state without Swish.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            PaymentSettingsScreen(
                uiState =
                    UIState.Result(
                        items = listOf(PaymentSettingItem.Heading, PaymentSettingItem.AddCard),
                        hasSwish = false,
                    ),
                onCardPurchaseResult = {},
                navigateBack = {},
                dialogState = PaymentSettingsDialogState.None,
                tracker =
                    object : Tracking {
                        override fun getBaseData(): TrackingBaseData
                            = TrackingBaseData()

                        override fun onEvent(
                            category: String,
                            action: String,
                            name: String,
                        ) = Unit

                        override fun onException(
                            throwable: Throwable,
                            isFatal: Boolean,
                            description: String,
                        ) = Unit

                        override fun onInteraction(event: InteractionEvent) = Unit

                        override fun onView(event: ViewEvent) = Unit
                    },
            )
        }
}
