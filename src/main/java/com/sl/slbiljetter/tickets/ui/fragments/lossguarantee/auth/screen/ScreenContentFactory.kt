/*
 * Builds the UI models for each step of the BankID loss-guarantee flow: the top bar, the choice
 * between this device and another device, the wait while BankID starts on this device,
 * personal-number entry, the prompt to open the app, and two success screens. Each function fills
 * a TopBarItem or a BankIdAuthScreenState subtype with fixed string and drawable resources plus
 * the callbacks the caller passes in. The object keeps no state, so the caller chooses which step
 * to build and when.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen

import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.IconTint
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.LeftAction
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.TopBarItem
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.LossGuaranteeInfoLinkItem
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.TextFieldItem
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.ValidationResult

object ScreenContentFactory {

    /**
     * The back icon's content description is resolved right away through stringProvider. It joins
     * the title text and the go-back text with ", ". Pressing the icon runs backPressed.
     */
    fun topBarContentItem(
        stringProvider: StringProvider,
        backPressed: () -> Unit,
    ): TopBarItem = TopBarItem(
        titleStringResource = R.string.loss_guarantee,
        leftAction = LeftAction(
            iconResource = R.drawable.ic_arrow_left,
            tint = IconTint.LIGHT,
            contentDescription = "${stringProvider.stringFrom(R.string.loss_guarantee)}, ${stringProvider.stringFrom(R.string.go_back)}",
            onPressed = backPressed
        )
    )


    /**
     * When isForTravelCard is true, the top info text changes and a bottom card-specific text is
     * added. When it is false, that bottom resource is null. The same-device button uses the
     * CONFIRM scheme with the BankID icon, while the other-device button uses DENY and has no
     * icon.
     */
    fun selectorContent(
        isForTravelCard: Boolean,
        lossGuaranteeInfoPressed: () -> Unit,
        bankIdSameDeviceClicked: () -> Unit,
        bankIdOtherDeviceClicked: () -> Unit,
    ): BankIdAuthScreenState.BankIdSelector = BankIdAuthScreenState.BankIdSelector(
        topInfoStringResource = if (isForTravelCard) R.string.register_card_top_info_text else R.string.loss_guarantee_is_a_service_at_mitt_sl,
        lossGuaranteeInfoLinkItem = LossGuaranteeInfoLinkItem(
            iconResource = R.drawable.ic_new_reciept,
            stringResource = R.string.replacement_guarantee_terms_of_use,
            onClick = lossGuaranteeInfoPressed
        ),
        travelCardSpecificInfoResource = if (isForTravelCard) R.string.register_card_bottom_info_text else null,
        bankIdButtonItem = DefaultButtonItem(
            stringResource = R.string.bankID_mobile,
            colorScheme = ButtonColorScheme.CONFIRM,
            iconResource = R.drawable.ic_bank_id_24_24,
            horizontalPadding = 0.dp,
            onClick = bankIdSameDeviceClicked,
        ),
        bankIdOtherDeviceButtonItem = DefaultButtonItem(
            stringResource = R.string.bank_id_on_other_device,
            colorScheme = ButtonColorScheme.DENY,
            horizontalPadding = 0.dp,
            onClick = bankIdOtherDeviceClicked,
        )
    )


    /**
     * Takes no input and only sets the subheading shown while BankID starts on this device.
     */
    fun sameDeviceContent(

    ): BankIdAuthScreenState.BankIdSameDevice = BankIdAuthScreenState.BankIdSameDevice(
        subheadingStringResource = R.string.starting_bankid
    )

    /**
     * The field always starts with an empty value. With errorMessage and onImeAction left at null,
     * a first render shows no error. validate goes to the field unchanged, and the activate button
     * only calls onStartActivationPressed without reading the field itself.
     */
    fun otherDeviceContent(
        errorMessage: String? = null,
        onTextChange: (String) -> Unit,
        onImeAction: ((String) -> Unit)? = null,
        onStartActivationPressed: () -> Unit,
        validate: (String) -> ValidationResult
    ): BankIdAuthScreenState.BankIdOtherDevice = BankIdAuthScreenState.BankIdOtherDevice(
        textStringResource = R.string.enter_personal_number_and_press_activate,
        personalNumberTextFieldItem = TextFieldItem(
            value = "",
            labelStringResource = R.string.personal_number,
            placeholder = R.string.personal_number_textfield_placeholder,
            errorMessage = errorMessage,
            onTextChange = onTextChange,
            onImeAction = onImeAction,
            validate = validate
        ),
        buttonItem = DefaultButtonItem(
            stringResource = R.string.activate,
            colorScheme = ButtonColorScheme.CONFIRM,
            horizontalPadding = 0.dp,
            onClick = onStartActivationPressed
        )
    )


    /**
     * Formats the number for display only and checks no digits. A 12-character input such as
     * "123456789012" is split after its eighth character into "12345678-9012".
     */
    fun startAppPrompt(
        personalNumber: String,
    ): BankIdAuthScreenState.StartAppPrompt = BankIdAuthScreenState.StartAppPrompt(
        headingStringResource = R.string.start_bankid,
        informationStringResource = R.string.start_bankid_on_the_device,
        personalNumberLabelStringResource = R.string.personal_number,
        personalNumber = if (personalNumber.length == 12) {
            "${personalNumber.substring(0, 8)}-${
                personalNumber.substring(8, 12)
            }"
        } else {
            // Any other length is shown exactly as given. For example, a 10-character number, or
            // the 13-character "12345678-9012", gets no extra hyphen.
            personalNumber
        }
    )

    /**
     * Used after this device logs in. It differs from cardRegistrationSuccessContent only in its
     * body text and shares the same heading and close button.
     */
    fun activationSuccessContent(
        onClosePressed: () -> Unit,
    ): BankIdAuthScreenState.AuthSuccess = BankIdAuthScreenState.AuthSuccess(
        headingStringResource = R.string.loss_guarantee_active,
        bodyStringResource = R.string.this_device_is_now_logged_in_on_mitt_sl,
        okButtonItem = DefaultButtonItem(
            stringResource = R.string.close,
            colorScheme = ButtonColorScheme.CONFIRM,
            horizontalPadding = 0.dp,
            onClick = onClosePressed
        )
    )

    /**
     * Used after a card is registered. Its close button calls onClosePressed, the same as the
     * device-login success screen.
     */
    fun cardRegistrationSuccessContent(
        onClosePressed: () -> Unit,
    ): BankIdAuthScreenState.AuthSuccess = BankIdAuthScreenState.AuthSuccess(
        headingStringResource = R.string.loss_guarantee_active,
        bodyStringResource = R.string.this_card_is_now_registered_for_loss_guarantee,
        okButtonItem = DefaultButtonItem(
            stringResource = R.string.close,
            colorScheme = ButtonColorScheme.CONFIRM,
            horizontalPadding = 0.dp,
            onClick = onClosePressed
        )
    )


}
