/*
 * Defines the analytics calls for events, interactions, screen views and exceptions, plus the
 * shared dimension data.
 */
package com.sl.slbiljetter.sharedfeatures.util.tracking

interface Tracking {
    fun onEvent(category: String, action: String, name: String)
    fun onInteraction(event: InteractionEvent)
    fun onView(event: ViewEvent)
    fun onException(throwable: Throwable, isFatal: Boolean, description: String)
    fun getBaseData(): TrackingBaseData
}
