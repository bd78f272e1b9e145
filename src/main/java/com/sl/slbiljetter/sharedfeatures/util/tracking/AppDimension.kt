/*
 * Pairs one tracking dimension with its string value.
 */
package com.sl.slbiljetter.sharedfeatures.util.tracking

data class AppDimension(
    val dimension: Dimension,
    val value: String
)
