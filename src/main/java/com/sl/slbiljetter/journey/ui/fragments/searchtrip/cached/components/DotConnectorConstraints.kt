package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

internal class DotConnectorConstraints(
    private val fromDotIconRef: ConstrainedLayoutReference,
    private val toDotIconRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(fromDotIconRef.bottom)
        constrainAs.bottom.linkTo(toDotIconRef.top, margin = 1.dp)
        constrainAs.centerHorizontallyTo(fromDotIconRef)
        // fillToConstraints sets the height to the gap between the two linked edges minus the 1 dp
        // margin. The element grows or shrinks as the dots move apart.
        constrainAs.height = Dimension.fillToConstraints
    }
}
