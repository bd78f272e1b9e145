/*
 * Provides a flat top app bar with a back arrow, in three public overloads that differ only in how
 * the title is given: none, a string resource id, or a plain string. Each overload forwards its
 * arguments to the private Content, which builds the Material TopAppBar, so typography, color and
 * accessibility handling live in one place. Actions are placed in the bar's trailing row.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors

/**
 * Uses a default backgroundColor.
 */
@Composable
fun DefaultAppBar(
    color: Color = MaterialTheme.backgroundColors.primary,
    actions: @Composable RowScope.() -> Unit = {},
    onNavigateUp: () -> Unit
) {
    // With no title, Content gets text = null, so the title slot shows an empty string and the
    // back icon is described by the go-back string alone.
    Content(
        onNavigateUp = onNavigateUp,
        actions = actions,
        color = color,
    )
}

@Composable
fun DefaultAppBar(
    @StringRes title: Int,
    contentDescription: String? = null,
    color: Color = MaterialTheme.backgroundColors.primary,
    actions: @Composable RowScope.() -> Unit = {},
    onNavigateUp: () -> Unit
) {
    // The resource id is resolved here, during composition, so Content only ever receives a plain
    // string.
    Content(
        text = stringResource(title),
        contentDescription = contentDescription,
        onNavigateUp = onNavigateUp,
        actions = actions,
        color = color,
    )
}

@Composable
fun DefaultAppBar(
    title: String,
    contentDescription: String? = null,
    color: Color = MaterialTheme.backgroundColors.primary,
    actions: @Composable RowScope.() -> Unit = {},
    onNavigateUp: () -> Unit
) {
    Content(
        text = title,
        contentDescription = contentDescription,
        onNavigateUp = onNavigateUp,
        actions = actions,
        color = color,
    )
}

@Composable
private fun Content(
    text: String? = null,
    contentDescription: String? = null,
    onNavigateUp: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    color: Color
) {
    // The title is marked as a heading for accessibility services, and elevation is fixed at zero
    // so the bar draws no shadow.
    TopAppBar(
        title = {
            Text(
                modifier = Modifier.semantics { heading() },
                text = text ?: "",
                style = MaterialTheme.typography.subtitle1,
            )
        },
        navigationIcon = {
            IconButton(onClick = { onNavigateUp() }) {
                // Without an explicit contentDescription, the description joins the title and the
                // go-back string with a comma, dropping a null title; for title "Test" it reads
                // "Test, " followed by the go-back text.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = contentDescription ?: listOfNotNull(text, stringResource(R.string.go_back)).joinToString(", ")
                )
            }
        },
        actions = actions,
        backgroundColor = color,
        elevation = 0.dp,
    )
}

@Preview
@Composable
fun DefaultAppBarPreviewTitleAsInt() {
    SlTheme {
        // Passing the go-back string as title makes the icon description that string twice, joined
        // by a comma.
        DefaultAppBar(title = R.string.go_back, onNavigateUp = {})
    }
}

@Preview
@Composable
fun DefaultAppBarPreviewTitleAsString() {
    SlTheme {
        DefaultAppBar(title = "Test", onNavigateUp = {})
    }
}

@Preview
@Composable
fun DefaultAppBarPreviewWithoutTitle() {
    SlTheme {
        DefaultAppBar(onNavigateUp = {})
    }
}
