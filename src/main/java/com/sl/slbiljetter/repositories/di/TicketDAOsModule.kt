package com.sl.slbiljetter.repositories.di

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
 * Each DAO is a Koin singleton taken from the shared SLAppDatabase, so resolving any DAO first
 * resolves the database, and every caller of one DAO type gets the same instance for the module's
 * lifetime.
 */
internal val ticketDAOsModule = module {
    single<TicketOfferingGroupDAO> { TicketOfferingGroupDaoDefinition(this, it) }
    single<TicketBundleDAO> { TicketBundleDaoDefinition(this, it) }
    single<ProductBundleDAO> { ProductBundleDaoDefinition(this, it) }
    single<LatestPurchaseDao> { LatestPurchaseDaoDefinition(this, it) }
    single<PaymentProviderDAO> { PaymentProviderDaoDefinition(this, it) }
    single<LossGuaranteeHolderDao> { LossGuaranteeHolderDaoDefinition(this, it) }
    single<PurchasedOrderDao> { PurchasedOrderDaoDefinition(this, it) }
    single<TravelCardDao> { TravelCardDaoDefinition(this, it) }
}
