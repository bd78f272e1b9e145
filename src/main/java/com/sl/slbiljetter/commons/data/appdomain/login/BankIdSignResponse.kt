/*
 * Carries only the order reference of a BankID signing request.
 */
package com.sl.slbiljetter.commons.data.appdomain.login

data class BankIdSignResponse (
        val orderRef: String) {
}
