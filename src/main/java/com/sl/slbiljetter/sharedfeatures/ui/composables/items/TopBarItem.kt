/*
 * Describes a top bar as data: a title string resource id, an optional LeftAction, an optional
 * list of TopAppBarAction entries and a flag for focusing the back button.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables.items

data class TopBarItem(
    val titleStringResource: Int,
    val leftAction: LeftAction? = null,
    val actions: List<TopAppBarAction>? = null,
    val requestFocusOnBackButton: Boolean = false,
)
