package com.sl.slbiljetter.di

import com.sl.slbiljetter.MainActivityViewModel
import com.sl.slbiljetter.journey.ui.fragments.consentdialog.ConsentDialogViewModel
import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Pulls in the journey, ticket and more view model modules, so loading this module alone
    // registers all of them.
    includes(
        journeyViewModelModule,
        ticketViewModelModule,
        moreViewModelModule
    )
    viewModel { MainActivityViewModel(get()) }
    viewModel { ConsentDialogViewModel(
        application = androidApplication(),
        trackingRepository = get<TrackingRepository>()
    ) }
}
