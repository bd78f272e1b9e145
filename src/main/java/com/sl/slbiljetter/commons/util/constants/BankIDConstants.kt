/*
 * Holds the BankID base URL as a compile-time constant.
 */
package com.sl.slbiljetter.commons.util.constants

object BankIDConstants {
    const val BANK_ID_BASE_URL = "https://app.bankid.com/"
}
