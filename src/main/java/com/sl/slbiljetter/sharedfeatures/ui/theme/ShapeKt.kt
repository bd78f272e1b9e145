/*
 * Sets the Material shape scale: small and medium corners round by 4 and 8 dp, while large stays
 * square.
 */
@file:JvmName("ShapeKt")

package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes: Shapes =
    androidx.compose.material.Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(8.dp),
        large = RoundedCornerShape(0.dp),
    )
