/*
 * Closed set of navigation targets for the voucher screens; object cases carry no data, data
 * classes carry the identifier their destination needs.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher

sealed interface NavigationState {
    object None : NavigationState

    object NavigateUp : NavigationState

    object AddTravelCard : NavigationState

    data class TravelCardContentListing(val travelCardBearerId: String) : NavigationState

    /**
     * The order id is nullable, so the gallery can be opened without one.
     */
    data class TicketGallery(val orderId: String?) : NavigationState

    data class GoToScanner(val source: String) : NavigationState

    data class GoToPaymentComplete(val orderId: String) : NavigationState
}
