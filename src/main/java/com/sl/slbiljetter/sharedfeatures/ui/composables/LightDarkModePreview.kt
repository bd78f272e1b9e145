/*
 * Declares a marker annotation with no parameters or members, so applying it attaches no values.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

annotation class LightDarkModePreview
