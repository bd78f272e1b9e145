/*
 * Holds five composable lambdas that are built once in this object and reused as slot content for
 * the search-trip input field. They supply a clear-text cross icon (twice), a destination
 * placeholder, an origin placeholder, and one lambda whose body is a class instance. Each is
 * wrapped by composableLambdaInstance with tracked set to false and cast to a plain composable
 * function type, so callers can pass the same instance on every recomposition.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.sl.slbiljetter.journey.R

// Shared composable lambda instances used by SearchTripInputField.
@Suppress("ktlint:standard:function-naming", "MaxLineLength")
object `ComposableSingletons$SearchTripInputFieldKt` {
  /**
   * Unlike the other four, this lambda's body is the INSTANCE of a separate class rather than an
   * inline block.
   */
  internal var lambda_1: @Composable () -> Unit =
    @Suppress("NonSkippableComposable")
    composableLambdaInstance(
      -309143191,
      false,
      `ComposableSingletons$SearchTripInputFieldKt$1`.INSTANCE
    ) as @Composable () -> Unit

  // Clear-text icon
  internal var lambda_2: @Composable () -> Unit =
    @Suppress("NonSkippableComposable")
    composableLambdaInstance(
      -696708289,
      false
    ) @Composable {
      // Draws the 16dp cross drawable tinted with the theme's onBackground colour, with the
      // clear_text_button string as its content description.
      Icon(
        painter = painterResource(R.drawable.ic_cross_16dp),
        contentDescription = stringResource(R.string.clear_text_button), tint = MaterialTheme.colors.onBackground
      )
    } as @Composable () -> Unit

  // Destination placeholder, hidden from accessibility services
  internal var lambda_3: @Composable () -> Unit =
    @Suppress("NonSkippableComposable")
    composableLambdaInstance(
      -481442674,
      false
    ) @Composable {
      // The empty semantics block sets no replacement properties, so the Text below exposes
      // neither its string nor any other semantics.
      val modifier = Modifier.clearAndSetSemantics { }
      // softWrap = false keeps the placeholder on a single line.
      Text(
        stringResource(R.string.where_are_you_traveling_to), modifier, MaterialTheme.colors.onBackground, softWrap = false, style = MaterialTheme.typography.subtitle2
      )
    } as @Composable () -> Unit

  // Clear-text icon
  internal var lambda_4: @Composable () -> Unit =
    @Suppress("NonSkippableComposable")
    composableLambdaInstance(
      -1713431195,
      false
    ) @Composable {
      // Same icon, tint and description as lambda_2, but a separate instance.
      Icon(
        painter = painterResource(R.drawable.ic_cross_16dp),
        contentDescription = stringResource(R.string.clear_text_button), tint = MaterialTheme.colors.onBackground
      )
    } as @Composable () -> Unit

  // Origin placeholder
  internal var lambda_5: @Composable () -> Unit =
    @Suppress("NonSkippableComposable")
    composableLambdaInstance(
      -1820469644,
      false
    ) @Composable {
      // Unlike the destination placeholder, this Text has no semantics modifier, so accessibility
      // services can read it.
      Text(
        stringResource(R.string.where_are_you_traveling_from), color = MaterialTheme.colors.onBackground, softWrap = false, style = MaterialTheme.typography.subtitle2
      )
    } as @Composable () -> Unit
}
