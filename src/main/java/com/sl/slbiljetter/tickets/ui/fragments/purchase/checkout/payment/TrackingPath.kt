/*
 * Holds one compile-time string constant, "checkout", shared across this package.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment

const val CHECKOUT_TRACKING_PATH = "checkout"
