/*
 * Combines the per-card network flows, and each time any of them emits after all have emitted
 * once, it saves the fetched travel cards along with the locally kept data of the saved cards. A
 * failure sets the shared failure flag, which the caller holds, and goes to the view model's error
 * handler. The combined flow emits the Result of each save.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.domain.ticket.appdomain.SavedCardMigration
import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCard
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.onResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class SyncCardsCombinedFlow(
    private val flowArray: Array<Flow<NetworkResponse<TravelCard>>>,
    private val viewModel: MySlCardViewModel,
    private val savedCards: List<SavedCard>,
    private val failure: Ref.BooleanRef
) : Flow<Result<Unit>> {

    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        combine(*flowArray) { responses ->

            val travelCards = mutableListOf<TravelCard>()

            // Failed responses are left out of the saved list, so with three flows and one failure
            // only two cards are saved.
            responses.forEach { maybeCard ->
                maybeCard.onResult(
                    success = { travelCards.add(it) },
                    failure = {
                        failure.element = true
                        viewModel.handleGetAndSyncCardsError(it.exception)
                    }
                )
            }

            viewModel.travelCardRepository.saveTravelCards(travelCards,
                // bearer id of each saved card mapped to its locally kept data
                savedCards.associate { it.bearerId to SavedCardMigration(it.added, it.customName) }
            )
        }.collect(collector)
    }
}
