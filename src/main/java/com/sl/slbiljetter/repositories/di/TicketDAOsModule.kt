package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.BiljetterDatabase
import com.sl.slbiljetter.database.daos.LatestPurchaseDao
import com.sl.slbiljetter.database.daos.LossGuaranteeHolderDao
import com.sl.slbiljetter.database.daos.PaymentProviderDAO
import com.sl.slbiljetter.database.daos.ProductBundleDAO
import com.sl.slbiljetter.database.daos.PurchasedOrderDao
import com.sl.slbiljetter.database.daos.TicketBundleDAO
import com.sl.slbiljetter.database.daos.TicketOfferingGroupDAO
import com.sl.slbiljetter.database.daos.TravelCardDao
import org.koin.dsl.module

/**
 * Each DAO is a Koin singleton taken from the shared BiljetterDatabase, so resolving any DAO first
 * resolves the database, and every caller of one DAO type gets the same instance for the module's
 * lifetime.
 */
internal val ticketDAOsModule = module {
    single<TicketOfferingGroupDAO> { get<BiljetterDatabase>().getTicketOfferingGroupDAO() }
    single<TicketBundleDAO> { get<BiljetterDatabase>().getTicketBundleDao() }
    single<ProductBundleDAO> { get<BiljetterDatabase>().getProductBundleDao() }
    single<LatestPurchaseDao> { get<BiljetterDatabase>().getLatestPurchaseDao() }
    single<PaymentProviderDAO> { get<BiljetterDatabase>().getPaymentProviderDao() }
    single<LossGuaranteeHolderDao> { get<BiljetterDatabase>().getLossGuaranteeHolderDao() }
    single<PurchasedOrderDao> { get<BiljetterDatabase>().getPurchasedOrderDao() }
    single<TravelCardDao> { get<BiljetterDatabase>().getTravelCardDao() }
}
