/*
 * Fetches FAQ content for the device language from the MBS client and turns each returned root
 * into a section holding its title, a category and its question-answer pairs. getFaq wraps the
 * request in a cold flow that emits one list per collection, and roots whose category id matches
 * no case are dropped.
 */
package com.sl.slbiljetter.repositories.more.faq

import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.http.objects.mbs.faq.FaqRequest
import com.sl.slbiljetter.http.objects.mbs.faq.FaqResponse

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FaqRepository(private val mbsClient: SLMbsClient) {

    enum class FaqCategories {
        TICKETS, MISC, SL, UL, ARLANDA, UNKNOWN
    }

    data class FaqSection(
        val items: List<QuestionAnswer>,
        val headerTitle: String,
        val category: FaqCategories
    )

    data class QuestionAnswer(val question: String, val answer: String)

    fun getFaq(): Flow<List<FaqSection>> {
        /**
         * Each collection reads the default locale again and makes a new request, and client
         * exceptions reach the collector.
         */
        return flow {
            val language = Locale.getDefault().language
            val result = getFaqContent(language)

            emit(result.asFaqSections())
        }
    }

    private suspend fun getFaqContent(language: String): List<FaqResponse.Root> {
        return mbsClient.getFaqContent(FaqRequest.Root(language))
    }

    private fun List<FaqResponse.Root>.asFaqSections(): List<FaqSection> {
        return mapNotNull {
            FaqSection(
                items = it.faqs.asQuestionsAnswers(),
                headerTitle = it.title,
                // Sections with an unknown category id are left out
                category = when (it.categoryId) {
                    23 -> FaqCategories.TICKETS
                    25 -> FaqCategories.MISC
                    26 -> FaqCategories.SL
                    27 -> FaqCategories.UL
                    28 -> FaqCategories.ARLANDA
                    else -> {
                        null
                    }
                } ?: return@mapNotNull null
            )
        }
    }

    private fun List<FaqResponse.Faq>.asQuestionsAnswers(): List<QuestionAnswer> {
        return map {
            // Question order follows the response list.
            QuestionAnswer(it.filteredQuestion, it.filteredAnswer)
        }
    }
}
