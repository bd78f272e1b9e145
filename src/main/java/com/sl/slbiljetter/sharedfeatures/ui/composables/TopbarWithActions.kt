/*
 * Renders a flat Material top app bar from a TopBarItem, with a title marked as an accessibility
 * heading, an optional left navigation button and trailing action buttons. Every icon and text
 * label takes its color from TintColor, which maps an IconTint to a theme color. The item's
 * actions are first turned into composable lambdas, and the bar's actions slot then calls them in
 * list order. When a FocusRequester is passed, the back button attaches to it and can pull focus
 * to itself after layout.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.foundation.focusable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.items.IconTint
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.TopAppBarAction
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.TopBarItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors

@Composable
fun TintColor(iconTint: IconTint): Color {
    // The when covers both IconTint values: LIGHT uses the theme's onPrimary color and OTHER uses
    // the accent interactionCta color.
    return when (iconTint) {
        IconTint.LIGHT -> MaterialTheme.colors.onPrimary
        IconTint.OTHER -> MaterialTheme.accentColors.interactionCta
    }
}

@Composable
fun TopBarWithActions(
    item: TopBarItem,
    backgroundColor: Color = MaterialTheme.backgroundColors.primary,
    focusOnBackButtonRequester: FocusRequester? = null,
) {
    // Builds one composable per action and keeps list order. If item.actions is null, actions is
    // null and the actions slot draws nothing.
    val actions = item.actions?.map { action ->
        @Composable {
            // Close uses the standard close vector, CustomIcon uses a drawable resource and
            // CustomText shows a string label. All three sit inside an IconButton so the tap
            // target matches. Any other action subtype draws nothing.
            when (action) {
                is TopAppBarAction.Close -> {
                    IconButton(onClick = action.onPressed) {
                        Icon(
                            Icons.Default.Close,
                            contentDescription = stringResource(
                                id = action.contentDescriptionStringResource,
                            ),
                            tint = TintColor(action.tint),
                        )
                    }
                }
                is TopAppBarAction.CustomIcon -> {
                    IconButton(
                        onClick = action.onPressed,
                    ) {
                        Icon(
                            painter = painterResource(id = action.iconResource),
                            contentDescription = stringResource(
                                id = action.contentDescriptionStringResource,
                            ),
                            tint = TintColor(action.tint),
                        )
                    }
                }
                is TopAppBarAction.CustomText -> {
                    IconButton(onClick = action.onPressed) {
                        Text(
                            text = stringResource(id = action.textStringResource),
                            color = TintColor(action.tint),
                            fontFamily = action.fontFamily,
                        )
                    }
                }
                else -> {}
            }
        }
    }
    // With elevation 0 the bar casts no shadow. backgroundColor defaults to the theme's primary
    // background color. navigationIcon is null when leftAction is null, so the bar then leaves out
    // the navigation slot.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = item.titleStringResource),
                modifier = Modifier.semantics { heading() },
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1,
            )
        },
        navigationIcon = item.leftAction?.let {
            {
                // Both branches draw the same button. Only this branch adds the requester and
                // makes the button focusable.
                if (focusOnBackButtonRequester != null) {
                    IconButton(
                        onClick = it.onPressed,
                        modifier =
                        Modifier
                            .focusRequester(
                                focusOnBackButtonRequester,
                            )
                            .focusable()
                            .onGloballyPositioned {
                                // onGloballyPositioned runs after every placement, not just the
                                // first. While requestFocusOnBackButton is true, focus is
                                // requested again on each relayout. This works because
                                // focusRequester is attached earlier in the modifier chain.
                                if (item.requestFocusOnBackButton) {
                                    focusOnBackButtonRequester.requestFocus()
                                }
                            },
                    ) {
                        Icon(
                            painterResource(id = it.iconResource),
                            contentDescription = it.contentDescription,
                            tint = TintColor(it.tint),
                        )
                    }
                } else {
                    IconButton(onClick = it.onPressed) {
                        Icon(
                            painterResource(id = it.iconResource),
                            contentDescription = it.contentDescription,
                            tint = TintColor(it.tint),
                        )
                    }
                }
            }
        },
        actions = { actions?.forEach { it() } },
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    )
}
