/*
 * A singleton exception with no message or cause, so every throw reuses the same instance.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

object UnknownCardException : Exception()
