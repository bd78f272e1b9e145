/*
 * Defines three composable header rows for a lazy list's favourites, recent searches and
 * suggestions sections. Each row shows a string resource in upper case as a full-width caption
 * with the theme's background colour and 16 dp padding. The three lambdas differ only in the
 * string resource they show, so any change to the styling must be made in all three.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import java.util.Locale

/**
 * ComposableSingletons
 * This file contains composable elements as a singleton to
 * encapsulating and isolating the state of static Composable values.
 *
 */
internal object ComposableSingletons {
    /**
     * Header for the favourites section. The string is upper-cased with Locale.ROOT, so the result
     * does not depend on the device language. Background comes before padding in the modifier
     * chain, so the background also fills the 16 dp padded area.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.favourites).uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(16.dp),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.caption,
            )
        }

    /**
     * Header for the recent-searches section, with the same layout and colours as lambda_1.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.recent_searches).uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(16.dp),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.caption,
            )
        }

    /**
     * Header for the suggestions section, with the same layout and colours as the other two.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.suggestions).uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(16.dp),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.caption,
            )
        }
}
