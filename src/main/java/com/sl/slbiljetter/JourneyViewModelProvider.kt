/*
 * Builds the JourneyViewModel for an activity when called. It combines the activity's
 * ViewModelStore, its creation extras and its Koin scope, then hands them to Koin's view model
 * resolution.
 */
package com.sl.slbiljetter

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class JourneyViewModelProvider (
    private val componentActivity: ComponentActivity,
    private val qualifier : Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> JourneyViewModel {
    /**
     * The opt-in is needed for this call to compile because resolveViewModel is marked as Koin
     * internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): JourneyViewModel {
        // Binding to the activity's store ties the view model's lifetime to the activity, not to
        // this provider object.
        val viewModelStore = componentActivity.viewModelStore
        // Fall back to the activity's default extras when no producer or no extras are given
        val extras = extrasProducer?.invoke()
            ?: componentActivity.defaultViewModelCreationExtras
        // The activity's Koin scope supplies the definition that creates the view model, together
        // with the qualifier and the lazy parameters.
        val koinScope = componentActivity.getKoinScope()
        // Resolution goes through the given store, so an instance of this class already held there
        // under the same qualifier is returned and no new one is built.
        return resolveViewModel(
            vmClass = JourneyViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
         )
    }
}
