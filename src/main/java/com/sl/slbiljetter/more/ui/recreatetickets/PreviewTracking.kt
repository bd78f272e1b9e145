package com.sl.slbiljetter.more.ui.recreatetickets

import com.sl.slbiljetter.more.ui.paymentsettings.TrackingNoOp
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking

/**
 * The tracker that previews pass: it drops every event.
 */
internal fun getTracking(): Tracking = TrackingNoOp()
