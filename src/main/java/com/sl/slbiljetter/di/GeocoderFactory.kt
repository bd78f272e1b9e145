/*
 * Koin definition that returns a new Geocoder bound to the scope's Android context; Geocoder then
 * uses the default locale, and the parameters go unused.
 */
package com.sl.slbiljetter.di

import android.location.Geocoder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GeocoderFactory : Function2<Scope, ParametersHolder, Geocoder> {
    override fun invoke(scope: Scope, params: ParametersHolder): Geocoder {
        return Geocoder(scope.androidContext())
    }
}
