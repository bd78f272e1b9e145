package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

private const val MINIMUM_POLL_TIME_IN_MILLIS = 500
private const val POLL_ATTEMPTS = 10
/**
 * Renaming this key loses order ids saved under the old one.
 */
private const val SAVED_STATE_ORDER_ID_KEY = "order_id"
