/*
 * Implements Tracking with empty bodies, so callers can pass a tracker that records nothing.
 */
package com.sl.slbiljetter.more.ui.paymentsettings

import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.TrackingBaseData
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

/**
 * Tracker for previews: drops every event.
 */
class TrackingNoOp : Tracking {
    override fun onEvent(category: String, action: String, name: String) {}
    override fun onInteraction(event: InteractionEvent) {}
    override fun onView(event: ViewEvent) {}
    /**
     * Exceptions are dropped too, even fatal ones.
     */
    override fun onException(throwable: Throwable, isFatal: Boolean, description: String) {}
    /**
     * Each call builds a new TrackingBaseData, so reads share no state.
     */
    override fun getBaseData(): TrackingBaseData = TrackingBaseData()
}
