/*
 * Supplies Koin with the receipt view model: the object has Koin's definition shape, taking the
 * resolving scope and the call parameters, and it builds the view model from lookups in that
 * scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.more.ui.receipt.HtmlReceiptViewModel
import com.sl.slbiljetter.repositories.ReceiptRepository
import com.sl.slbiljetter.repositories.more.MorePreferencesRepository
import com.sl.slbiljetter.repositories.more.purchasehistory.OrderHistoryRepository

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HtmlReceiptViewModelFactory : Function2<Scope, ParametersHolder, HtmlReceiptViewModel> {
    /**
     * The parameters go unused; each repository is looked up by its type, so if any of them is
     * missing from the graph, creating the view model fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HtmlReceiptViewModel {
        return HtmlReceiptViewModel(
            app = scope.androidApplication(),
            morePreferencesRepository = scope.get<MorePreferencesRepository>(),
            receiptRepository = scope.get<ReceiptRepository>(),
            orderHistoryRepository = scope.get<OrderHistoryRepository>()
        )
    }
}
