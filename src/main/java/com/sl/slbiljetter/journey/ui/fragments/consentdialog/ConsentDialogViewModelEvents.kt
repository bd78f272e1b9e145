/*
 * Event contract for reporting whether the user permits tracking.
 */
package com.sl.slbiljetter.journey.ui.fragments.consentdialog

interface ConsentDialogViewModelEvents {
    fun userApprovedTracking(approved: Boolean)
}
