package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

/** Default item key provider for the tickets list: no key. */
object TicketsContentNullKeyLambda : Function1<Any?, Nothing?> {
    /**
     * In Compose lazy lists, a null key makes items keyed by position.
     */
    override fun invoke(sl: Any?): Nothing? = null
}
