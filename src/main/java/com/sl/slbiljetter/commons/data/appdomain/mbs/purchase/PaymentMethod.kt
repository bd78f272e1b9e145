/*
 * Offers two payment choices, so a `when` over it must handle both CARD and SWISH.
 */
package com.sl.slbiljetter.commons.data.appdomain.mbs.purchase

enum class PaymentMethod { CARD, SWISH }
