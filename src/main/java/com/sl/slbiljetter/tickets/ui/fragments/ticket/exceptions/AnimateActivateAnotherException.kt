/*
 * Exception that requires a message and exposes it through the overridden message property.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.exceptions

class AnimateActivateAnotherException(override val message: String) : Exception(message)
