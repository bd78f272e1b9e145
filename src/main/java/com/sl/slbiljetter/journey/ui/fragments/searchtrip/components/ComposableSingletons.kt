/*
 * Holds fixed composable lambdas that render SearchTripError and ViaStationInfo with set
 * arguments. They are stored as vals on two objects, so each lambda is built once and the same
 * instance is reused wherever it is read. The first object pairs four ErrorType values with and
 * without a Surface. The second provides a close icon for a Row slot and seven ViaStationInfo
 * variants that differ by name length, extra time text, close handler and theme. The lambdas share
 * no state, and no call order is required.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * Each ErrorType appears twice, once bare and once inside a Surface, so the layout can be compared
 * with and without Surface's theme background and content color. Every callback is a no-op and
 * requestId is placeholder text, so these instances never act on a real request.
 */
internal object `ComposableSingletons$SearchTripErrorKt` {
    /**
     * Odd-numbered lambdas here call SearchTripError bare, and the next even one repeats the same
     * call inside Surface. For example, lambda_3 and lambda_4 both use SAME_START_END, so any
     * difference between them comes from the wrapper alone.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
            SearchTripError(
                errorType = ErrorType.NO_INTERNET,
                requestId = "id of request",
                onRefreshSearch = { },
                onNavigateUp = { },
                onNavigateToMetroMaps = { },
                onNavigateToCache = { })
    }
    internal val lambda_2: @Composable () -> Unit = @Composable {
            // Surface is called with no arguments, so it uses its default background from
            // MaterialTheme.colors.surface and a matching content color, which SearchTripError's
            // text inherits unless it sets its own.
            Surface {
                SearchTripError(
                    errorType = ErrorType.NO_INTERNET,
                    requestId = "id of request",
                    onRefreshSearch = { },
                    onNavigateUp = { },
                    onNavigateToMetroMaps = { },
                    onNavigateToCache = { })
            }
    }
    internal val lambda_3: @Composable () -> Unit = @Composable {
            SearchTripError(
                errorType = ErrorType.SAME_START_END,
                requestId = "id of request",
                onRefreshSearch = { },
                onNavigateUp = { },
                onNavigateToMetroMaps = { },
                onNavigateToCache = { })
    }
    internal val lambda_4: @Composable () -> Unit = @Composable {
            Surface {
                SearchTripError(
                    errorType = ErrorType.SAME_START_END,
                    requestId = "id of request",
                    onRefreshSearch = { },
                    onNavigateUp = { },
                    onNavigateToMetroMaps = { },
                    onNavigateToCache = { })
            }
    }
    internal val lambda_5: @Composable () -> Unit = @Composable {
            SearchTripError(
                errorType = ErrorType.EMPTY_RESULT,
                requestId = "id of request",
                onRefreshSearch = { },
                onNavigateUp = { },
                onNavigateToMetroMaps = { },
                onNavigateToCache = { })
    }
    internal val lambda_6: @Composable () -> Unit = @Composable {
            Surface {
                SearchTripError(
                    errorType = ErrorType.EMPTY_RESULT,
                    requestId = "id of request",
                    onRefreshSearch = { },
                    onNavigateUp = { },
                    onNavigateToMetroMaps = { },
                    onNavigateToCache = { })
            }
    }
    internal val lambda_7: @Composable () -> Unit = @Composable {
            // LOCATION_DISABLED is the last of the four error types covered here; the pattern ends
            // with lambda_8.
            SearchTripError(
                errorType = ErrorType.LOCATION_DISABLED,
                requestId = "id of request",
                onRefreshSearch = { },
                onNavigateUp = { },
                onNavigateToMetroMaps = { },
                onNavigateToCache = { })
    }
    internal val lambda_8: @Composable () -> Unit = @Composable {
            Surface {
                SearchTripError(
                    errorType = ErrorType.LOCATION_DISABLED,
                    requestId = "id of request",
                    onRefreshSearch = { },
                    onNavigateUp = { },
                    onNavigateToMetroMaps = { },
                    onNavigateToCache = { })
            }
    }
}

internal object `ComposableSingletons$ViaStationInfoKt` {
    /**
     * The RowScope receiver means this lambda can only be invoked where a RowScope is in scope, so
     * it works as a row content slot rather than a standalone screen. Its tint is read from
     * MaterialTheme.accentColors at composition, so it follows whichever theme encloses the call.
     * A null contentDescription leaves the icon without an accessibility label.
     */
    internal val lambda_1: @Composable() (RowScope.() -> Unit) = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_close_circle_cross_hollow),
            contentDescription = null,
            tint = MaterialTheme.accentColors.interactionPrimary
        )
    }
    /**
     * This omits extraTimeInfo and onCloseClicked, so ViaStationInfo's defaults for both
     * apply.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        ViaStationInfo(
            viaStationName = "via Slussen"
        )
    }
    internal val lambda_3: @Composable () -> Unit = @Composable {
        ViaStationInfo(
            viaStationName = "via Slussen",
            extraTimeInfo = "20 minuter extra tid"
        )
    }
    /**
     * The long station name is paired with extra time text to show how ViaStationInfo lays out a
     * name that may not fit on one line.
     */
    internal val lambda_4: @Composable () -> Unit = @Composable {
        ViaStationInfo(
            viaStationName = "via Nordiska museet/Vasamuseet (Stockholm)",
            extraTimeInfo = "20 minuter extra tid"
        )
    }
    /**
     * This matches lambda_2 except for the no-op onCloseClicked, so only the presence of a
     * delete handler differs.
     */
    internal val lambda_5: @Composable () -> Unit = @Composable {
        ViaStationInfo(
            viaStationName = "via Slussen",
            onCloseClicked = {  }
        )
    }
    /**
     * This passes all three arguments, and lambda_7 repeats exactly the same call inside SlTheme.
     */
    internal val lambda_6: @Composable () -> Unit = @Composable {
        ViaStationInfo(
            viaStationName = "via Slussen",
            extraTimeInfo = "20 minuter extra tid",
            onCloseClicked = {  }
        )
    }
    internal val lambda_7: @Composable () -> Unit = @Composable {
        // Because only SlTheme differs from lambda_6, any change in colors or typography between
        // the two comes from the theme, such as the accentColors lookups inside ViaStationInfo.
        SlTheme {
            ViaStationInfo(
                viaStationName = "via Slussen",
                extraTimeInfo = "20 minuter extra tid",
                onCloseClicked = {  }
            )
        }
    }
    /**
     * This is lambda_4 plus a no-op close handler, so the long-name case is also shown with the
     * close action present.
     */
    internal val lambda_8: @Composable () -> Unit = @Composable {
        ViaStationInfo(
            viaStationName = "via Nordiska museet/Vasamuseet (Stockholm)",
            extraTimeInfo = "20 minuter extra tid",
            onCloseClicked = {  }
        )
    }
}
