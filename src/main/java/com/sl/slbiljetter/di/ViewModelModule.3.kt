package com.sl.slbiljetter.di

import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.AddFavouriteViewModel
import com.sl.slbiljetter.journey.ui.fragments.departure.result.DepartureResultViewModel
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.DepartureTypeAheadViewModel
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.JourneyNavigationViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.FavouriteDepartureViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.TrafficInformationViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.impl.ExcludeLinesViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import se.sl.android.config.RemoteConfig

val searchViewModelModule = module {
}

val departureViewModelModule = module {
    // Each get() is resolved from the parameter's declared type, so two parameters of the same
    // type receive the same binding, and each type must be registered in some loaded module.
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
    viewModel { FavouriteDepartureViewModel() }
}

val mapViewModelModule = module {
}

val journeyViewModelModule = module {
    viewModel {
        JourneyNavigationViewModel(
            androidApplication(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        val application = androidApplication()
        // Transport modes with realtime tracking enabled through remote config
        val transportTypes = ArrayList<TransportType>()
        // Flags are read each time Koin builds this view model, so a remote config change only
        // reaches view models created after it. The false default leaves a mode out when its key
        // is absent.
        if (RemoteConfig.getInstance(application).getBooleanValue("realtime_enabled_transport_mode_bus", false)) {
            transportTypes.add(TransportType.BUS)
        }
        if (RemoteConfig.getInstance(application).getBooleanValue("realtime_enabled_transport_mode_metro", false)) {
            transportTypes.add(TransportType.METRO)
        }
        if (RemoteConfig.getInstance(application).getBooleanValue("realtime_enabled_transport_mode_ferry", false)) {
            transportTypes.add(TransportType.FERRY)
        }
        if (RemoteConfig.getInstance(application).getBooleanValue("realtime_enabled_transport_mode_train", false)) {
            transportTypes.add(TransportType.TRAIN)
        }
        if (RemoteConfig.getInstance(application).getBooleanValue("realtime_enabled_transport_mode_tram", false)) {
            transportTypes.add(TransportType.TRAM)
        }
        // The list follows the order of the checks (bus, metro, ferry, train, tram) and is empty
        // when every flag is off.
        JourneyViewModel(
            androidApplication(),
            get(),
            transportTypes
        )
    }
    viewModel { AddFavouriteViewModel(androidApplication(), get(), get()) }
    viewModel { TrafficInformationViewModel(androidApplication(), get()) }
    viewModel { ExcludeLinesViewModel(androidApplication(), get(), get()) }
}

val ticketViewModelModule = module {
}

val moreViewModelModule = module {
}

val viewModelModule = module {
}
