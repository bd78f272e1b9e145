/*
 * Holds composable lambdas that draw a sample list of favourite stations. `lambda-8` places the
 * `lambda-7` column inside a full-width Surface, so the list spans the available width.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation

internal object ComposableSingletonsFavouriteLocationKt {

    // Six sample stations, numbered from 1; every item except the last gets `true` for its fifth argument.
    internal val `lambda-7`: @Composable () -> Unit = {
        Column {
            // Each item starts from Location.asEmptyLocation() and replaces only the name and
            // type. The name ends with index + 1, so index 0 gives a name ending in 1.
            repeat(6) { index ->
                FavouriteLocationItem(
                    Modifier,
                    Location.asEmptyLocation().copy(
                        name = "Kungstr\u00e4dg\u00e5rden (Hamng/Kungstr\u00e4dg\u00e5rdsg) (Stockholm) ${index + 1}",
                        type = SearchableLocation.Type.STATION
                    ),
                    {},
                    { _, _ -> },
                    index != 5,
                    true
                )
            }
        }
    }

    /**
     * This must stay below `lambda-7`. Object properties are set in declaration order, so
     * `lambda-7` would still be unset here if the two were swapped.
     */
    internal val `lambda-8`: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = `lambda-7`)
    }
}
