/*
 * Shared settings for search-trip text input, progress display and the add-favorite list item.
 */
@file:JvmName("SearchTripViewModelKt")

package com.sl.slbiljetter.journey.ui.fragments.searchtrip

internal const val TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER = 3

internal const val TEXT_INPUT_DEBOUNCE_TIME_MS = 300L

internal const val PROGRESS_BAR_DELAY_MS = 250L

internal const val ADD_FAVORITE_RECYCLER_ITEM_ID = "search_trip_view_model_add_favorite_item"
