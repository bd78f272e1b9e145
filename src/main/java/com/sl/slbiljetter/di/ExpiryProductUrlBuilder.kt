package com.sl.slbiljetter.di

object ExpiryProductUrlBuilder : (String) -> String {
    override fun invoke(productCode: String): String {
        return "sl://products?productCode={productCode}".replace("{productCode}", productCode)
    }
}
