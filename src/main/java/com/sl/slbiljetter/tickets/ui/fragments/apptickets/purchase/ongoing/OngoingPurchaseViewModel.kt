package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

/**
 * Saved-state keys; renaming them loses values stored under the old names.
 */
private const val SAVED_STATE_SWISH_TOKEN_KEY = "swish_token"
private const val SAVED_STATE_ORDER_ID_KEY = "order_id"

private const val MINIMUM_POLL_TIME_IN_MILLIS = 500

// Poll status max N times
private const val POLL_ATTEMPTS = 10
