/*
 * Narrows a Koin parameter holder to its Interceptor values only, keeping their order and dropping
 * every other value.
 */
package com.sl.slbiljetter.repositories.di

import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class InterceptorParametersBlock(private val paramsHolder: ParametersHolder) :
    () -> ParametersHolder {
    /**
     * With no interceptors among the values, the result is an empty holder.
     */
    override fun invoke(): ParametersHolder =
        parametersOf(*paramsHolder.values.filterIsInstance<Interceptor>().toTypedArray())
}
