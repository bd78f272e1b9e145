/*
 * Holds fixed composable lambdas that draw the empty departure row, either on its own or wrapped.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val emptyDepartureRowLambda1: @Composable () -> Unit = {
    EmptyDepartureRow()
}
/**
 * Reuses the first lambda as the Surface content, stretched to full width.
 */
internal val emptyDepartureRowLambda2: @Composable () -> Unit = {
    Surface(modifier = Modifier.fillMaxWidth(), content = emptyDepartureRowLambda1)
}
