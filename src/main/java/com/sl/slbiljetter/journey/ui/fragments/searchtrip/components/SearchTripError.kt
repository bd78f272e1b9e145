/*
 * Renders the trip-search error screen by turning an ErrorType into an ErrorModel and laying that
 * model out as a centred, scrollable column. SearchTripError passes its callbacks and a text
 * colour into createError. createError picks an icon, a message resource, optional annotated extra
 * text with a tap handler, and link buttons, wiring each action to one of the callbacks. Any
 * callback left null makes its matching tap do nothing. For the no-internet and server errors,
 * taps on the extra text are routed by looking up "action" annotations at the tapped offset.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.Link
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.LinkModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.utils.createInteractiveErrorMessage
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * The suppression is needed because the method branches once per error type, and several branches
 * also contain nested choices.
 */
@Suppress("CyclomaticComplexMethod")
private fun createError(
    type: ErrorType,
    requestId: String? = null,
    context: Context,
    onRefreshSearch: (() -> Unit)? = null,
    onNavigateUp: (() -> Unit)? = null,
    onNavigateToMetroMaps: (() -> Unit)? = null,
    onNavigateToCache: (() -> Unit)? = null,
    textColor: Color
): ErrorModel {
    // The when is used as an expression with no else branch, so every ErrorType value needs a
    // branch here before the code compiles.
    return when (type) {
        // The error-code line is always added, even without an id: a null requestId is formatted
        // as "", so the string resource still receives its argument.
        ErrorType.GENERIC_ERROR -> ErrorModel(
            icon = R.drawable.ic_warning_outlined,
            text = R.string.something_went_wrong_try_again_later,
            extraText = buildAnnotatedString { append(context.getString(R.string.error_code, requestId ?: "")) },
            links = listOf(
                LinkModel(
                    label = R.string.try_again,
                    iconLeft = R.drawable.ic_try_again,
                ) {
                    // Every action uses a safe call, so a null callback turns the button into a
                    // no-op rather than a crash.
                    onRefreshSearch?.invoke()
                }
            )
        )

        ErrorType.NO_INTERNET -> {
            val preText =
                context.getString(R.string.search_trip_error_no_internet_cached_trips_pre_text)
            // The "or" string is passed as the intermediate text between the two clickable
            // phrases.
            val link = context.getString(R.string.or)
            val postText = context.getString(R.string.search_trip_error_cached_trips_post_text)

            // The "action" tag and the "old_searches" and "rail_map" keys given here must match
            // the strings the clickableTextHandler below checks; otherwise taps on those phrases
            // find nothing and do nothing.
            val annotatedMessage = createInteractiveErrorMessage(
                tagAction = "action",
                preText = preText,
                intermediateText = link,
                postText = postText,
                oldSearchesInteraction = "old_searches" to context.getString(R.string.search_trip_error_cached_trips_clickable_text),
                railMapInteraction = "rail_map" to context.getString(R.string.rail_network_map),
                bodyColor = textColor
            )

            // This ErrorModel's handler closes over annotatedMessage, so tap offsets are resolved
            // against the same string that ClickableText displays.
            ErrorModel(
                icon = R.drawable.ic_cloud_off_24px,
                text = R.string.search_trip_error_no_internet,
                extraText = annotatedMessage,
                clickableTextHandler = { offset ->
                    annotatedMessage.getStringAnnotations(tag = "action", start = offset, end = offset)
                        .firstOrNull()?.let { annotation ->
                            when (annotation.item) {
                                "old_searches" -> onNavigateToCache?.invoke()
                                "rail_map" -> onNavigateToMetroMaps?.invoke()
                            }
                        }
                },
                links = listOf(
                    LinkModel(
                        label = R.string.try_again,
                        iconLeft = R.drawable.ic_try_again,
                    ) {
                        onRefreshSearch?.invoke()
                    }
                )
            )
        }

        // This branch has no extraText, so the screen skips the ClickableText block and shows only
        // the message and a back link.
        ErrorType.NO_CACHE_RESULT -> ErrorModel(
            icon = R.drawable.ic_emoji_anrgy,
            text = R.string.search_trip_error_cached_trips_empty,
            links = listOf(
                LinkModel(
                    label = R.string.back,
                    iconLeft = R.drawable.ic_arrow_left,
                ) {
                    onNavigateUp?.invoke()
                }
            )
        )

        ErrorType.EMPTY_RESULT -> ErrorModel(
            icon = R.drawable.ic_journey,
            text = R.string.search_trip_error_empty,
            links = listOf(
                LinkModel(
                    label = R.string.back,
                    iconLeft = R.drawable.ic_arrow_left,
                ) {
                    onNavigateUp?.invoke()
                }
            )
        )

        // Server errors reuse the same clickable cached-trips and rail-map phrases as the
        // no-internet case, but add the request id to the end of the message.
        ErrorType.SERVER_ERROR -> {
            val preTextServer =
                context.getString(R.string.search_trip_error_server_error_cached_trips_pre_text)
            val linkServer = context.getString(R.string.or)

            // The error code appears only when requestId is non-null. For example, "123456" yields
            // ". " followed by a blank line and the formatted code, while null yields "" and no
            // code line, unlike the generic branch.
            val postTextServer = if (requestId != null) {
                ". \n\n " + context.getString(R.string.error_code, requestId)
            } else ""

            val annotatedMessage = createInteractiveErrorMessage(
                tagAction = "action",
                preText = preTextServer,
                intermediateText = linkServer,
                postText = postTextServer,
                oldSearchesInteraction = "old_searches" to context.getString(R.string.search_trip_error_cached_trips_clickable_text),
                railMapInteraction = "rail_map" to context.getString(R.string.rail_network_map),
                bodyColor = textColor
            )

            // The tap handler is the same lookup as in the no-internet branch, so the two branches
            // must keep their tags and keys in step.
            ErrorModel(
                icon = R.drawable.ic_warning_outlined,
                text = R.string.search_trip_error_cached_something_went_wrong,
                extraText = annotatedMessage,
                clickableTextHandler = { offset ->
                    annotatedMessage.getStringAnnotations(tag = "action", start = offset, end = offset)
                        .firstOrNull()?.let { annotation ->
                            when (annotation.item) {
                                "old_searches" -> onNavigateToCache?.invoke()
                                "rail_map" -> onNavigateToMetroMaps?.invoke()
                            }
                        }
                },
                links = listOf(
                    LinkModel(
                        label = R.string.try_again,
                        iconLeft = R.drawable.ic_try_again,
                    ) {
                        onRefreshSearch?.invoke()
                    }
                )
            )
        }

        // Like the empty-result case, this offers only a back link through onNavigateUp; requestId
        // is ignored here.
        ErrorType.SAME_START_END -> ErrorModel(
            icon = R.drawable.ic_emoji_anrgy,
            text = R.string.search_trip_error_400,
            links = listOf(
                LinkModel(
                    label = R.string.back,
                    iconLeft = R.drawable.ic_arrow_left,
                ) {
                    onNavigateUp?.invoke()
                }
            )
        )

        // Retrying a location failure goes through the same onRefreshSearch callback as retrying a
        // failed search.
        ErrorType.LOCATION_DISABLED -> ErrorModel(
            icon = R.drawable.ic_my_location_hollow,
            text = R.string.unable_to_get_current_location,
            links = listOf(
                LinkModel(
                    label = R.string.try_again,
                    iconLeft = R.drawable.ic_try_again,
                ) {
                    onRefreshSearch?.invoke()
                }
            )
        )
    }
}

