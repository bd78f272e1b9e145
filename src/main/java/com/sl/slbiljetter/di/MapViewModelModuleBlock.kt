/*
 * Fills a given Koin module with one factory for MainMapViewModel. Its application comes from
 * androidApplication(), and its five other dependencies are each resolved from the container by
 * parameter type whenever the view model is requested.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object MapViewModelModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        viewModel {
            MainMapViewModel(
                app = androidApplication(),
                gpsProvider = get(),
                stopAreasRepository = get(),
                favouriteLocationRepository = get(),
                publicServiceAnnouncementRepository = get(),
                trafficInformationRepository = get()
            )
        }
    }
}
