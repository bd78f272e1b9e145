/*
 * Two tracking states, one for a card and one for the app.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

enum class ViewIdTrackingState {
    FOR_CARD,
    APP,
}
