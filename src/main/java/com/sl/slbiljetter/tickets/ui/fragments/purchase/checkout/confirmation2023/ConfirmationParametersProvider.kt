package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

//Lazy loads an Koin injection of ConfirmationViewModel. Params order must be preserved since they are positionally parsed by the ViewModel constructor.
class ConfirmationParametersProvider(private val orderId: String?,
                                     private val travelCardBearerId: String?,
                                     private val travelCardLossGuaranteeActive: Boolean,
                                     private val productCode: String?) : (() -> ParametersHolder) {
    /**
     * Null values keep their slots, so positions stay fixed: orderId 0, travelCardBearerId 1,
     * travelCardLossGuaranteeActive 2, productCode 3.
     */
    override fun invoke(): ParametersHolder =
        parametersOf(orderId, travelCardBearerId, travelCardLossGuaranteeActive, productCode)
}
