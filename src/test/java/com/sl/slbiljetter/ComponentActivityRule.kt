/*
 * Puts an outer rule around the compose rule in a chain, so the test activity is in Robolectric's
 * package manager before the compose rule launches it.
 */
package com.sl.slbiljetter

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Registers ui-test-manifest's test activity, which the app's manifest does not list, before [compose] starts it. */
fun withComponentActivity(compose: TestRule): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        val activity = ComponentName(app, ComponentActivity::class.java)
        // This leaves the package manager as it is when the activity is already registered.
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        // The MAIN action with the LAUNCHER category lets a start intent resolve to this activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(activity,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}).around(compose)
