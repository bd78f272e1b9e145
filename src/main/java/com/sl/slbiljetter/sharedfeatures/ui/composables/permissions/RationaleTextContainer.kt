package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

/**
 * Texts for a rationale prompt: heading, message and both button labels.
 */
data class RationaleTextContainer(
    // Heading.
    val headingRes: Int,

    // Message.
    val messageRes: Int,

    // Negative label.
    val negativeRes: Int,

    // Positive label.
    val positiveRes: Int,
)
