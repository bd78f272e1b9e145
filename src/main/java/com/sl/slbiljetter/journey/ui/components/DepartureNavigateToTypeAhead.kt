/*
 * Opens the type-ahead search with false; the destination variant passes true.
 */
package com.sl.slbiljetter.journey.ui.components

private class DepartureNavigateToTypeAhead(private val onNavigateToSearchTripTypeAhead: (Boolean) -> Unit): () -> Unit {
  override fun invoke() {
    onNavigateToSearchTripTypeAhead(false)
  }
}
