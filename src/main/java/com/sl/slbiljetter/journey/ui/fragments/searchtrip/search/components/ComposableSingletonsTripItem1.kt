/*
 * Renders TripItem from previewTripItemModel; @JvmField exposes it without a getter.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.runtime.Composable

@JvmField
val tripItemPreview: @Composable () -> Unit = { TripItem(tripItem = previewTripItemModel()) }
