/*
 * Declares four callbacks for stepping adult or discounted counts up or down.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

interface ProductScreenEvents {
    fun onSubtractAdult()
    fun onAddAdult()
    fun onSubtractDiscounted()
    fun onAddDiscounted()
}
