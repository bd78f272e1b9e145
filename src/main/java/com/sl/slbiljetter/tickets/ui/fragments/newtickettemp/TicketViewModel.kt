package com.sl.slbiljetter.tickets.ui.fragments.newtickettemp

/**
 * Interval between Aztec refreshes, in milliseconds (5 seconds).
 */
private const val AZTEC_REFRESH_RATE_MILLIS = 5000L
