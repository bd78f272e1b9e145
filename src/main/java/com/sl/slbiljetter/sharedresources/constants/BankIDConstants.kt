/*
 * Holds the BankID base URL and a loss-guarantee update key.
 */
package com.sl.slbiljetter.sharedresources.constants

object BankIDConstants {
    const val BANK_ID_BASE_URL = "https://app.bankid.com/"

    const val FORCE_LOSS_GUARANTEE_UPDATE = "forceLossGuaranteeUpdate"
}
