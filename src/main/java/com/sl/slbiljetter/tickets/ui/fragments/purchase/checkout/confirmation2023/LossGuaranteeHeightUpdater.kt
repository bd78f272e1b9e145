/*
 * Stores a measured layout's height in shared Compose state, converting pixels to Dp with the
 * given density.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class LossGuaranteeHeightUpdater(private val lossGuaranteeHeight: MutableState<Dp>, private val localDensity: Density) : ((LayoutCoordinates) -> Unit) {

	override fun invoke(coordinates: LayoutCoordinates) {
		// Readers of this state recompose when it changes; 300 px at density 2.0 stores 150.dp.
		lossGuaranteeHeight.value = localDensity.run { coordinates.size.height.toDp() }
	}
}
