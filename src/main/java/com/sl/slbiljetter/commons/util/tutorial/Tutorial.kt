/*
 * Decides whether a one-off tooltip hint should appear, from launch counters and a shown flag kept
 * in shared preferences. The counters come through TutorialHelper. Attach the tooltip with
 * setTooltip, and optionally add setDismissListener, before any show call. Dismissing the tooltip
 * is what marks the tutorial as shown. That flag then blocks the app-launch conditions on later
 * checks.
 */
package com.sl.slbiljetter.commons.util.tutorial

import android.view.View
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.ui.tooltip.OnTooltipDismissListener
import com.sl.slbiljetter.commons.ui.tooltip.Tooltip
import com.sl.slbiljetter.commons.util.TutorialType

class Tutorial(
    private val type: TutorialType,
    private val showAtAppLaunchCount: Int? = null,
    private val showAtViewLaunchCounts: List<Int>? = null,
    private val showAfterAppLaunchCount: Int? = null
) {
    /**
     * Null until setTooltip is called; the show methods need it set.
     */
    private var tooltip: Tooltip? = null
    /**
     * Kept so that a tooltip set after setDismissListener still gets the wrapped listener.
     */
    private var dismissListener: OnTooltipDismissListener? = null

    // Every configured condition must hold; unset conditions are ignored.
    private fun shouldShow(sharedPreferenceHandler: SharedPreferenceHandler): Boolean {
        val appLaunchCount = TutorialHelper.getAppLaunchCount(sharedPreferenceHandler)
        val viewLaunchCount = TutorialHelper.getViewLaunchCount(type, sharedPreferenceHandler)
        // Example: with showAtAppLaunchCount 3, this holds only on the third app launch, and only
        // if the tutorial was never dismissed.
        val showAtLaunchCount = showAtAppLaunchCount
            ?.let { appLaunchCount == showAtAppLaunchCount && !hasShown(sharedPreferenceHandler) }
            ?: true
        // This condition does not check the shown flag, so a listed view count can show the
        // tooltip again.
        val showAtViewLaunchCount =
            showAtViewLaunchCounts?.let { list -> list.any { viewLaunchCount == it } } ?: true
        // Example: with showAfterAppLaunchCount 3, this holds on every launch from the third until
        // the tutorial is dismissed.
        val showAfterLaunchCount = showAfterAppLaunchCount
            ?.let { appLaunchCount >= showAfterAppLaunchCount && !hasShown(sharedPreferenceHandler) }
            ?: true
        return showAtLaunchCount && showAtViewLaunchCount && showAfterLaunchCount
    }

    internal fun didShow(sharedPreferenceHandler: SharedPreferenceHandler) {
        sharedPreferenceHandler.setShowedTutorial(type)
    }

    private fun hasShown(sharedPreferenceHandler: SharedPreferenceHandler): Boolean {
        return sharedPreferenceHandler.getShowedTutorial(type)
    }

    fun setTooltip(tooltip: Tooltip, sharedPreferenceHandler: SharedPreferenceHandler): Tutorial {
        // Reuses a listener set earlier by setDismissListener; otherwise dismissal just records
        // the tutorial as shown.
        tooltip.onDismissListener = dismissListener ?: object : OnTooltipDismissListener {
            override fun onTooltipDismiss() {
                didShow(sharedPreferenceHandler)
            }
        }
        this.tooltip = tooltip
        return this
    }

    fun setDismissListener(
        listener: OnTooltipDismissListener,
        sharedPreferenceHandler: SharedPreferenceHandler
    ): Tutorial {
        // Runs the caller's listener first, then marks the tutorial as shown.
        val newListener = object : OnTooltipDismissListener {
            override fun onTooltipDismiss() {
                listener.onTooltipDismiss()
                didShow(sharedPreferenceHandler)
            }
        }
        dismissListener = newListener
        // Also rewires a tooltip that was attached before this call.
        tooltip?.onDismissListener = newListener
        return this
    }

    /**
     * Returns null when the conditions hold and the anchor is non-null but the tooltip call yields
     * null, as with no tooltip set; otherwise returns Unit, even when nothing was shown.
     */
    fun showAbove(anchor: View?, sharedPreferenceHandler: SharedPreferenceHandler): Unit? {
        if (shouldShow(sharedPreferenceHandler)) {
            // A null anchor skips showing and still returns Unit.
            anchor?.let {
                tooltip?.showAbove(anchor) ?: return null
            }
        }
        return Unit
    }

    fun showBelow(anchor: View, sharedPreferenceHandler: SharedPreferenceHandler): Unit? {
        if (shouldShow(sharedPreferenceHandler)) {
            tooltip?.showBelow(anchor) ?: return null
        }
        return Unit
    }

    fun showCentered(anchor: View, sharedPreferenceHandler: SharedPreferenceHandler): Unit? {
        if (shouldShow(sharedPreferenceHandler)) {
            tooltip?.showCentered(anchor) ?: return null
        }
        return Unit
    }
}
