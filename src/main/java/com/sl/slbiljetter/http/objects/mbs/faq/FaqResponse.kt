/*
 * Describes an FAQ payload read with kotlinx.serialization: a titled list of ranked
 * question/answer entries plus a category id, with named category id constants. Each entry derives
 * display text from its raw fields.
 */
package com.sl.slbiljetter.http.objects.mbs.faq

import kotlinx.serialization.Serializable

object FaqResponse {

    @Serializable
    data class Root(val faqs: List<Faq>, val title: String, val categoryId: Int) {
        companion object {
            const val TICKETS = 23
            const val MISC = 25
            const val SL = 26
            const val UL = 27
            const val ARLANDA = 28
        }
    }

    @Serializable
    data class Faq(val q: String, val a: String, val rank: Int) {
        // Question and answer with a leading "!!!" prefix removed
        val filteredQuestion = when (q.startsWith("!!!")) {
            // Removes only one leading "!!!", so "!!!!Hi" becomes "!Hi".
            true -> q.substring(3)
            false -> q
        }

        val filteredAnswer = when (a.startsWith("!!!")) {
            true -> a.substring(3)
            false -> a
        }
    }
}
