/*
 * Renders a settings screen where the user picks between following the system night mode, forced
 * light mode or forced dark mode. Each option's click handler first passes the mode's index to the
 * caller's store callback, then applies the mode through setThemeMode. The light and dark choices
 * also fire their own tracking callbacks. The highlighted option comes from AppCompatDelegate's
 * default night mode, converted by getThemeMode.
 */
package com.sl.slbiljetter.more.ui.colortheme

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.colortheme.composables.SelectThemeOptionsList
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedresources.ThemeMode
import com.sl.slbiljetter.sharedresources.getThemeMode
import com.sl.slbiljetter.sharedresources.setThemeMode

@Composable
fun ColorThemeScreen(
    onNavigateUp: () -> Unit,
    storeThemeModeSetting: (Int) -> Unit,
    trackView: () -> Unit,
    trackLightModeOverride: () -> Unit,
    trackDarkModeOverride: () -> Unit,
) {

    // Keyed on Unit, the effect runs once when the screen enters composition, so recompositions do
    // not report the view again.
    LaunchedEffect(Unit) {
        trackView.invoke()
    }

    Scaffold(
        topBar = {
            DefaultAppBar(title = R.string.color_theme, onNavigateUp = onNavigateUp)
        },
        backgroundColor = MaterialTheme.colors.background
    ) {
        // padding(it) applies the Scaffold's content padding, which keeps the column clear of the
        // top bar.
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colors.background)
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val themeOptionMap = listOf(
                ThemeModel(R.string.match_system_settings,
                    R.drawable.ic_mobile,
                    {
                        // The follow-system option stores and applies its mode but calls no
                        // tracking callback.
                        storeThemeModeSetting(ThemeMode.MODE_NIGHT_FOLLOW_SYSTEM.index)
                        setThemeMode(ThemeMode.MODE_NIGHT_FOLLOW_SYSTEM)
                    }),
                ThemeModel(R.string.light, R.drawable.ic_sun, {
                    storeThemeModeSetting(ThemeMode.MODE_NIGHT_NO.index)
                    setThemeMode(ThemeMode.MODE_NIGHT_NO)
                    trackLightModeOverride.invoke()
                }),
                ThemeModel(R.string.dark, R.drawable.ic_moon, {
                    storeThemeModeSetting(ThemeMode.MODE_NIGHT_YES.index)
                    setThemeMode(ThemeMode.MODE_NIGHT_YES)
                    trackDarkModeOverride.invoke()
                })
            )

            // The selection is read from the app-wide default night mode, not from the stored
            // setting.
            SelectThemeOptionsList(
                themeOptionMap,
                getThemeMode(AppCompatDelegate.getDefaultNightMode()).index,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }

}

@LightDarkModePreview
@Composable
fun ColorThemeScreenPreview() {
    SlTheme {
        // The preview passes no-op lambdas for all five callbacks, so clicks there neither store
        // nor track anything.
        ColorThemeScreen({}, { }, {}, {}, {})
    }
}
