/*
 * Registers the journey feature's view model factories on a given Koin module and pulls in three
 * more modules through includes. Each viewModel block runs when its view model is requested, and
 * every get() call resolves a constructor argument from the container by the type expected at that
 * position. The JourneyViewModel factory also reads remote-config flags at that moment. The
 * deviations factory needs a TransportType supplied by the caller as a parameter.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.AddFavouriteViewModel
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.JourneyNavigationViewModel
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.TrafficInformationViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.impl.ExcludeLinesViewModel
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import se.sl.android.config.RemoteConfig

internal object JourneyViewModelModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        // Included modules are loaded together with the module this block fills, so their
        // definitions can also be resolved from here.
        includes(searchViewModelModule)
        includes(departureViewModelModule)
        includes(mapViewModelModule)

        viewModel {
            JourneyNavigationViewModel(
                androidApplication(),
                get(),
                get(),
                get()
            )
        }

        viewModel {
            // Config is read each time this factory runs, so every newly created JourneyViewModel
            // sees the flag values current at that moment.
            val application = androidApplication()
            // Transport modes with realtime tracking enabled through remote config
            val transportTypes = ArrayList<TransportType>()
            // Flags are checked in a fixed order, so the list keeps the order BUS, METRO, FERRY,
            // TRAIN, TRAM, and a missing flag counts as false. With only bus and tram enabled, the
            // list is [BUS, TRAM]; with none enabled, it is empty.
            if (RemoteConfig.getInstance(application).getBooleanValue(ConfigConstants.REALTIME_ENABLED_TRANSPORT_MODE_BUS, false)) {
                transportTypes.add(TransportType.BUS)
            }
            if (RemoteConfig.getInstance(application).getBooleanValue(ConfigConstants.REALTIME_ENABLED_TRANSPORT_MODE_METRO, false)) {
                transportTypes.add(TransportType.METRO)
            }
            if (RemoteConfig.getInstance(application).getBooleanValue(ConfigConstants.REALTIME_ENABLED_TRANSPORT_MODE_FERRY, false)) {
                transportTypes.add(TransportType.FERRY)
            }
            if (RemoteConfig.getInstance(application).getBooleanValue(ConfigConstants.REALTIME_ENABLED_TRANSPORT_MODE_TRAIN, false)) {
                transportTypes.add(TransportType.TRAIN)
            }
            if (RemoteConfig.getInstance(application).getBooleanValue(ConfigConstants.REALTIME_ENABLED_TRANSPORT_MODE_TRAM, false)) {
                transportTypes.add(TransportType.TRAM)
            }
            // Each factory call builds its own list, so instances do not share it.
            JourneyViewModel(
                androidApplication(),
                get(),
                transportTypes
            )
        }

        viewModel { AddFavouriteViewModel(androidApplication(), get(), get()) }

        viewModel { TrafficInformationViewModel(androidApplication(), get()) }

        viewModel { ExcludeLinesViewModel(androidApplication(), get(), get()) }

        // The transport type is passed as the first definition parameter
        viewModel { (transportType: TransportType) ->
            DeviationsViewModel(
                app = androidApplication(),
                transportType = transportType,
                trafficInformationRepository = get(),
                lineRepo = get(),
                locationRepository = get()
            )
        }

        viewModel {
            RealTimePositionsViewModel(
                app = androidApplication(),
                trafficInformationRepository = get(),
                realtimePositionsRepository = get(),
                journeyPreferencesRepository = get()
            )
        }
    }
}
