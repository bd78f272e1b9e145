/*
 * Registers the open transport Retrofit and client as Koin singles. The client resolves the
 * Retrofit through the same simple-name qualifier, so both names must stay in step.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLOpenTransportClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object OpenTransportModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            single(named(SLOpenTransportClient::class.java.simpleName)) { OpenTransportRetrofitFactory(this, it) }
            single { OpenTransportClientFactory(this, it) }
        }
    }
}
