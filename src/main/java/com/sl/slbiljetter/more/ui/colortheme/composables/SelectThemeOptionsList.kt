/*
 * Draws a vertical list of theme options on the primary colour. Each row shows an icon and a
 * label, and the selected row also shows a checkmark. The selected index starts at
 * startSelectedItem and is kept in saveable state. Tapping a row moves the selection to it and
 * then runs that row's action. Dividers separate the rows, and a preview renders three sample
 * options.
 */
package com.sl.slbiljetter.more.ui.colortheme.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.colortheme.ThemeModel
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@Composable
fun SelectThemeOptionsList(
    options: List<ThemeModel>,
    startSelectedItem: Int,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the index across recreation, so startSelectedItem only seeds the
    // first composition; passing a new value later does not move the checkmark, and an index
    // outside the list shows no checkmark at all.
    val state = rememberSaveable { mutableStateOf(startSelectedItem) }
    Column(
        modifier = modifier
            .wrapContentHeight(unbounded = true)
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary),
    ) {
        options.forEachIndexed { index, model ->
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The checkmark moves before the action runs, and both happen on every
                            // tap, including a tap on the row that is already selected.
                            state.value = index
                            model.action.invoke()
                        }
                        .padding(
                            start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The empty contentDescription gives this icon no spoken text, so the label is
                    // what describes the row.
                    Icon(
                        painter = painterResource(id = model.iconLeft),
                        contentDescription = "",
                        tint = MaterialTheme.colors.onPrimary
                    )

                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = stringResource(id = model.label),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.subtitle1
                    )

                    // The weighted spacer takes up the width left in the row, which pushes the
                    // checkmark against the end padding.
                    Spacer(Modifier
                        .weight(weight = 1f)
                        .fillMaxWidth())
                    if (index == state.value) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_simple_checkmark),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 16.dp),
                            tint = MaterialTheme.accentColors.interactionPrimaryActive,
                        )
                    }
                }
                // This compares with options.last() by equality rather than by index, so any
                // option equal to the last one also gets no divider; an empty list never reaches
                // this call.
                if (model != options.last()) Divider(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .fillMaxWidth()
                        .height(1.dp),
                    color = MaterialTheme.colors.surface,
                )
            }
        }
    }
}
@LightDarkModePreview
@Composable
fun SelectThemeOptionsListPreview() {
    // The actions do nothing, so tapping in the preview only moves the checkmark.
    val themeModel = listOf(
        ThemeModel(R.string.match_system_settings, R.drawable.ic_mobile) { },
        ThemeModel(R.string.light, R.drawable.ic_sun) { },
        ThemeModel(R.string.dark, R.drawable.ic_moon) { }
    )

    SlTheme {
        Surface(modifier = Modifier.fillMaxWidth()) {
            // Index 0 starts with the first option, the system-settings one, marked as selected.
            SelectThemeOptionsList(themeModel, 0)
        }
    }
}
