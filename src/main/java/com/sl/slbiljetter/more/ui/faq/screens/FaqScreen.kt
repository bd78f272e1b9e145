/*
 * Renders an FAQ screen in Jetpack Compose. FaqScreen wraps a Scaffold with a back-navigating app
 * bar and picks the body from the UIState: a list of items, an error message or a loading bar.
 * FaqContent turns the FaqItem list into section headings and expandable question rows inside a
 * LazyColumn. Each FaqExpandableItem holds its own saveable expanded flag, which drives the
 * chevron rotation, the answer's visibility and the spoken description together. Two previews
 * render the result and loading states with sample data.
 */
package com.sl.slbiljetter.more.ui.faq.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.faq.UIState
import com.sl.slbiljetter.more.ui.faq.models.FaqItem
import com.sl.slbiljetter.more.ui.faq.models.FaqItem.ExpandableItem
import com.sl.slbiljetter.more.ui.faq.models.FaqItem.Title
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@ExperimentalAnimationGraphicsApi
@ExperimentalAnimationApi
@Composable
internal fun FaqScreen(
    uiState: UIState,
    navigateBack: () -> Unit
) {
    // The content lambda receives the Scaffold's inner padding as `it`, and each branch applies it
    // so the body is not drawn under the top bar; any other UIState subtype leaves the body empty.
    Scaffold(
        topBar = {
            DefaultAppBar(
                title = R.string.faq_title,
                onNavigateUp = navigateBack
            )
        },
        backgroundColor = MaterialTheme.colors.background,
        content = {
            when (uiState) {
                is UIState.Result -> FaqContent(uiState.items, it)
                is UIState.Error -> FaqError(it)
                is UIState.Loading -> LoadingBar(
                    Modifier.fillMaxSize().padding(it),
                    iconColor = MaterialTheme.colors.primary
                )
                else -> Unit
            }
        }
    )
}

@ExperimentalAnimationApi
@Composable
internal fun FaqContent(
    listItems: List<FaqItem>,
    paddingValues: PaddingValues = PaddingValues(0.dp)
) {
    // Rows are composed lazily, so only visible items are composed and each row's remembered state
    // lives only while that row is in the list.
    LazyColumn(
        modifier = Modifier.padding(paddingValues)
    ) {
        // No key is passed, so each row's saved expanded flag follows its position in the list
        // rather than its question; FaqItem subtypes other than the two handled produce an empty
        // row.
        items(listItems) { item ->
            when (item) {
                is ExpandableItem -> FaqExpandableItem(item.title, item.content)
                is Title -> FaqTitle(item.title)
                else -> Unit
            }
        }
    }
}

@Composable
internal fun FaqTitle(title: String) {
    // Section heading with extra top padding to separate it from the previous group.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 8.dp, bottom = 8.dp),
        text = title,
        color = MaterialTheme.colors.onPrimary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.subtitle1
    )
}

@ExperimentalAnimationApi
@Composable
internal fun FaqExpandableItem(question: String, answer: String) {
    // Starts collapsed; rememberSaveable keeps the flag across recomposition and configuration
    // changes, so an opened answer stays open after rotation.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // The chevron angle animates between 0 and 180 degrees over 300 ms; tapping a collapsed item
    // sets the target to 180 so the chevron flips to point up, and tapping again mid-animation
    // reverses from the current angle.
    val rotation by animateFloatAsState(
        targetValue = if(isExpanded) 180f else 0f,
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing
        )
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
    ) {
        // clickable comes before padding in the chain, so the 16 dp vertical padding is inside the
        // touch target and the whole row toggles the item.
        Row(
            modifier = Modifier
                .clickable { isExpanded = !isExpanded }
                .padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The action label follows the current state, so a screen reader announces hiding when
            // open and showing when closed.
            val expand = stringResource(
                if(isExpanded) R.string.hide_answer else R.string.show_answer
            )
            // weight(1f) lets the question fill the remaining width, keeping the chevron pinned at
            // the end; clearAndSetSemantics replaces the text's own semantics so the row is read
            // as the question followed by the action label.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .clearAndSetSemantics {
                        contentDescription = "$question $expand"
                    },
                text = question,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1
            )
            // The icon has no description because its meaning is already announced through the
            // question text's semantics.
            Image(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .rotate(rotation),
                painter = painterResource(id = R.drawable.ic_chevron_down_small),
                colorFilter = ColorFilter.tint(MaterialTheme.accentColors.interactionCta),
                contentDescription = null
            )
        }
        // The answer enters and leaves with AnimatedVisibility's default animations, so the column
        // grows and shrinks smoothly instead of jumping.
        AnimatedVisibility(visible = isExpanded) {
            Text(
                modifier = Modifier.padding(start = 24.dp, end = 16.dp, bottom = 16.dp),
                text = answer,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.caption
            )
        }
        // Drawn after the answer, so the divider always sits at the bottom of the item whether it
        // is expanded or not.
        Divider(color = MaterialTheme.colors.surface)
    }
}

/**
 * Shown for UIState.Error: a centered message that fills the available space below the app bar.
 */
@Composable
internal fun FaqError(paddingValues: PaddingValues = PaddingValues(0.dp)) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(
                id = com.sl.slbiljetter.more
                    .R.string.an_error_occurred_check_your_internet_connection
            ),
            color = MaterialTheme.colors.primaryVariant,
            style = MaterialTheme.typography.body1
        )
    }
}

@LightDarkModePreview
@Composable
private fun FaqScreenPreview() {
    // Sample data mixing one heading with two expandable questions, enough to preview both row
    // types.
    SlTheme { FaqScreen(uiState = UIState.Result(
        listOf(
            Title("General"),
            ExpandableItem(
                title = "What is the Example Tickets app?",
                content = "The Example Tickets app makes it easy to buy tickets for " +
                    "public transport on your mobile phone."
            ), ExpandableItem(
                title = "How do I get a travel card?",
                content = "You can register your travel card in the Example Tickets app. " +
                    "If you have any issues with your travel card, please contact customer service."
            )
        )
    ), navigateBack = { }) }
}

/**
 * Previews the loading branch, which shows only the app bar and the loading bar.
 */
@LightDarkModePreview
@Composable
private fun FaqScreenPreviewLoading() {
    SlTheme { FaqScreen(uiState = UIState.Loading, navigateBack = {}) }
}