/**
 * The model is rebuilt on every recomposition, because the createError result is not remembered;
 * the annotated string and the lambdas are therefore recreated each time. The main message is
 * resolved with stringResource, while createError reads its strings through the Context.
 */
@Composable
fun SearchTripError(
    errorType: ErrorType,
    requestId: String? = null,
    onRefreshSearch: (() -> Unit)? = null,
    onNavigateUp: (() -> Unit)? = null,
    onNavigateToMetroMaps: (() -> Unit)? = null,
    onNavigateToCache: (() -> Unit)? = null
) {
    // createError needs a Context because it calls getString outside composable scope.
    val context = LocalContext.current
    val error = createError(
        errorType,
        requestId,
        context,
        onRefreshSearch,
        onNavigateUp,
        onNavigateToMetroMaps,
        onNavigateToCache,
        textColor = MaterialTheme.colors.onSurface,
    )
    // Both paddings come after verticalScroll, so they belong to the scrolling content: 32dp at
    // the sides, 16dp at the top and 56dp at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.background)
            .padding(horizontal = 32.dp)
            .padding(top = 16.dp, bottom = 56.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null, so accessibility services skip the icon and read only
        // the message text that follows.
        Icon(
            painter = painterResource(id = error.icon),
            contentDescription = null,
            modifier = Modifier.size(49.dp),
            tint = MaterialTheme.colors.onBackground
        )

        Spacer(modifier = Modifier.height(36.dp))

        Text(
            text = stringResource(id = error.text),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

        // Copying into a local gives a stable value to null-check, and the same value is passed to
        // ClickableText.
        val extraText = error.extraText
        if (extraText != null) {
            Spacer(modifier = Modifier.height(24.dp))

            // When a model has extra text but no handler, as in the generic error, an empty lambda
            // is passed, so taps on the text are ignored.
            ClickableText(
                text = extraText,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center
                ),
                onClick = error.clickableTextHandler ?: {}
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Links are drawn in list order, and a null list draws nothing below the 16dp spacer.
        error.links?.forEach { link ->
            Link(data = link)
        }
    }
}

/**
 * Only onNavigateUp is supplied, so in this preview Try again and the two clickable phrases do
 * nothing; the no-internet branch never calls onNavigateUp.
 */
@Preview("Journey Service Error")
@Composable
fun ErrorPreviewNoInternet() {
    SlTheme {
        SearchTripError(
            errorType = ErrorType.NO_INTERNET,
            requestId = "123456",
            onNavigateUp = {}
        )
    }
}

/**
 * The requestId given here has no effect, because the same-start-and-end branch does not read it.
 */
@Preview("Journey Search Error")
@Composable
fun ErrorPreviewSameStartEnd() {
    SlTheme {
        SearchTripError(
            errorType = ErrorType.SAME_START_END,
            requestId = "123456",
            onNavigateUp = {}
        )
    }
}

/**
 * This preview shows the icon, the message and a back link, with no extra text.
 */
@Preview("Journey No Results Error")
@Composable
fun ErrorPreviewEmptyResult() {
    SlTheme {
        SearchTripError(
            errorType = ErrorType.EMPTY_RESULT,
            onNavigateUp = {}
        )
    }
}

/**
 * This preview passes onRefreshSearch, which the Try again link of the location branch calls.
 */
@Preview("Journey Current Location Error")
@Composable
fun ErrorPreviewLocationDisabled() {
    SlTheme {
        SearchTripError(
            errorType = ErrorType.LOCATION_DISABLED,
            onRefreshSearch = {}
        )
    }
}
