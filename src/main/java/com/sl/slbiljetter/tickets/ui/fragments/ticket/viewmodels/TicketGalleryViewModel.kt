package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

/** The rate in which the aztec barcode should be updated. */
private const val AZTEC_REFRESH_RATE_SECONDS = 5
