package com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

/**
 * The voucher code field: its text, label and placeholder, the error text shown under it (empty
 * for none), and what happens on typing and on the keyboard's done action.
 */
data class TextFieldItem(
    val text: MutableState<String>,
    val label: String?,
    val placeholder: String?,
    val errorMessage: MutableState<String>,
    val onTextChange: ((String) -> Unit)?,
    val onImeAction: (String) -> Unit,
    val clearFocus: ((FocusManager) -> Unit)? = null,
    val focusRequester: FocusRequester? = null,
    val onFocusChange: ((TextFieldFocusChange) -> Unit)? = null,
)
