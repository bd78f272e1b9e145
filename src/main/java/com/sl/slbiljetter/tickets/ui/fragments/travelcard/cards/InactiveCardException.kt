/*
 * A single shared error for an inactive card, with no message or cause.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

object InactiveCardException : Exception()
