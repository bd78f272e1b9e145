/*
 * Draws a 4dp-high horizontal bar in a colour the caller chooses.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Line(color: Color) {
  // The start padding comes first, so the coloured area begins 16dp in from the left edge.
  Surface(
    modifier = Modifier
      .height(4.dp)
      .padding(start = 16.dp)
      .fillMaxWidth(),
    color = color
  ) {

  }
}
