/*
 * Builds a FaqViewModel for Koin from the Android application and two dependencies resolved from
 * the scope by type; any definition parameters passed in are ignored.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.more.ui.faq.FaqViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaqViewModelDefinition : Function2<Scope, ParametersHolder, FaqViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FaqViewModel =
        FaqViewModel(
            application = scope.androidApplication(),
            faqRepository = scope.get(),
            tracker = scope.get()
        )
}
