/*
 * Lists the kinds of error a trip search can report; UIState.Error carries one.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.components

enum class ErrorType {
    NO_INTERNET,
    EMPTY_RESULT,
    SERVER_ERROR,
    SAME_START_END,
    LOCATION_DISABLED,
    NO_CACHE_RESULT,
    GENERIC_ERROR
}
