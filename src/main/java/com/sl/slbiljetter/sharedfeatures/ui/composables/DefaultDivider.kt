package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The plain one-line divider between rows. */
@Composable
fun DefaultDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier)
}
