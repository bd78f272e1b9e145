/*
 * Renders the voucher-code entry screen as a scrollable column holding an explanatory text, a list
 * title and the code field, with a proceed button drawn over it inside a full-size box.
 * EnterVoucherView passes the state's text field item to VoucherTextField and wires the state's
 * validate label and click handler to ProceedButton. bottomMargin is a mutable dp state shared by
 * the column, which reads it as bottom padding, and ProceedButton, which receives it as
 * dynamicHeight. VoucherTextField reads and writes the item's text state, reports edits and the
 * keyboard's Done action through the item's callbacks, and shows the item's error message under
 * the field while that message is non-empty.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleFactory
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.display
import com.sl.slbiljetter.sharedfeatures.ui.theme.error_dark
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.voucher.RedeemVoucherUiState
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.TextFieldItem

@Composable
fun EnterVoucherView(
    padding: PaddingValues,
    state: RedeemVoucherUiState.EnterVoucherCode
) {
    // Starts at 0.dp, so the column has no bottom padding until a new value is written into it;
    // remember keeps the same MutableState across recompositions, so a written value persists.
    val bottomMargin = remember { mutableStateOf(0.dp) }
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(color = MaterialTheme.backgroundColors.secondary),
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom padding comes after verticalScroll, so it lengthens the scrollable content
        // rather than shrinking the viewport, which lets the last items scroll clear of the button
        // area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = bottomMargin.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.here_you_may_redeem_your_voucher),
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.textColors.secondary,
                style = MaterialTheme.typography.body1
            )
            ListTitleFactory(res = R.string.enter_your_voucher_code)
            VoucherTextField(item = state.textFieldItem)
        }
        // Declared after the Column in the same Box, so it is drawn on top of the scrolling
        // content.
        ProceedButton(
            textRes = state.validateButtonStringRes,
            onClick = state.onValidateClick,
            dynamicHeight = bottomMargin
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VoucherTextField(item: TextFieldItem) {
    // item.text is a MutableState holding a String; destructuring yields its current value and its
    // setter, so setText and the clear button's direct write update the same state and both
    // recompose this field.
    val (text, setText) = remember { item.text }
    val label = item.label
    val placeholder = item.placeholder
    val focusManager = LocalFocusManager.current

    // May be null, so the Done handler calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Handle clear focus with focus manager
    item.clearFocus?.invoke(focusManager)

    // Main column
    Column(
        modifier = Modifier.padding(vertical = 0.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Configure keyboard actions
        val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)
        // On Done, the current text goes to item.onImeAction first, then the keyboard is hidden
        // and focus is force-cleared so the field stops showing as focused.
        val keyboardActions = KeyboardActions(
            onDone = {
                item.onImeAction(text)
                keyboardController?.hide()
                focusManager.clearFocus(force = true)
            }
        )

        // Each edit updates the local state before the optional onTextChange callback, so the
        // field shows the new text even when no callback is set.
        TextField(
            value = text,
            onValueChange = { newText ->
                setText(newText)
                item.onTextChange?.invoke(newText)
            },
            modifier = Modifier.fillMaxWidth(),
            label = label?.let {
                {
                    // The label slot is filled only when item.label is non-null; a null label
                    // leaves the slot empty.
                    Text(
                        text = it,
                        fontFamily = display,
                    )
                }
            },
            placeholder = placeholder?.let {
                {
                    // Same pattern as the label: a null placeholder passes null and nothing is
                    // drawn.
                    Text(
                        text = it,
                        fontFamily = display,
                    )
                }
            },
            trailingIcon = {
                // Clears the entered code
                IconButton(onClick = { item.text.value = "" }) {
                    // Decorative icon with no content description; the clear action writes
                    // item.text directly, so onTextChange is not invoked when the code is cleared.
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null
                    )
                }
            },
            isError = item.errorMessage.value.isNotEmpty(),
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.textColors.primary,
                backgroundColor = MaterialTheme.backgroundColors.primary,
                placeholderColor = MaterialTheme.textColors.disabled,
                cursorColor = MaterialTheme.interactionColors.cta,
                focusedIndicatorColor = MaterialTheme.interactionColors.cta,
                unfocusedIndicatorColor = MaterialTheme.interactionColors.secondary,
                errorIndicatorColor = MaterialTheme.feedbackColors.errorPrimary,
            )
        )

        // The same non-empty check drives isError above, so the error indicator colour and the
        // message appear together; an empty string means no error.
        if (item.errorMessage.value.isNotEmpty()) {
            // Keeps a 4dp gap between the field and the error text.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.errorMessage.value,
                color = error_dark,
            )
        }
    }
}
