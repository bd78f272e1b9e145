/*
 * A no-argument callback that opens loss guarantee activation for the stored card bearer id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

/*
 * Activate Loss Guarantee
 */
class LossGuaranteeActivationNavigation(
    private val onNavigateToActivateLossGuarantee: (onlyActivateInsurance: Boolean, isPurchaseFlow: Boolean, travelCardBearerId:String) -> Unit,
    private val travelCardBearerId: String) : () -> Unit {

    /**
     * Passes onlyActivateInsurance as true and isPurchaseFlow as false.
     */
    override fun invoke() = onNavigateToActivateLossGuarantee(true, false, travelCardBearerId)

}
