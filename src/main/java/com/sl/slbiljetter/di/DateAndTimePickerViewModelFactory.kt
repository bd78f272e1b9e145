/*
 * Koin definition that creates a DateAndTimePickerViewModel from the application and a
 * JourneyViewModel resolved from the same scope. Any injection parameters are ignored.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DateAndTimePickerViewModelFactory : Function2<Scope, ParametersHolder, DateAndTimePickerViewModel>{
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DateAndTimePickerViewModel(scope.androidApplication(), scope.get<JourneyViewModel>())
}
