/*
 * Defines the fixed set of states for a BankID authentication screen, each carrying Int resource
 * ids and item models for rendering; a when over the sealed class must handle every variant.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen

import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.LossGuaranteeInfoLinkItem
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.TextFieldItem

sealed class BankIdAuthScreenState {
    /**
     * A singleton with no data, so every loading state is the same instance.
     */
    object InitLoading : BankIdAuthScreenState()

    /**
     * Unlike the other fields, the personal number is held as raw text rather than a resource id.
     */
    data class StartAppPrompt(
        val headingStringResource: Int,
        val informationStringResource: Int,
        val personalNumberLabelStringResource: Int,
        val personalNumber: String
    ) : BankIdAuthScreenState()

    /**
     * travelCardSpecificInfoResource defaults to null, so callers may omit it.
     */
    data class BankIdSelector(
        val topInfoStringResource: Int,
        val lossGuaranteeInfoLinkItem: LossGuaranteeInfoLinkItem,
        val travelCardSpecificInfoResource: Int? = null,
        val bankIdButtonItem: DefaultButtonItem,
        val bankIdOtherDeviceButtonItem: DefaultButtonItem
    ) : BankIdAuthScreenState()

    data class BankIdSameDevice(
        val subheadingStringResource: Int,
    ) : BankIdAuthScreenState()

    data class AuthSuccess(
        val headingStringResource: Int,
        val bodyStringResource: Int,
        val okButtonItem: DefaultButtonItem
    ) : BankIdAuthScreenState()

    /**
     * Holds the personal number text field item beside its action button.
     */
    data class BankIdOtherDevice(
        val textStringResource: Int,
        val personalNumberTextFieldItem: TextFieldItem,
        val buttonItem: DefaultButtonItem
    ) : BankIdAuthScreenState()
}
