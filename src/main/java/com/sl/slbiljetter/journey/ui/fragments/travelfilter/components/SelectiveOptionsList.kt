/*
 * Renders a single-choice list in Jetpack Compose: an optional uppercase title, then one tappable
 * row per option, with a checkmark on the selected row. The selection lives in remembered local
 * state seeded from startSelectedItem. A tap updates that state and then reports the index to the
 * caller, so the checkmark moves without the caller passing a new value back. A preview shows four
 * options with the first selected inside the app theme.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@Composable
fun SelectiveOptionsList(
    options: List<String>,
    startSelectedItem: Int,
    onItemClicked: (Int) -> Unit,
    title: String? = null,
) {
    // Since remember has no key, only the first startSelectedItem is used, and later changes to
    // that parameter do not move the checkmark. An index outside the options' range, such as -1,
    // shows no checkmark until a row is tapped.
    val selectedItemIndex = remember {
        mutableStateOf(startSelectedItem)
    }
    Column(
        modifier = Modifier
            .wrapContentHeight(unbounded = true)
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title adds no header, so the first option row sits at the top.
        title?.let {
            Text(
                text = it.uppercase(),
                modifier = Modifier.padding(bottom = 4.dp),
                color = MaterialTheme.colors.onBackground,
            )
        }

        options.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Writing the state triggers recomposition, so the checkmark follows the
                        // tap even when onItemClicked ignores the index.
                        selectedItemIndex.value = index
                        onItemClicked(index)
                    }
                    .padding(
                        top = 16.dp,
                        bottom = 16.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = option,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1,
                )
                // The weighted spacer takes all leftover row width, which pushes the checkmark to
                // the right edge.
                Spacer(modifier = Modifier
                    .weight(
                        weight = 1f,
                        fill = true,
                    )
                    .fillMaxWidth(),
                )
                // Matching by index, not by text, means at most one row is checked even when two
                // options share the same string.
                if (index == selectedItemIndex.value) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_simple_checkmark),
                        contentDescription = null,
                        tint = MaterialTheme.accentColors.interactionPrimaryActive,
                    )
                }
            }
        }
    }
}

@LightDarkModePreview
@Composable
fun SelectiveOptionsListPreview() {
    SlTheme {
        SelectiveOptionsList(
            options = listOf(
                "Lista",
                "Tidstabell",
                "Linje",
                "Karta",
            ),
            startSelectedItem = 0,
            onItemClicked = { },
            title = null,
        )
    }
}
