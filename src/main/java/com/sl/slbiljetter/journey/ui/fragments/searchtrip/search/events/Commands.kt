/*
 * Sealed set of one-off commands: none, or a failure toast with a message.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events

sealed class Commands {
	object Empty : Commands()
	data class ShowFailedTwoLoadTripsToast(val message: String) : Commands()
}
