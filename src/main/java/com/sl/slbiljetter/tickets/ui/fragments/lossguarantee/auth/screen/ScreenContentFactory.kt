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
     * The back button's content description joins the screen title and the go-back text with ", ",
     * so the back action is announced together with the screen it leaves.
     */
    fun topBarContentItem(
        stringProvider: StringProvider,
        backPressed: () -> Unit,
    ): TopBarItem = TopBarItem(
        title = R.string.loss_guarantee,
        leftAction = LeftAction(
            iconDrawable = R.drawable.ic_arrow_left,
            tint = IconTint.LIGHT,
            contentDescription = "${stringProvider.stringFrom(R.string.loss_guarantee)}, ${stringProvider.stringFrom(R.string.go_back)}",
            onPressed = backPressed
        )
    )


    /**
     * When isForTravelCard is true, the card-registration text is used at the top and a bottom
     * info text is added. Otherwise the loss-guarantee text is used and loginBottomInfo stays
     * null, so no bottom text is set.
     */
    fun selectorContent(
        isForTravelCard: Boolean,
        lossGuaranteeInfoPressed: () -> Unit,
        bankIdSameDeviceClicked: () -> Unit,
        bankIdOtherDeviceClicked: () -> Unit,
    ): BankIdAuthScreenState.BankIdSelector = BankIdAuthScreenState.BankIdSelector(
        login_title = if (isForTravelCard) R.string.register_card_top_info_text else R.string.loss_guarantee_is_a_service_at_mitt_sl,
        buttonItem = LossGuaranteeInfoLinkItem(
            icon = R.drawable.ic_new_reciept,
            text = R.string.replacement_guarantee_terms_of_use,
            onClick = lossGuaranteeInfoPressed
        ),
        loginBottomInfo = if (isForTravelCard) R.string.register_card_bottom_info_text else null,
        bankIdOnCurrentDevice = DefaultButtonItem(
            text = R.string.bankID_mobile,
            colorScheme = ButtonColorScheme.CONFIRM,
            textIcon = R.drawable.ic_bank_id_24_24,
            padding = 0.dp,
            onClick = bankIdSameDeviceClicked,
        ),
        bankIdOnOtherDevice = DefaultButtonItem(
            text = R.string.bank_id_on_other_device,
            colorScheme = ButtonColorScheme.DENY,
            padding = 0.dp,
            onClick = bankIdOtherDeviceClicked,
        )
    )


    /**
     * Takes no input and carries only the string resource shown while BankID starts.
     */
    fun sameDeviceContent(

    ): BankIdAuthScreenState.BankIdSameDevice = BankIdAuthScreenState.BankIdSameDevice(
        starting_bankid = R.string.starting_bankid
    )

    /**
     * The personal number field always starts empty. A null errorMessage means no error is shown.
     * Without onImeAction, the keyboard action has no handler.
     */
    fun otherDeviceContent(
        errorMessage: String? = null,
        onTextChange: (String) -> Unit,
        onImeAction: ((String) -> Unit)? = null,
        onStartActivationPressed: () -> Unit,
        validate: (String) -> ValidationResult
    ): BankIdAuthScreenState.BankIdOtherDevice = BankIdAuthScreenState.BankIdOtherDevice(
        enter_information_text = R.string.enter_personal_number_and_press_activate,
        personalNumberField = TextFieldItem(
            text = "",
            title = R.string.personal_number,
            hint = R.string.personal_number_textfield_placeholder,
            error = errorMessage,
            onTextChange = onTextChange,
            onImeAction = onImeAction,
            validate = validate
        ),
        startActivationButtonItem = DefaultButtonItem(
            text = R.string.activate,
            colorScheme = ButtonColorScheme.CONFIRM,
            padding = 0.dp,
            onClick = onStartActivationPressed
        )
    )


    /**
     * Only a 12-character value gets a hyphen after its first 8 characters, e.g. "123456789012"
     * becomes "12345678-9012". No digit check is made.
     */
    fun startAppPrompt(
        personalNumber: String,
    ): BankIdAuthScreenState.StartAppPrompt = BankIdAuthScreenState.StartAppPrompt(
        start_bank_id_title = R.string.start_bankid,
        start_bankId_description = R.string.start_bankid_on_the_device,
        personal_number_label = R.string.personal_number,
        personal_number = if (personalNumber.length == 12) {
            "${personalNumber.substring(0, 8)}-${
                personalNumber.substring(8, 12)
            }"
        } else {
            // Any other length, including empty, is shown exactly as entered.
            personalNumber
        }
    )

    /**
     * Uses the same title as cardRegistrationSuccessContent. The two differ only in the success
     * text.
     */
    fun activationSuccessContent(
        onClosePressed: () -> Unit,
    ): BankIdAuthScreenState.AuthSuccess = BankIdAuthScreenState.AuthSuccess(
        title = R.string.loss_guarantee_active,
        successText = R.string.this_device_is_now_logged_in_on_mitt_sl,
        closeButtonItem = DefaultButtonItem(
            text = R.string.close,
            colorScheme = ButtonColorScheme.CONFIRM,
            padding = 0.dp,
            onClick = onClosePressed
        )
    )

    fun cardRegistrationSuccessContent(
        onClosePressed: () -> Unit,
    ): BankIdAuthScreenState.AuthSuccess = BankIdAuthScreenState.AuthSuccess(
        title = R.string.loss_guarantee_active,
        successText = R.string.this_card_is_now_registered_for_loss_guarantee,
        closeButtonItem = DefaultButtonItem(
            text = R.string.close,
            colorScheme = ButtonColorScheme.CONFIRM,
            padding = 0.dp,
            onClick = onClosePressed
        )
    )


}
