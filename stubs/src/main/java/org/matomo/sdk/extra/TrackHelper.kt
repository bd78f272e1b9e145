// Stand-in for the Matomo Android SDK's event builders and custom dimensions (org.matomo.sdk.extra):
// only the members the app calls. Built events go to the in-memory Tracker of the stand-in.
package org.matomo.sdk.extra

import org.matomo.sdk.TrackMe
import org.matomo.sdk.Tracker

class TrackHelper private constructor() {
    open class Builder internal constructor(protected val trackMe: TrackMe) {
        fun build(): TrackMe = trackMe
        fun with(tracker: Tracker) { tracker.track(build()) }
    }
    class EventBuilder internal constructor(category: String, action: String) :
        Builder(TrackMe().set("e_c", category).set("e_a", action)) {
        fun name(name: String?) = apply { trackMe.set("e_n", name) }
    }
    class ExceptionBuilder internal constructor(throwable: Throwable) : Builder(TrackMe().set("e_c", "Exception").set("e_a", throwable.toString())) {
        fun fatal(fatal: Boolean) = apply { trackMe.set("fatal", fatal.toString()) }
        fun description(description: String?) = apply { trackMe.set("e_n", description) }
    }

    fun event(category: String, action: String) = EventBuilder(category, action)
    fun exception(throwable: Throwable) = ExceptionBuilder(throwable)
    fun interaction(name: String, interaction: String) = Builder(TrackMe().set("c_n", name).set("c_i", interaction))
    fun screen(path: String) = Builder(TrackMe().set("url", path).set("action_name", path))

    companion object {
        @JvmStatic fun track() = TrackHelper()
    }
}

object CustomDimension {
    /** Sets dimension [dimensionId] on the event; a null or empty value removes it. Returns whether the id is valid. */
    @JvmStatic
    fun setDimension(trackMe: TrackMe, dimensionId: Int, value: String?): Boolean {
        if (dimensionId < 1) return false
        trackMe.set("dimension$dimensionId", value?.takeIf { it.isNotEmpty() })
        return true
    }
}
