/*
 * Builds a new ParametersHolder from only the Interceptor values of the given one, so other values
 * such as a Cache are dropped; with no interceptors the result is empty.
 */
package com.sl.slbiljetter.repositories.di

import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class InterceptorParameters(private val paramsHolder: ParametersHolder) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val interceptors = paramsHolder.values.filterIsInstance<Interceptor>().toTypedArray()
        return parametersOf(*interceptors)
    }
}
