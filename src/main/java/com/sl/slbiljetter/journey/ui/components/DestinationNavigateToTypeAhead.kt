/*
 * Opens the type-ahead search with true; the departure variant passes false.
 */
package com.sl.slbiljetter.journey.ui.components

private class DestinationNavigateToTypeAhead(private val onNavigateToSearchTripTypeAhead: (Boolean) -> Unit): () -> Unit {
  override fun invoke() {
    onNavigateToSearchTripTypeAhead(true)
  }
}
