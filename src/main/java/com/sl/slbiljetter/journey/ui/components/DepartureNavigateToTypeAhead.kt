package com.sl.slbiljetter.journey.ui.components

/**
 * Opens type-ahead with false; the destination counterpart passes true instead.
 */
private class DepartureNavigateToTypeAhead(private val onNavigateToSearchTripTypeAhead: (Boolean) -> Unit): kotlin.Function0<kotlin.Unit> {
  override fun invoke() {
    onNavigateToSearchTripTypeAhead(false)
  }
}
