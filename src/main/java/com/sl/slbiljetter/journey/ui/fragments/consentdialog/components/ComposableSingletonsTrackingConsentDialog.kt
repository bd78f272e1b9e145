package com.sl.slbiljetter.journey.ui.fragments.consentdialog.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

// Content of the button that grants tracking consent.
internal val `lambda-1`: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.share_with_sl),
        color = MaterialTheme.accentColors.textWhite,
    )
}

// Content of the button that declines tracking consent.
internal val `lambda-2`: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.not_right_now),
        color = MaterialTheme.colors.onPrimary,
    )
}
