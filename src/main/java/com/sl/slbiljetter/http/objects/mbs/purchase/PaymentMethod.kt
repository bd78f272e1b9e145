/*
 * Payment methods that an OrderRequest can name, either card or Swish.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

enum class PaymentMethod {
    CARD,
    SWISH
}
