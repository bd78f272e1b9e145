/*
 * Holds three composable lambdas, each built once and kept in a field: two button labels for the
 * date and time dialog and one that shows the dialog with a fixed state.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.events.UIState
import com.sl.slbiljetter.sharedfeatures.ui.theme.getAccentColors
import java.time.Instant

internal object ComposableSingletonsDateAndTimePickerDialogKt {
  /**
   * Cancel label. The RowScope receiver means it can only be called inside a row scope, such as a
   * button's content.
   */
  @JvmField
  val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
    	stringResource(R.string.cancel),
    	color = MaterialTheme.getAccentColors().interactionPrimaryActive
    )
  }

  /**
   * Same as the cancel label but with the confirm string. Both take their colour from the current
   * MaterialTheme, so they follow the active theme.
   */
  @JvmField
  val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
    	stringResource(R.string.confirm),
    	color = MaterialTheme.getAccentColors().interactionPrimaryActive
    )
  }

  /**
   * Shows the dialog with type NOW at the current instant and the picker enabled. Both callbacks
   * do nothing, so selecting or cancelling has no effect.
   */
  @JvmField
  val lambda_3: @Composable () -> Unit = {
    val dateAndTimeParameters = DateAndTimeParameters(TimeParamType.NOW, Instant.now(), LocalContext.current)
    val uiState = UIState(dateAndTimeParameters = dateAndTimeParameters, isEnabled = true)
    DateAndTimePickerDialog(
      uiState = uiState,
      onDateAndTimeSelected = { _, _ ->  },
      onCancel = {  }
    )
  }
}
