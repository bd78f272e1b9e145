/*
 * Declares a single file-private string constant, SL_CARD_BEARER_NAME.
 */
@file:JvmName("BankIdAuthenticationViewModelKt")

package com.sl.slbiljetter.tickets.ui.fragments.login

private const val SL_CARD_BEARER_NAME: String = "SL-kort"
