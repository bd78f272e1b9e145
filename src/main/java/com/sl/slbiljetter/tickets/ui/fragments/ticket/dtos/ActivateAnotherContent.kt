package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

// The state related to whether "Activate another" button should be shown or not
// onClick is the callback when the user click the button
data class ActivateAnotherContent (
    val isVisible: Boolean,
    val onClick: () -> Unit
)
