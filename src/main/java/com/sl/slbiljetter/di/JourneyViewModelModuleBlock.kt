package com.sl.slbiljetter.di

import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.AddFavouriteViewModel
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.JourneyNavigationViewModel
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.TrafficInformationViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.impl.ExcludeLinesViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Used as a Module's definition block. Each viewModel entry below yields one instance per
 * ViewModelStoreOwner. Every get() is resolved by constructor parameter type when that ViewModel
 * is first requested, not when the module loads.
 */
internal object JourneyViewModelModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        // Included modules load together with this one, so the bindings they declare can satisfy
        // the get() calls below.
        includes(searchViewModelModule)
        includes(departureViewModelModule)
        includes(mapViewModelModule)

        viewModel {
            JourneyNavigationViewModel(
                tripContextRepository = get()
            )
        }

        viewModel {
            JourneyViewModel(
                tripContextRepository = get(),
                firebaseCrashlytics = get()
            )
        }

        viewModel {
            AddFavouriteViewModel(
                favoritesRepository = get(),
                tripContextRepository = get()
            )
        }

        viewModel {
            TrafficInformationViewModel(
                trafficInformationRepository = get(),
                lineRepository = get(),
                journeyPreferencesRepository = get()
            )
        }

        viewModel {
            ExcludeLinesViewModel(
                linePickerRepository = get(),
                journeyPreferencesRepository = get()
            )
        }

        // The transport type is passed as the first definition parameter
        viewModel { (transportType: TransportType) ->
            DeviationsViewModel(
                application = androidApplication(),
                transportType = transportType,
                trafficInformationRepository = get(),
                lineRepository = get(),
                locationRepository = get()
            )
        }

        // androidApplication() throws unless an Android context was supplied when Koin started.
        viewModel {
            RealTimePositionsViewModel(
                application = androidApplication(),
                trafficInformationRepository = get(),
                realTimePositionsRepository = get(),
                journeyPreferencesRepository = get()
            )
        }
    }
}
