package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

/**
 * Interface for handling events from the ticket screen
 */
interface ScreenEventHandler {
    /**
     * Called when a ticket is clicked and needs to be activated
     */
    fun activateTicketClicked(ticketId: String)

    /**
     * Called when a ticket needs to show a QR code
     */
    fun showQrCodeClicked(fromStackContainingId: String)

    /**
     * Called when another ticket from the stack containing the given ticket should be activated
     */
    fun activateAnotherTicketClicked(fromStackContainingId: String)

    /**
     * Called when there is a need to perform a hard reset of the screen
     */
    fun onHardReset()
}
