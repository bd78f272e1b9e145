/*
 * A BankID alert whose text is either a literal string or a string resource, each paired with a
 * flag saying whether to navigate back.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth

import androidx.annotation.StringRes

sealed class BankIdAlertState(open val navigateBack: Boolean) {

    data class StringType(
        val message: String,
        override val navigateBack: Boolean
    ) : BankIdAlertState(navigateBack)

    data class ResourceType(
        @StringRes val resource: Int,
        override val navigateBack: Boolean
    ) : BankIdAlertState(navigateBack)
}
