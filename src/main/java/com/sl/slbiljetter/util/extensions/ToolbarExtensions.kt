/*
 * Installs a Toolbar as the activity's support action bar and sets title, subtitle and up button
 * from optional arguments.
 */
package com.sl.slbiljetter.util.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Passing no title, subtitle or icon hides the title area and the up button.
 */
fun Toolbar.setAsCustomActionBar(activity: AppCompatActivity) =
    setAsActionBar(activity, null, null, false, null)

private fun Toolbar.setAsActionBar(
    activity: AppCompatActivity,
    title: String? = null,
    subtitle: String? = null,
    displayBackIcon: Boolean = true,
    backIconResId: Int? = null
) {
    activity.setSupportActionBar(this)
    activity.supportActionBar?.let {
        // The title area is shown only when a title or subtitle is given.
        it.setDisplayShowTitleEnabled(title != null || subtitle != null)
        it.setDisplayHomeAsUpEnabled(displayBackIcon)
        backIconResId?.let { drawable-> it.setHomeAsUpIndicator(drawable) }
        it.title = title
        it.subtitle = subtitle
    }
}
