/*
 * Names the screen steps of the BankID loss-guarantee authentication flow.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen

enum class ScreenContentType {
    INIT_LOADING,

    LOGIN_SELECTOR,
    OTHER_DEVICE,
    THIS_DEVICE,

    SUCCESS,
    REGISTER_CARD_SUCCESS,
    START_APP_PROMPT
}
