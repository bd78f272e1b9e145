/*
 * Chains a modifier built from a fresh Modifier onto the receiver only when condition holds, else
 * returns the receiver unchanged.
 */
package com.sl.slbiljetter.journey.util

import androidx.compose.ui.Modifier

inline fun Modifier.conditional(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier {
    return if (condition) then(modifier(Modifier)) else this
}
