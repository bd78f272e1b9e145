/*
 * Backs the screen for adding or editing a favourite location. setMode sets up the toolbar, delete
 * button and history header, and in Edit mode it also fills in the stored location. onTextChanged
 * drops the focused location when the text no longer matches it, then fills the list with
 * type-ahead results or recent history. Tapping a list row makes that row the focused location.
 * saveFavoriteClicked stores the focused location under the typed custom name and then emits a
 * SAVE event. The focused location and the edited record's dbId are shared state that decide what
 * saving and deleting act on.
 */
package com.sl.slbiljetter.journey.ui.fragments.favorites

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.FavouriteLocationRepository
import com.sl.slbiljetter.repositories.journey.location.toDomain
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SetEditFavoriteViewModel(
    application: Application,
    private val searchableLocationRepository: SearchableLocationRepository,
    private val favouriteLocationRepository: FavouriteLocationRepository,
) : AndroidViewModel(application),
    FavoriteDataProvidable,
    FavoriteFragmentDataBindable {
    /**
     * Set only by Edit mode. While null, saving creates a new favourite and deleteFavorite just
     * runs its completion.
     */
    private var editedLocationDbIdReference: Long? = null
    private var locationInFocus: SearchableLocation? = null

    /**
     * Receives SAVE only after the insert coroutine finishes, and DELETE straight from
     * deleteFavoriteClicked.
     */
    private val _editActionLiveData = SingleLiveData<FavouriteEditActionWrapper>()
    val editActionLiveData: LiveData<FavouriteEditActionWrapper> = _editActionLiveData

    private val _searchLocationApiError = MutableLiveData<String>()
    val searchLocationApiError: LiveData<String> = _searchLocationApiError

    /**
     * Holds the ten most recently used search locations.
     */
    private val recentlySearchedLocations =
        searchableLocationRepository.getRecentlyUsedSearchLocations(10)
    /**
     * Each emission turns the history into recycler rows and posts them as the list contents.
     */
    private val recentlySearchedLocationsFlow: Flow<List<SearchableLocation>> =
        recentlySearchedLocations
            .asFlow()
            .onEach { results -> _listItems.postValue(results.map { it.toRecyclerViewItem() }) }

    /**
     * Collection runs upstream on Dispatchers.IO and ends when viewModelScope is cancelled.
     */
    init {
        recentlySearchedLocationsFlow
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private val _listItems = MutableLiveData<List<RecyclerItem>>()

    private val _address = MutableLiveData<String>()
    override val address: LiveData<String> = _address

    override val userFriendlyName: MutableLiveData<String> = MutableLiveData()

    private val _deleteButtonVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    override val deleteButtonVisibility: LiveData<Int> = _deleteButtonVisibility

    private val _saveButtonEnabledState: MutableLiveData<Boolean> = MutableLiveData()
    override val saveButtonEnabledState: LiveData<Boolean> = _saveButtonEnabledState

    private val _toolbarTitle = MutableLiveData<String>()
    override val toolbarTitle: LiveData<String> = _toolbarTitle

    private val _toolbarDescription = MutableLiveData<String>()
    override val toolbarDescription: LiveData<String> = _toolbarDescription

    override val listItems: LiveData<List<RecyclerItem>> = _listItems

    /**
     * A null value clears the focus but leaves the address text as it was. A location with no name
     * also leaves the address unchanged.
     */
    private fun setLocationInFocus(value: SearchableLocation?) {
        value?.let{
            it.name?.let { name ->
                _address.postValue(name)
            }
        }
        locationInFocus = value
    }

    private val _searchHistoryHeaderVisibility: MutableLiveData<Int> = MutableLiveData()
    override var searchHistoryHeaderVisibility: LiveData<Int> = _searchHistoryHeaderVisibility
    /**
     * Every update uses postValue, so observers see the new values on a later main-thread pass,
     * not inside this call.
     */
    fun setMode(mode: Mode) {
        when (mode) {
            is Mode.Edit -> {
                _toolbarTitle.postValue(getString(R.string.edit_favorites))
                _toolbarDescription.postValue(getString(R.string.edit_favorites) + " " + getString(R.string.header))
                _deleteButtonVisibility.postValue(View.VISIBLE)
                _searchHistoryHeaderVisibility.postValue(View.GONE)
                setLocationInFocus(mode.location)
                // Keeps the record id so that a later save overwrites this favourite and a delete
                // targets it.
                editedLocationDbIdReference = mode.location.dbId
                mode.location.name?.let {
                    _address.postValue(it)
                }
               mode.location.userCustomName?.let {
                    userFriendlyName.postValue(it)
                }
            }
            is Mode.View -> {
                _toolbarTitle.postValue(getString(R.string.add_favorites))
                _toolbarDescription.postValue(getString(R.string.add_favorites) + " " + getString(R.string.header))
                _deleteButtonVisibility.postValue(View.GONE)
                _searchHistoryHeaderVisibility.postValue(View.VISIBLE)
            }

        }
    }

    /**
     * Looks up the stored favourite by id and removes its location if one exists. Completion runs
     * on both paths, and synchronously on the caller's thread when there is no id.
     */
    fun deleteFavorite(completion: () -> Unit) {
        editedLocationDbIdReference?.let {
            viewModelScope.launch {
                favouriteLocationRepository.getFavouriteById(it).location?.let { location ->
                    favouriteLocationRepository.removeFavourite(location)
                }
                completion()
            }
        } ?: completion()
    }


    private fun SearchableLocation.toRecyclerViewItem(): RecyclerItem {

        // ADDRESS locations get the home icon and every other type gets the pin. The content
        // description follows the same split.
        val device = if (this.type == SearchableLocation.Type.ADDRESS) {
            R.drawable.ic_home
        } else {
           R.drawable.ic_pin
        }
        val deviceContentDesc = if(this.type == SearchableLocation.Type.ADDRESS){
            getString(R.string.address)
        } else {
            getString(R.string.stop_or_station)
        }
        val locationName =
            this.getLocationDisplayableName()

        val item = IconTitleIconItem(
            device,
            this.getLocationDisplayableName(),
            contentDescription = locationName,
            description = deviceContentDesc
        )
        // Tapping the row sends the location back to clickedOn, which makes it the focused
        // location.
        return IconTitleIconItemViewModel(item) {
            clickedOn(this)
        }.toRecyclerItem()
    }

    /**
     * A null string does nothing. For example, "Od" (two characters) shows the history, while
     * "Ode" queries up to ten type-ahead matches of all types. Only an IOException is turned into
     * the error message.
     */
    private fun updateSearches(searchString: String?) {
        searchString?.let { string ->
            if (string.length > 2) {
                _searchHistoryHeaderVisibility.postValue(View.GONE)
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val locations = searchableLocationRepository.getLocationsByTypeAhead(
                            string, 10, TravelPlannerRepository.TypeAheadType.ALL
                        )
                        _listItems.postValue(locations.map { it.toRecyclerViewItem() })
                    } catch (e: IOException) {
                        _searchLocationApiError.postValue(e.localizedMessage)
                    }
                }
            } else {
                _searchHistoryHeaderVisibility.postValue(View.VISIBLE)
                _listItems.postValue(recentlySearchedLocations.value?.map { it.toRecyclerViewItem() })
            }
        }
    }

    /**
     * For example, after a row named "X" is tapped and the field then reports "X", the focus stays
     * and save is enabled. Typing "Xa" clears the focus, starts a new search and disables save.
     */
    fun onTextChanged(text: String) {
        if (text != locationInFocus?.name) {
            setLocationInFocus(null)
            updateSearches(text)
        }
        if (locationInFocus == null) {
            // The delete button is also hidden in Edit mode once the focused location is lost.
            _deleteButtonVisibility.postValue(View.GONE)
            _saveButtonEnabledState.postValue(false)
        } else {
            _saveButtonEnabledState.postValue(true)
        }
    }

    /**
     * Does nothing when no location is focused. The custom name is read at the moment of the
     * click.
     */
    override fun saveFavoriteClicked() {
        locationInFocus?.copy(
            userCustomName = userFriendlyName.value
        )?.let { userDefinedLocation ->
            viewModelScope.launch {
                // A null dbId gives a new favourite; the edited id makes this save replace that
                // record.
                val location = userDefinedLocation.copy(favorite = true, dbId = editedLocationDbIdReference)
                // A missing custom name is stored as an empty string.
                favouriteLocationRepository.insertFavourite(location.toDomain(), customName = location.userCustomName.orEmpty())
                _editActionLiveData.postValue(FavouriteEditActionWrapper(FavouriteEditActionWrapper.Action.SAVE))
            }
        }
    }

    /**
     * Only signals the observer. The repository removal happens in deleteFavorite.
     */
    override fun deleteFavoriteClicked() {
        _editActionLiveData.postValue(FavouriteEditActionWrapper(FavouriteEditActionWrapper.Action.DELETE))
    }


    override fun clearAddressClicked() {
        _address.postValue("")
    }

    override fun clearUserFriendlyNameClicked() {
        userFriendlyName.postValue("")
    }

    override fun clickedOn(location: SearchableLocation) {
        setLocationInFocus(location)
    }

    /**
     * View sets up the screen for adding a favourite. Edit carries the existing location to
     * prefill the screen and to target it for saving and deleting.
     */
    sealed class Mode {
        object View : Mode()
        data class Edit(val location: SearchableLocation) : Mode()
    }
}
