/*
 * Holds a single app-level flag telling whether loss guarantee is active.
 */
package com.sl.slbiljetter.domain.ticket.appdomain

data class AppInfo(
    val lossGuaranteeActive: Boolean
)
