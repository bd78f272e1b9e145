/*
 * Checks, under Robolectric with a plain Application, that StringProviderImpl fills format
 * placeholders from Long, Int and String arguments, and that the app's plural resource picks its
 * singular or plural form by quantity.
 */
package com.sl.slbiljetter.sharedresources

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringProviderImplTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun formatArgumentsFillTheirPlaceholdersAndPluralsPickTheirForm() {
        val strings = StringProviderImpl(context)
        // Long arguments, as the duration formatters pass them
        assertEquals("1 h 5 min", strings.stringFrom(R.string.time_hours, 1L, 5L))
        // Int and String arguments mixed in one call fill the three placeholders in the order
        // given.
        assertEquals("Stop 2, Odenplan, 12:30",
            strings.stringFrom(R.string.content_description_trip_leg_stop_name, 2, "Odenplan", "12:30"))
        // quantity passed twice, as getPluralStringOrNull does
        assertEquals("1 minute", context.resources.getQuantityString(R.plurals.amount_minutes, 1, 1))
        assertEquals("5 minutes", context.resources.getQuantityString(R.plurals.amount_minutes, 5, 5))
    }
}
