package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models

import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor
import kotlinx.coroutines.flow.StateFlow

/**
 * Represents different types of items that can be displayed in the checkout UI.
 * This sealed class is used to provide a hierarchical structure for the check-out screen.
 */
sealed class CheckoutItem {
    /**
     * Represents checkout summary data, encapsulating all necessary information
     * for displaying a ticket purchase summary in the UI.
     *
     * @param fareTypeColor The color indicating the type of fare.
     * @param headerIconRes The icon resource shown in the header.
     * @param headerTitleResIds The list of string resource IDs for the header title.
     * @param bodyUpperHeadingRes The string resource ID for the upper heading in the body section.
     * @param bodyUpperInfoRes The string resource ID for additional upper body information.
     * @param bodyUpperInfoText The dynamic text displayed in the upper body section.
     * @param bodyBottomHeaderRes The string resource ID for the bottom header in the body section.
     * @param bodyBottomInfoText The list of dynamic information items for the bottom body section.
     * @param ticketTotalPrice The total price of all tickets in the purchase.
     * @param multipleTravellers Whether the purchase includes multiple travellers.
     * @param includesNormalAndReducedTickets Whether the purchase includes both normal and reduced tickets.
     */
    data class CheckoutTicket(
        val fareTypeColor: FareTypeColor,
        val headerIconRes: Int,
        val headerTitleResIds: List<Int>,
        val bodyUpperHeadingRes: Int,
        val bodyUpperInfoRes: Int,
        val bodyUpperInfoText: String,
        val bodyBottomHeaderRes: Int,
        val bodyBottomInfoText: List<Any>,
        val ticketTotalPrice: Int,
        val multipleTravellers: Boolean,
        val includesNormalAndReducedTickets: Boolean,
    ) : CheckoutItem()
    /**
     * Represents a section in the UI, divided into a header and a
     * list of stored credit cards. This structure is designed for the checkout
     * screen to display saved payment options for the user.
     *
     * @param headerTextRes The string resource ID for the section header.
     * @param savedCardItems The list of saved card items in this section.
     */
    data class SavedCardsSection(
        val headerTextRes: Int,
        val savedCardItems: List<SavedCard>,
    ) : CheckoutItem()
    /**
     * Represents a single saved card item in the checkout screen.
     * This class encapsulates the necessary information to uniquely identify
     * and refer to a card in the UI.
     *
     * @param cardReference The reference or identifier of the card.
     * @param cardNumber The card number to show in the UI.
     */
    data class SavedCard(
        val cardReference: String,
        val cardNumber: String
    ) : CheckoutItem()
    /**
     * Represents the Swish payment section in the UI of the checkout screen.
     * This class holds the necessary information about the operational status
     * of Swish and whether the user has installed the Swish app.
     *
     * @param isSwishOperational Indicates whether Swish is currently operational and available for use.
     * @param isSwishInstalled Indicates whether the Swish app is installed on the user's device.
     */
    data class SwishSection(
        val isSwishOperational: Boolean,
        val isSwishInstalled: Boolean,
    ) : CheckoutItem()
    /**
     * Represents a section header in the UI.
     *
     * @param headerTextRes The string resource ID for the section header.
     */
    data class Header(
        val headerTextRes: Int,
    ) : CheckoutItem()
    /**
     * Represents a PaymentMethodSelector component in the UI.
     *
     * @param paymentSelectionState A state flow representing the selected payment method.
     * @param onPaymentSelectionStateChange A function to update the payment selection state.
     * @param selectedCardReferenceFlow A state flow representing the reference ID of the selected card.
     * @param isSwishInstalled Indicates whether the Swish app is installed.
     */
    data class PaymentMethodSelector(
        val paymentSelectionState: StateFlow<PaymentSelectionState>,
        val onPaymentSelectionStateChange: (PaymentSelectionState) -> Unit,
        val selectedCardReferenceFlow: StateFlow<String>,
        val isSwishInstalled: Boolean,
    ) : CheckoutItem()

    /**
     * Represents a travel card indicator component in the UI.
     *
     * @param labelResources List of string resource IDs representing the main label of the travel card.
     * @param subLabelResource String resource ID representing the sub-label or additional information about the travel card.
     * @param fareTypeColor The color associated with the fare type.
     * @param price The price of the ticket or travel card.
     */
    data class TravelCardIndicator(
        val labelResources: List<Int>,
        val subLabelResource: Int,
        val fareTypeColor: FareTypeColor,
        val price: Int
    ) : CheckoutItem()

    /**
     * Represents a "Continue" button component in the UI.
     *
     * @param action A lambda function to be executed when the button is clicked.
     */
    data class ContinueButton(
        val action: () -> Unit
    ) : CheckoutItem()
}
