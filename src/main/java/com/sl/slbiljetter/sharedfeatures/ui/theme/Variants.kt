/*
 * Immutable holder for text styles that Material's Typography has no slot for; instances with
 * equal styles compare equal.
 */
package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.text.TextStyle

data class Variants(
        val body1Bold: TextStyle,
        val body1Italic: TextStyle,
        val body1BoldItalic: TextStyle,
        val body2Bold: TextStyle,
        val body2Italic: TextStyle,
        val body2BoldItalic: TextStyle,
        val appId: TextStyle
)
