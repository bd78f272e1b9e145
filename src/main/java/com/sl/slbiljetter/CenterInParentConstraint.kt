/*
 * Constraint block that centers a ConstraintLayout child on its parent along both axes.
 */
package com.sl.slbiljetter

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterInParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.centerTo(constrainScope.parent)
    }
}
