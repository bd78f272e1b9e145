/*
 * Declares the contract for per-user stored state. That state covers whether each tutorial was
 * shown, app and per-tutorial view launch counts, the stop-areas ETag with its fetch time, and the
 * stored login JWT and user id. Implementations decide where these values live.
 */
package com.sl.slbiljetter.commons.data

import com.sl.slbiljetter.commons.util.TutorialType

interface UserPreferencesInterface {
    val storedPaymentProviderMethods: Set<String>?

    fun getShowedTutorial(tutorial: TutorialType): Boolean

    fun setShowedTutorial(tutorial: TutorialType)

    fun setAppLaunchCount(count: Int)

    fun getAppLaunchCount(): Int

    fun setViewLaunchCount(count: Int, tutorial: TutorialType)

    fun getViewLaunchCount(tutorial: TutorialType): Int

    fun storeStopAreasETag(eTag: String)

    fun storeStopAreasFetchTime(time: Long)

    fun getLoginJwt(): String?

    fun getLoginUserId(): String?

    fun getStopAreasETag(): String?

    fun getStopAreasFetchTime(): Long
}
