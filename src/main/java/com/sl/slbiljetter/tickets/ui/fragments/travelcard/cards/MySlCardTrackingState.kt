/*
 * Three tracking labels, with no loading or voucher-scanning counterpart.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

enum class MySlCardTrackingState {
    NO_CARDS,
    SCAN_CARD,
    LIST_CARDS,
}
