/*
 * Holds the card screen's state: two plain objects, two QR-scanning states each with an error
 * callback, and a list of cards.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

sealed class MySlCardScreenState {
    object Loading : MySlCardScreenState()

    object NoCards : MySlCardScreenState()

    data class ScanCard(
        val analyzer: QrCodeAnalyzer,
        val onError: (throwable: Exception) -> Unit,
    ) : MySlCardScreenState()

    /**
     * Same fields as ScanCard, kept as a distinct type for voucher scanning.
     */
    data class ScanCardForVoucher(
        val analyzer: QrCodeAnalyzer,
        val onError: (throwable: Exception) -> Unit,
    ) : MySlCardScreenState()

    data class ListCards(
        val items: List<SlCardListItem>,
    ) : MySlCardScreenState()
}
