/*
 * Lists the three possible states of a loss guarantee, including UNKNOWN.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

enum class LossGuaranteeState {
    ACTIVE,
    NOT_ACTIVE,
    UNKNOWN,
}
