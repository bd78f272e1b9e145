package com.sl.slbiljetter.tickets.ui.fragments.gallery

// ViewModel used in the Tickets Gallery screen
data class TicketGalleryItemViewModel(
    val heading: String,
    val ticketOfferingsId: Int,
    val subHeading: String
)
