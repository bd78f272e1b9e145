/*
 * Holds a file-private constant, and the JvmName sets this file's JVM class name.
 */
@file:JvmName("BankIdAuthenticationViewModelKt")

package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth

private const val SL_CARD_BEARER_NAME = "SL-kort"
