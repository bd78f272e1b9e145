/*
 * Lays out the other-device variant of the BankID step as a column: instruction text, a numeric
 * single-line field for the personal number, an error line when the item carries one, and the
 * button from nextButtonItem. The field keeps its own text state, seeded from the item's value.
 * Every edit, including the clear button, goes through one setter that updates that state and
 * reports the text to the item's callback. Pressing Done on the keyboard passes the current text
 * to the item's IME callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.TextFieldItem

/**
 * BankID on another device: the instruction, the personal number field with its error text and a
 * clear button, and the button that starts the activation.
 */
@Composable
fun BankIdOtherDeviceContent(
    openTextInformation: String,
    personalNumberTextFieldItem: TextFieldItem,
    nextButtonItem: DefaultButtonItem,
) {
    val item = personalNumberTextFieldItem
    // Keyed on the item. A new TextFieldItem resets the text to its value, while recompositions
    // with the same item keep what the user typed.
    val text = remember(item) { mutableStateOf(item.value) }
    // One path for typing and clearing keeps the local state and the item's listener in step. When
    // onTextChange is null, only the local text changes.
    val setText: (String) -> Unit = { value ->
        text.value = value
        item.onTextChange?.invoke(value)
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(openTextInformation, style = MaterialTheme.typography.body1)
        // The label and placeholder slots appear only when the item has a string resource for
        // them. The trailing button clears through setText, so the listener also sees the empty
        // text. Error colouring depends only on errorMessage being non-null, and Done hands
        // onImeAction the local text, not item.value.
        TextField(
            value = text.value,
            onValueChange = setText,
            modifier = Modifier.fillMaxWidth(),
            label = item.labelStringResource?.let { res -> { Text(stringResource(res)) } },
            placeholder = item.placeholder?.let { res -> { Text(stringResource(res)) } },
            trailingIcon = {
                IconButton(onClick = { setText("") }, content = ComposableSingletonsBankIdOtherDeviceContentKt.lambda_1)
            },
            isError = item.errorMessage != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { item.onImeAction?.invoke(text.value) }),
        )
        // Shown under the field only when a message exists, in the theme's error colour.
        item.errorMessage?.let { Text(it, color = MaterialTheme.colors.error) }
        DefaultButton(buttonItem = nextButtonItem)
    }
}
