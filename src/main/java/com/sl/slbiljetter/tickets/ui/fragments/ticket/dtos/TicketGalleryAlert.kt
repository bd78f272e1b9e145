/*
 * Models the alert the ticket gallery can show: either None or one of three dialog variants, each
 * holding its display text and the lambdas the dialog calls on confirm or dismiss.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

sealed class TicketGalleryAlert {
    /**
     * A singleton object with no data, so every None is the same instance.
     */
    object None : TicketGalleryAlert()
    data class TwoButtonConfirmDialog(
        val heading: String,
        val message: String,
        val confirmButtonText: String,
        val dismissButtonText: String?,
        val onConfirm: () -> Unit,
        val onDismiss: () -> Unit
    ): TicketGalleryAlert()
    data class ConfirmDialog(
        val ticketDescription: String,
        val ticketId: String,
        val readableId: String,
        val confirm: () -> Unit,
        val dismiss: () -> Unit
    ): TicketGalleryAlert()
    /**
     * Adds a top colour and an icon resource id to the ticket name and price group.
     */
    data class ActivateAnotherTicket(
        val topColor: ActivateTicketTopColor,
        val iconResource: Int,
        val ticketName: String,
        val priceGroup: String,
        val activateTicketText: String,
        val onConfirm: () -> Unit,
        val onDismiss: () -> Unit,
    ): TicketGalleryAlert()
}
