/*
 * A shared callback for app update info that ignores every value it receives.
 */
package com.sl.slbiljetter

import com.google.android.play.core.appupdate.AppUpdateInfo

object OnResumeUpdateCallback : Function1<AppUpdateInfo, Unit> {
    override fun invoke( info : AppUpdateInfo ) {}
}
