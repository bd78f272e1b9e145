/*
 * Declares the Koin modules that create the app's view models and groups them for loading. Search
 * and departure screens are declared inline or through named factory objects. The map, journey and
 * more modules wrap declaration blocks held as values. viewModelModule pulls in the journey,
 * ticket and more modules with includes and adds the main activity and consent dialog view models,
 * so loading it loads those three as well.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.MainActivityViewModel
import com.sl.slbiljetter.journey.ui.fragments.consentdialog.ConsentDialogViewModel
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import com.sl.slbiljetter.journey.ui.fragments.departure.result.DepartureResultViewModel
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.DepartureTypeAheadViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.FavouriteDepartureViewModel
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
import com.sl.slbiljetter.repositories.tracking.TrackingRepository

import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import se.sl.android.config.RemoteConfig

val searchViewModelModule = module {

    // The type argument fixes the binding that screens request, and the factory object supplies
    // the construction in place of a lambda.
    viewModel<MainSearchTripViewModel>(definition = MainSearchTripViewModelFactory)

    // Each get() is resolved from the type of the constructor parameter it fills, so a
    // constructor parameter added later needs another get() in the factory.
    viewModel<SearchTripViewModel>(definition = SearchTripViewModelFactory)
    viewModel<SearchTripTypeAheadViewModel>(definition = SearchTripTypeAheadViewModelFactory)

    viewModel<SearchDetailsViewModel>(definition = SearchDetailsViewModelFactory)

    viewModel<TravelFilterViewModel>(definition = TravelFilterViewModelFactory)

    viewModel {
        BikeDistanceViewModel(
            get(),
            get()
        )
    }

    viewModel {
        val application = androidApplication()
        // Typed locals make each get() resolve by its declared type, and they are passed with the
        // location repository first to match the constructor order, not the lookup order.
        val travelFilterRepository: TravelFilterRepository = get()
        val locationRepository: LocationRepository = get()
        TravelViaFilterViewModel(application, locationRepository, travelFilterRepository)
    }

    viewModel {
        TravelViaFilterExtraTimeViewModel(androidApplication(), get())
    }

    viewModel {
        // The realtime flag is read each time this definition runs, so a view model keeps the
        // value it was built with; an unset key yields false as the fifth argument.
        val isRealtimeEnabled = RemoteConfig.getInstance(androidApplication())
            .getBooleanValue(ConfigConstants.IS_REALTIME_ENABLED_IN_SEARCH_DETAILS, false)
        SearchDetailsMapViewModel(
            get(),
            get(),
            get(),
            get(),
            isRealtimeEnabled
        )
    }

    // The departure and destination ids are the two definition parameters.
    viewModel<CachedSearchesViewModel>(definition = CachedSearchesViewModelFactory)

    viewModel<DateAndTimePickerViewModel>(definition = DateAndTimePickerViewModelFactory)
}

val departureViewModelModule = module {
    viewModel { MainDeparturesViewModel(androidApplication(), get(), get()) }
    viewModel {
        DepartureTypeAheadViewModel(
            androidApplication(),
            get()
        )
    }
    viewModel {
        DepartureResultViewModel(
            androidApplication(),
            get(),
            get(),
            get()
        )
    }
    // This view model takes no constructor arguments, so its definition needs no lookups.
    viewModel { FavouriteDepartureViewModel() }
}

/**
 * Each of these three modules is built from a declaration value instead of an inline block, and
 * module() runs that value once here to fill the module.
 */
val mapViewModelModule = module(moduleDeclaration = MapViewModelModuleBlock)

val journeyViewModelModule = module(moduleDeclaration = JourneyViewModelModuleBlock)

val moreViewModelModule = module(moduleDeclaration = MoreViewModelModule)

val viewModelModule = module {
    includes(
        journeyViewModelModule,
        ticketViewModelModule,
        moreViewModelModule
    )
    viewModel<MainActivityViewModel>(definition = mainActivityViewModelDefinition)
    // Named arguments bind the application and the tracking repository, and the repository is
    // requested by its explicit type.
    viewModel { ConsentDialogViewModel(
        app = androidApplication(),
        trackingRepository = get<TrackingRepository>()
    ) }
}
