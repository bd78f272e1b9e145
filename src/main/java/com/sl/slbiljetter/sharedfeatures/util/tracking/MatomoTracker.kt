/*
 * Sends app analytics to a Matomo tracker. Each public tracking call checks the constructor's
 * trackingEnabled flag immediately. It then launches a coroutine on the IO dispatcher in appScope,
 * reads the first value of the repository's permission flow, and sends nothing if that value is
 * false. Events, interactions and screen views are built with TrackHelper, tagged with the device
 * and accessibility dimensions from getBaseData, and handed to tracker.track.
 */
package com.sl.slbiljetter.sharedfeatures.util.tracking

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.CustomDimension
import org.matomo.sdk.extra.TrackHelper
import timber.log.Timber

/**
 * trackingEnabled gates every call before any coroutine starts. The repository's permission is
 * read again inside each launched job, so a change to it applies to jobs that run afterwards.
 */
class MatomoTracker(
    private val context: Context,
    private val tracker: Tracker,
    private val trackingEnabled: Boolean,
    private val trackingRepository: TrackingRepository,
    private val appScope: CoroutineScope
) : Tracking {

    /**
     * Returns before anything is tracked, because building and sending the event happen inside the
     * launched coroutine.
     */
    override fun onEvent(category: String, action: String, name: String) {
        if (trackingEnabled)
            appScope.launch(Dispatchers.IO) {
                // first() takes one current value and stops collecting, so the job ends after a
                // single check of the permission.
                trackingRepository.getTrackingPermittedFlow().first().also {
                    if (it) {

                        TrackHelper.track()
                            .event(category, action)
                            .name(name)
                            .build().also { e ->
                                getBaseData().applyAsCustomDimensions(e)
                                tracker.track(e)
                            }
                        Timber.d(name, category, action)
                    }
                }
            }
    }

    override fun onException(throwable: Throwable, isFatal: Boolean, description: String) {
        if (trackingEnabled)
            appScope.launch(Dispatchers.IO) {
                trackingRepository.getTrackingPermittedFlow().first().also {
                    if (it) {

                        // Unlike the other calls, the exception is sent directly through
                        // with(tracker), so it carries none of the base-data dimensions.
                        TrackHelper.track()
                            .exception(throwable)
                            .fatal(isFatal)
                            .description(description)
                            .with(tracker)
                        Timber.e(throwable, isFatal.toString(), description)
                    }
                }
            }

    }

    /**
     * Sends an interaction tagged with the base dimensions plus the event's own extras.
     */
    override fun onInteraction(event: InteractionEvent) {
        if (trackingEnabled)
            appScope.launch(Dispatchers.IO) {
                trackingRepository.getTrackingPermittedFlow().first().also {
                    if (it) {

                        TrackHelper.track()
                            .interaction(event.name, event.interaction)
                            .build()
                            .also {
                                getBaseData().applyAsCustomDimensions(it)
                                // Extras are set after the base data, so an extra that uses the
                                // same dimension id as a base field replaces that field's value.
                                event.extras.forEach { customDimension ->
                                    CustomDimension.setDimension(
                                        it,
                                        customDimension.dimension.id,
                                        customDimension.value
                                    )
                                }
                                // A new tracker session is started just before each interaction is
                                // tracked.
                                tracker.startNewSession()
                                tracker.track(it)
                            }
                        Timber.d(event.toString())
                    }
                }
            }
    }

    override fun onView(event: ViewEvent) {
        if (trackingEnabled)
            appScope.launch(Dispatchers.IO) {
                trackingRepository.getTrackingPermittedFlow().first().also {
                    if (it) {

                        // Joins the event path and view id with a slash; for example, path "home"
                        // and viewId "start" give the screen "home/start".
                        TrackHelper.track()
                            .screen(event.path + "/" + event.viewId)
                            .build()
                            .also {
                                getBaseData().applyAsCustomDimensions(it)
                                tracker.track(it)
                            }
                        Timber.d(event.toString())
                    }
                }
            }

    }

    /**
     * Reads the device state on every call instead of caching it, so each hit reflects the
     * settings at the moment its coroutine runs.
     */
    override fun getBaseData(): TrackingBaseData {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // True when at least one enabled accessibility service gives spoken feedback.
        val hasEnabledScreenReader = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN
        ).isNotEmpty()
        // A missing setting reads as 0 through the default argument and so counts as off; only the
        // value 1 counts as on.
        val hasEnabledHighContrast = Settings.Secure.getInt(
            context.contentResolver, "high_text_contrast_enabled", 0
        ) == 1
        val hasEnabledInvertedColors = Settings.Secure.getInt(
            context.contentResolver, "accessibility_display_inversion_enabled", 0
        ) == 1
        // The mask keeps only the night bits: a uiMode of 0x21 masks to 0x20, which is
        // UI_MODE_NIGHT_YES and gives "dark". An undefined night mode, or null resources or
        // configuration, gives an empty string.
        val colorScheme =
            when (context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_YES -> "dark"
                Configuration.UI_MODE_NIGHT_NO -> "light"
                else -> ""
            }

        // The app version is a fixed literal here, and the external keyboard dimension is always
        // reported as "false".
        return TrackingBaseData(
            appVersion = AppDimension(Dimension.APP_VERSION, "7.9.2"),
            isScreenReaderEnabled = AppDimension(
                Dimension.IS_SCREEN_READER_ENABLED,
                hasEnabledScreenReader.toString()
            ),
            isHighContrastEnabled = AppDimension(
                Dimension.IS_HIGH_CONTRAST_ENABLED,
                hasEnabledHighContrast.toString()
            ),
            isInvertedColorsEnabled = AppDimension(
                Dimension.IS_INVERTED_COLORS_ENABLED,
                hasEnabledInvertedColors.toString()
            ),
            colorScheme = AppDimension(Dimension.COLOR_SCHEME, colorScheme),
            isExternalKeyboardEnabled = AppDimension(
                Dimension.IS_EXTERNAL_KEYBOARD_ENABLED,
                "false"
            )
        )
    }

}
