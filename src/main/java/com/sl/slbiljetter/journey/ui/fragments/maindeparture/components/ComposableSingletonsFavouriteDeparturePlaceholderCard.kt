/*
 * Holds fixed composable lambdas that draw the favourites placeholder card, either on its own or
 * inside a full-width Surface.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.journey.R

/**
 * The label is looked up through stringResource, so it needs a composition to run in, and the
 * click does nothing.
 */
internal val favouriteDeparturePlaceholderCardLambda1: @Composable () -> Unit = {
    FavouriteDeparturePlaceholderCard(
        text = stringResource(R.string.edit_favorites), onClick = {})
}
internal val favouriteDeparturePlaceholderCardLambda2: @Composable () -> Unit = {
    Surface(modifier = Modifier.fillMaxWidth(), content = favouriteDeparturePlaceholderCardLambda1)
}
