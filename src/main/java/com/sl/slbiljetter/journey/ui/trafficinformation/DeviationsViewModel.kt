/*
 * Turns deviation lists into recycler items and exposes them as LiveData. DeviationsFragment calls
 * updateItems on every tab or filter change, and each call replaces the whole list.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.DeviationInfo
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.DeviationsInfoItem
import com.sl.slbiljetter.commons.ui.recycler.items.DeviationsInfoItemViewModel
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.journey.R

class DeviationsViewModel(app: Application) : AndroidViewModel(app) {
    private val _listItems = MutableLiveData<List<RecyclerItem>>()

    val listItems: LiveData<List<RecyclerItem>> = _listItems

    fun updateItems(deviations: List<DeviationInfo>, type: TransportType) {
        // postValue allows calls off the main thread. Each item takes its name and icon from the
        // shared type, plus the deviation details and validFrom formatted as yy-MM-dd HH:mm:ss
        // inside the valid_from string.
        _listItems.postValue(deviations.map {
            DeviationsInfoItemViewModel(
                DeviationsInfoItem(
                    getString(type.nameResource),
                    it.details,
                    getString(R.string.valid_from, it.validFrom.asString("yy-MM-dd HH:mm:ss")),
                    type.imageResource
                )
            ).toRecyclerItem()
        })
    }
}
