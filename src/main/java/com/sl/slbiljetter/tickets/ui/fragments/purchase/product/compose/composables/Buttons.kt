/*
 * Draws a square icon-only Material button with a tint of Neutral_100. Its background comes from
 * the accent colours: the call-to-action shade while enabled, and the disabled shade otherwise.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.Neutral_100
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@Composable
fun ButtonWithIcon(
    iconDrawableId: Int,
    enabled: Boolean,
    contentDescription: String,
    onClick: () -> Unit
) {
    // The 44 by 44 dp size is fixed here, and callers cannot change it because the function takes
    // no modifier parameter.
    val modifier = Modifier
        .height(44.dp)
        .width(44.dp)
    // The caller's description goes on the button's semantics and the icon's description is null,
    // so accessibility services announce one label for the whole control instead of describing the
    // image separately.
    Button(
        onClick = onClick,
        modifier = modifier.semantics { this.contentDescription = contentDescription; },
        enabled = enabled,
        content = {
            Icon(
                painter = painterResource(iconDrawableId),
                contentDescription = null,
                tint = Neutral_100
            )
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.accentColors.interactionCta,
            disabledBackgroundColor = MaterialTheme.accentColors.interactionDisabled
        )
    )
}
