package com.sl.slbiljetter.journey.ui.fragments.favorites

/**
 * What the edit-favourite screen does after a button press: ask before deleting, or leave after
 * saving.
 */
class FavouriteEditActionWrapper(val action: Action) {
    enum class Action { DELETE, SAVE }
}
