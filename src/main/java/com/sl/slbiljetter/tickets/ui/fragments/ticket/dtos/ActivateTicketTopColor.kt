package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

// Will be used for the top background color.
enum class ActivateTicketTopColor { RED, GREEN }
