package com.sl.slbiljetter.journey.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester as ComposeFocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlBiljetterSpacing
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlBiljetterTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.floatingLabelTextInput
import com.sl.slbiljetter.sharedfeatures.ui.theme.labelSmall

/**
 * A single-line search field with an optional leading icon and the label drawn above the text. It
 * takes focus each time focusRequester emits true.
 */
@Composable
internal fun SearchInputField(
    @StringRes label: Int,
    icon: Int? = null,
    value: String? = null,
    focusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier,
    onValueChanged: ((String) -> Unit)? = null
) {
    val accent = MaterialTheme.accentColors

    // The Compose requester is remembered so the same instance stays attached to the text field
    // across recompositions.
    val localFocusRequester = remember { ComposeFocusRequester() }
    // This is null when no focusRequester is passed. The focus effect below then never requests
    // focus.
    val isFocused = focusRequester?.focus?.collectAsState()

    // This is keyed on value, so a new value from the caller replaces the typed text. Between such
    // changes, edits are kept locally.
    var inputValue by remember(value) {
        mutableStateOf(value ?: "")
    }

    // This runs once while the field is in composition. Only true requests focus, and false never
    // clears it.
    LaunchedEffect(Unit) {
        snapshotFlow {
            isFocused?.value
        }.collect {
            if (it == true) {
                localFocusRequester.requestFocus()
            }
        }
    }

    // The background is applied before the caller's modifier and the padding after it. The
    // caller's modifier therefore sits between the two.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SlBiljetterSpacing.space_3),
        modifier = Modifier
            .heightIn(min = 44.dp)
            .background(
                color = accent.surface.surfaceDefault,
                shape = RoundedCornerShape(2.dp)
            )
            .then(modifier)
            .padding(horizontal = SlBiljetterSpacing.space_3)
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = accent.content.contentSecondary
            )
        }
        BasicTextField(
            modifier = Modifier
                .focusRequester(localFocusRequester),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            value = inputValue,
            textStyle = TextStyle
                .floatingLabelTextInput()
                .copy(color = accent.content.contentPrimary),
            singleLine = true,
            onValueChange = {
                onValueChanged?.invoke(it)
                inputValue = it
            },
            decorationBox = { innerTextField ->
                Column {
                    Text(
                        text = stringResource(id = label),
                        style = TextStyle.labelSmall(),
                        color = accent.content.contentSecondary
                    )
                    innerTextField()
                }
            }
        )
    }
}

@Composable
@Preview
private fun PreviewSearchInputField() {
    SlBiljetterTheme {
        Surface(
            modifier = Modifier.fillMaxWidth(),
        ) {
            SearchInputField(
                label = R.string.search_station_stop
            )
        }
    }
}
