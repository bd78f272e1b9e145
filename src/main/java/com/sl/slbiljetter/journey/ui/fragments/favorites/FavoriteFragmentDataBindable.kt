/*
 * Lists the state a data-bound favourite-editing layout reads, and the click handlers it calls.
 * Texts, visibility values and the save button's enabled flag are read-only LiveData for the view
 * to observe.
 */
package com.sl.slbiljetter.journey.ui.fragments.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

interface FavoriteFragmentDataBindable {
    val listItems: LiveData<List<RecyclerItem>>

    val toolbarTitle: LiveData<String>
    val toolbarDescription: LiveData<String>
    val searchHistoryHeaderVisibility: LiveData<Int>
    val deleteButtonVisibility: LiveData<Int>
    val saveButtonEnabledState: LiveData<Boolean>

    /** Editable fields
     */
    val address: LiveData<String>
    /**
     * Unlike address, this one is mutable, so the layout can write the edited name back into it.
     */
    val userFriendlyName: MutableLiveData<String>
    fun clearAddressClicked()
    fun clearUserFriendlyNameClicked()

    fun saveFavoriteClicked()
    fun deleteFavoriteClicked()
}
