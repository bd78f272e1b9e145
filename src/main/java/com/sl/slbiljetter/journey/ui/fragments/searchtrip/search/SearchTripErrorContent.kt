package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.SearchTripError
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState

/*
* Muestra el error de la busqueda; el estado tiene que ser UIState.Error
* */

internal class SearchTripErrorContent(
    private val uiState: UIState,           //el estado de la ruta
    private val refresh: () -> Unit,        //las acciones de refrescar
    private val onBackClicked: () -> Unit,  //que se hace cuadno le demos en el icono <- de volver
    private val navigateToMetroMaps: () -> Unit, //navegar a los mapas
    private val navigateToSearchCache: (Location, Location) -> Unit //funcion para las caches de lo q se va buscando
) {
    /**
     * The error type and request id both come from that one error state.
     */
    @Composable
    operator fun invoke() {
        // The cast assumes the state is UIState.Error. Any other state throws ClassCastException
        // here, so build this only for the error state.
        SearchTripError(
            errorType = (uiState as UIState.Error).errorType,
            requestId = uiState.requestId,
            onRefreshSearch = refresh,
            onNavigateUp = onBackClicked,
            onNavigateToMetroMaps = navigateToMetroMaps,
            onNavigateToCache = SearchTripNavigateToSearchCache(navigateToSearchCache, uiState)
        )
    }

}
