package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.MainSearchTripViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.CachedSearchesViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.SearchDetailsViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.SearchDetailsMapViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.SearchTripViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.SearchTripTypeAheadViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelFilterViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.bikedistance.BikeDistanceViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.TravelViaFilterViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime.TravelViaFilterExtraTimeViewModel
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import se.sl.android.config.RemoteConfig

val searchViewModelModule = module {

    viewModel { MainSearchTripViewModel() }

    viewModel {
        // Each get() is resolved from the type of the constructor parameter it fills, so a
        // constructor parameter added later needs another get() here.
        SearchTripViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        SearchTripTypeAheadViewModel(get(), get(), get(), get())
    }

    viewModel {
        SearchDetailsViewModel(get(), get(), get(), get(), get())
    }

    viewModel {
        TravelFilterViewModel(get(), get(), get(), get())
    }

    viewModel {
        BikeDistanceViewModel(
            get(),
            get()
        )
    }

    viewModel {
        val application = androidApplication()
        // The explicit types choose which Koin definitions are resolved. The arguments below must
        // keep the constructor's parameter order.
        val travelFilterRepository: TravelFilterRepository = get()
        val locationRepository: LocationRepository = get()
        TravelViaFilterViewModel(application, locationRepository, travelFilterRepository)
    }

    viewModel {
        TravelViaFilterExtraTimeViewModel(androidApplication(), get())
    }

    viewModel {
        // The flag is read each time a SearchDetailsMapViewModel is created, so a changed remote
        // value only reaches later instances. When the key has no value, false is used.
        val isRealtimeEnabled = RemoteConfig.getInstance(androidApplication())
            .getBooleanValue("is_realtime_enabled_in_search_details", false)
        SearchDetailsMapViewModel(
            get(),
            get(),
            get(),
            get(),
            isRealtimeEnabled
        )
    }

    viewModel {
        CachedSearchesViewModel(get(), get(), get(), get(), get())
    }

    viewModel {
        DateAndTimePickerViewModel(get())
    }
}
