/*
 * Kotlin-serializable shapes of a voucher-content response: Root holds voucher items, each
 * pointing to ticket bundle ids, and rejected bearers paired with their listed violations.
 */
package com.sl.slbiljetter.http.objects.slappapi.voucher

import kotlinx.serialization.Serializable

object GetVoucherContentResponse {
    @Serializable
    data class Root(
        val items: List<VoucherItem>,
        val rejectedBearers: List<RejectedBearer>,
        )

    @Serializable
    data class VoucherItem(
        val title: StringPair,
        val description0: StringPair?,
        val description1: StringPair?,
        val ticketBundleIds: List<String>,
        )

    /**
     * Pairs shown text with an optional accessibility text, and is reused for titles, descriptions
     * and violation labels.
     */
    @Serializable
    data class StringPair(
        val display: String,
        val accessibility: String?,
        )

    @Serializable
    data class RejectedBearer(
        val bearer: Bearer,
        val violations: List<Violation>,
        )

    @Serializable
    data class Violation(
        val type: String,
        val label: StringPair,
        )
}
