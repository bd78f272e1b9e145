/*
 * Holds two composable lambdas that render EarlierTrips with a no-op callback, one starting with
 * expanded false and one with expanded true.
 */
@file:Suppress("ktlint")

package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object `ComposableSingletons$EarlierTripsKt` {

    /**
     * remember keeps the same state object across recompositions, so any value written to expanded
     * survives instead of resetting to false.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val expanded = remember { mutableStateOf(false) }

        EarlierTrips({}, expanded)
    }

    internal var lambda_2: @Composable () -> Unit = {
        val expanded = remember { mutableStateOf(true) }

        EarlierTrips({}, expanded)
    }
}
