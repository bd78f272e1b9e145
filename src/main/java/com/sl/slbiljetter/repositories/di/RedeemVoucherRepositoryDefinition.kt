/*
 * Koin definition that builds a RedeemVoucherRepository.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.voucher.RedeemVoucherRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * androidContext() returns the Context handed to Koin at startup and throws if none was declared;
 * apiClient is resolved by type.
 */
internal val RedeemVoucherRepositoryDefinition: Definition<RedeemVoucherRepository> = {
    RedeemVoucherRepository(
        androidContext =  androidContext(),
        apiClient = get()
    )
}
