/*
 * Builds two fixed TrafficInformationScreen states, each with an empty item list and no-op
 * callbacks. The lambda after each one wraps it in SlTheme, and this relies on the earlier lambda
 * being declared and set first.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.ErrorState
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

internal object `ComposableSingletons$TrafficInformationScreenKt` {
  internal var lambda_1: @Composable() () -> Unit = @Composable {
    // Error case with the second argument false, and an ErrorState built from the network error
    // string and the hollow grey warning icon.
    TrafficInformationScreen(
        emptyList(), false, ErrorState(
        stringResource(R.string.traffic_information_network_error),
        R.drawable.ic_warning_grey_hollow, "123456"
    ), {}, {}
    ) {}
  }


  internal var lambda_2: @Composable() () -> Unit = @Composable {
    SlTheme(content = lambda_1)
  }


  internal var lambda_3: @Composable() () -> Unit = @Composable {
    // Second argument true and no error state.
    TrafficInformationScreen(
        emptyList(), true, null, {}, {}
    ) {}
  }


  internal var lambda_4: @Composable() () -> Unit = @Composable {
    SlTheme(content = lambda_3)
  }
}
