/*
 * Stores composable lambdas for the security-centre info box. Two of them are row contents: one
 * pairs a phone icon with a call label, and the other pairs a chat icon with a chat label. The
 * third renders SecurityCentreInfoBox with empty call and chat handlers. The row lambdas take
 * RowScope as their receiver, so they can only run inside a RowScope, such as a Row's content.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.typeVariants

internal object ComposableSingletonsSecurityCentreInfoBoxKt {
    /**
     * The icon gets 8 dp end padding and a 24 dp size so the label sits beside it. Icon and text
     * share the textBlack accent colour, while body1Bold applies only to the text.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_outline_phone_in_talk), contentDescription = null, modifier = Modifier
            .padding(end = 8.dp)
            .size(24.dp), tint = MaterialTheme.accentColors.textBlack)
        Text(
            text = stringResource(R.string.call_security_center),
            color = MaterialTheme.accentColors.textBlack,
            style = MaterialTheme.typeVariants.body1Bold,
        )
    }

    /**
     * Same layout as `lambda-1`, with the chat icon and chat label instead.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_chat_24dp), contentDescription = null, modifier = Modifier
            .padding(end = 8.dp)
            .size(24.dp), tint = MaterialTheme.accentColors.textBlack)
        Text(
            text = stringResource(R.string.chat_with_sls_security_center),
            color = MaterialTheme.accentColors.textBlack,
            style = MaterialTheme.typeVariants.body1Bold,
        )
    }

    /**
     * Both handlers are no-ops, so tapping either action does nothing here.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-3`: @Composable () -> Unit = {
        SecurityCentreInfoBox(
            callOnClick = { },
            chatOnClick = { },
        )
    }
}
