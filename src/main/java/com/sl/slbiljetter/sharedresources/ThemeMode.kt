/*
 * Models the user's night-mode choice and turns a stored integer back into it. It also decides
 * whether dark colours apply for a Context and pushes the choice to AppCompatDelegate. A stored
 * index goes through getThemeMode and then through setThemeMode to take effect app-wide, while
 * isDarkModeEnabled answers for one Context.
 */
package com.sl.slbiljetter.sharedresources

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

enum class ThemeMode(val index: Int) {
    MODE_NIGHT_FOLLOW_SYSTEM(0),
    MODE_NIGHT_NO(1),
    MODE_NIGHT_YES(2)
}

/**
 * Inverse of index: for example 2 gives MODE_NIGHT_YES, while any unmapped value such as 0, -1 or
 * 5 falls back to following the system.
 */
fun getThemeMode(mode: Int): ThemeMode = when (mode) {
    1 -> ThemeMode.MODE_NIGHT_NO
    2 -> ThemeMode.MODE_NIGHT_YES
    else -> ThemeMode.MODE_NIGHT_FOLLOW_SYSTEM
}

fun ThemeMode.isDarkModeEnabled(context: Context): Boolean = when (this) {
    ThemeMode.MODE_NIGHT_YES -> true
    ThemeMode.MODE_NIGHT_NO -> false
    ThemeMode.MODE_NIGHT_FOLLOW_SYSTEM -> {
        val nightMode: Int? =
            context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        // Only an explicit "night no" from the system counts as light mode
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> true
        }
    }
}

fun setThemeMode(themeMode: ThemeMode) {
    when (themeMode) {
        ThemeMode.MODE_NIGHT_NO -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        ThemeMode.MODE_NIGHT_YES -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        ThemeMode.MODE_NIGHT_FOLLOW_SYSTEM -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
