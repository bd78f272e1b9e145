/*
 * Supplies Koin injection parameters in a fixed order: the bearer id first, then the product code;
 * either may be null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ProductParametersProvider(
    private val travelCardBearerId: String?,
    private val productCode: String?
) : () -> ParametersHolder {
    override fun invoke() = parametersOf(travelCardBearerId, productCode)
}
