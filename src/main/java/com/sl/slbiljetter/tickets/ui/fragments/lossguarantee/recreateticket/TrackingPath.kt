/*
 * Exposes one public compile-time string constant for use across the app.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.recreateticket

const val REPLACEMENT_GUARANTEE_TRACKING_PATH = "replacementGuarantee"
