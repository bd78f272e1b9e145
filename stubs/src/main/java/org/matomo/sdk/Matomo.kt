// Stand-in for the Matomo Android analytics SDK (org.matomo.sdk, not served by Maven Central): only
// the members the app calls. Nothing is sent anywhere; a Tracker keeps the events it is given in
// memory (Tracker.events), as an unreachable analytics server would leave them on the device.
package org.matomo.sdk

import android.content.Context

class Matomo private constructor(val context: Context) {
    companion object {
        @Volatile private var instance: Matomo? = null

        @JvmStatic
        fun getInstance(context: Context): Matomo =
            instance ?: synchronized(this) { instance ?: Matomo(context.applicationContext ?: context).also { instance = it } }
    }
}

class TrackerBuilder(val apiUrl: String, val siteId: Int) {
    fun build(matomo: Matomo): Tracker = Tracker(matomo, apiUrl, siteId)

    companion object {
        @JvmStatic
        fun createDefault(apiUrl: String, siteId: Int) = TrackerBuilder(apiUrl, siteId)
    }
}

/** One event's parameters, by name (e.g. "e_c", "action_name", "dimension1"). */
class TrackMe {
    private val values = LinkedHashMap<String, String>()
    @Synchronized fun set(key: String, value: String?): TrackMe = apply { if (value == null) values.remove(key) else values[key] = value }
    @Synchronized fun get(key: String): String? = values[key]
    @Synchronized fun toMap(): Map<String, String> = LinkedHashMap(values)
}

class Tracker internal constructor(val matomo: Matomo, val apiUrl: String, val siteId: Int) {
    private val tracked = ArrayList<Map<String, String>>()
    /** Events tracked so far, oldest first; each carries the session it was tracked in ("_session"). */
    val events: List<Map<String, String>> get() = synchronized(tracked) { tracked.toList() }
    private var session = 1

    fun startNewSession() = synchronized(tracked) { session++ }

    fun track(trackMe: TrackMe): Tracker = apply {
        synchronized(tracked) { tracked += trackMe.toMap() + ("_session" to session.toString()) }
    }
}
