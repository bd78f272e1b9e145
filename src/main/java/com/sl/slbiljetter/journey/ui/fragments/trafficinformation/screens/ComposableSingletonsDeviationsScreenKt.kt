/*
 * Holds two reusable composable lambdas with a ColumnScope receiver, for use as column content.
 * Each draws one localized label as body1 text with 8 dp padding: lambda_1 shows the current
 * string and lambda_2 the upcoming string.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R

internal object `ComposableSingletons$DeviationsScreenKt` {
  internal var lambda_1: @Composable() (ColumnScope.() -> Unit) = @Composable {
    Text(text = stringResource(id = R.string.current), modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.body1)
  }


  internal var lambda_2: @Composable() (ColumnScope.() -> Unit) = @Composable {
    Text(text = stringResource(id = R.string.upcoming), modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.body1)
  }
}
