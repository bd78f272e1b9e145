/*
 * Draws a full-width Material button from a DefaultButtonItem, with a label, an optional leading
 * icon, and colors that the two helper functions pick from the item's color scheme. Screen readers
 * hear one description ending in a button suffix instead of the child texts. When the caller
 * passes a MutableState, the button writes its laid-out height into it after each positioning.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.neutral_500
import com.sl.slbiljetter.sharedfeatures.ui.theme.neutral_600
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.typeVariants

/**
 * Gives the enabled background color. The when is exhaustive over CONFIRM and DENY, so any new
 * scheme value must be handled here too.
 */
@Composable
fun ButtonBackgroundColor(colorScheme: ButtonColorScheme): Color {
    return when (colorScheme) {
        ButtonColorScheme.CONFIRM -> MaterialTheme.interactionColors.cta
        ButtonColorScheme.DENY -> MaterialTheme.interactionColors.secondary
    }
}

/**
 * Gives the enabled text and icon color, paired with the background helper above so each scheme
 * gets matching theme colors.
 */
@Composable
fun ButtonForegroundColor(colorScheme: ButtonColorScheme): Color {
    return when (colorScheme) {
        ButtonColorScheme.CONFIRM -> MaterialTheme.textColors.onInteractionCta
        ButtonColorScheme.DENY -> MaterialTheme.textColors.onInteractionSecondary
    }
}

@Composable
fun DefaultButton(
    modifier: Modifier = Modifier,
    buttonItem: DefaultButtonItem,
    dynamicHeight: MutableState<Int>? = null,
) {
    // The spoken text prefers an explicit contentDescription, then the literal string, then the
    // string resource, so an item that has only a stringResource is read from resources.
    val description = buttonItem.contentDescription
        ?: buttonItem.string
        ?: stringResource(buttonItem.stringResource)
    // For example, the description "Pay" becomes "Pay, " followed by the localized button suffix.
    val stringWithButtonTalkback =
        "$description, ${stringResource(id = R.string.button_talkback)}"
    // The disabled state ignores the scheme and uses fixed neutral colors, so CONFIRM and DENY
    // buttons look alike when enabled is false.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = buttonItem.horizontalPadding ?: 0.dp,
                vertical = 0.dp
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the Text's own semantics, so this string is the only
                // thing accessibility services announce.
                contentDescription = stringWithButtonTalkback
            }
            .heightIn(min = 52.dp, max = 400.dp)
            // Reports the measured height back to the caller, if it asked for it
            .onGloballyPositioned {
                // The value is in pixels, not dp, and it is written on every layout pass.
                dynamicHeight?.value = it.size.height
            },
        onClick = buttonItem.onClick,
        enabled = buttonItem.enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ButtonBackgroundColor(buttonItem.colorScheme),
            contentColor = ButtonForegroundColor(buttonItem.colorScheme),
            disabledBackgroundColor = neutral_600,
            disabledContentColor = neutral_500
        ),
        content = {
            buttonItem.iconResource?.let {
                // The icon gets a null description because the button's own description already
                // covers it.
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                // The 8 dp gap exists only when an icon is shown, so text-only buttons have no
                // leading space.
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = buttonItem.string ?: stringResource(buttonItem.stringResource),
                style = MaterialTheme.typeVariants.body1Bold
            )
        }
    )
}

@Composable
@Preview
fun DefaultButtonPreview() {
    // Sets only a stringResource, which exercises the resource fallback for both the label and the
    // spoken description.
    DefaultButton(
        buttonItem = DefaultButtonItem(
            stringResource = R.string.give_card_a_name_body,
            colorScheme = ButtonColorScheme.CONFIRM,
            onClick = {},
        ),
    )
}
