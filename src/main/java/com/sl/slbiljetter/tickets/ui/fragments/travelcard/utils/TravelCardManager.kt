/*
 * Callbacks keyed by bearer ID for renaming, cancelling and deleting travel cards; deleteCard also
 * takes an onDone callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.utils

interface TravelCardManager {
    fun cardNameSetTo(name: String?, bearerId: String)
    fun cardNameSetCanceled(bearerId: String)
    fun cancelDeleteCard(bearerId: String)
    fun deleteCard(bearerId: String, onDone: () -> Unit)
}
