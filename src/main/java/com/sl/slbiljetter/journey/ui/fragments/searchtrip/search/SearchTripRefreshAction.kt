package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/*
* Envuelve la accion de refrescar la busqueda
* */


internal class SearchTripRefreshAction(private val refresh: () -> Unit): () -> Unit {
    override fun invoke() {
        // This only forwards to refresh. Nothing runs before or after the call.
        refresh()
    }
}
