package com.sl.slbiljetter.commons.util.databinding

/** Listeners that toolbar layouts bind through the "navigationListener" and "menuListener" adapters. */
interface ToolbarListener {

    /** The toolbar's navigation (up) button. */
    interface Navigation {
        fun onNavigateUpClicked()
    }

    /** A click on a toolbar menu item, given by its id. */
    interface Menu {
        fun onMenuItemClicked(itemId: Int)
    }
}
