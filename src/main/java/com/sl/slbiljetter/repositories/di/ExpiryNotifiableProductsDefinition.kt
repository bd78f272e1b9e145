/*
 * Registers one shared ExpiryNotifiableProductsDao with Koin, taken from whatever SLAppDatabase
 * the container provides.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.ExpiryNotifiableProductsDao

import org.koin.dsl.module

val expiryNotifiableProductsDefinition = module {
    single<ExpiryNotifiableProductsDao> { get<SLAppDatabase>().expiryNotifiableProductsDao() }
}
