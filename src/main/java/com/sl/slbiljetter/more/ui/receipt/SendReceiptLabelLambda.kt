package com.sl.slbiljetter.more.ui.receipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors

// Label shown inside the send-receipt TextButton
internal val SendReceiptLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.send_receipt),
        color = MaterialTheme.interactionColors.secondary,
        style = MaterialTheme.typography.body1
    )
}
