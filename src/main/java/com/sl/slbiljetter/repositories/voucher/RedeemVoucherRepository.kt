/*
 * Handles voucher redemption through the SL app API and keeps one pending voucher code in
 * preferences. validateVoucher sends the code with candidate bearers and maps the reply into
 * domain voucher items and rejected bearers. redeemVoucher redeems the code for one bearer and
 * reports only a status code. saveCode and getCode write and read the code under a single
 * preference key, separate from the network calls.
 */
package com.sl.slbiljetter.repositories.voucher

import android.content.Context

import androidx.datastore.preferences.core.stringPreferencesKey

import com.sl.slbiljetter.domain.ticket.voucher.Bearer
import com.sl.slbiljetter.domain.ticket.voucher.RejectedBearer
import com.sl.slbiljetter.domain.ticket.voucher.StringPair
import com.sl.slbiljetter.domain.ticket.voucher.Violation
import com.sl.slbiljetter.domain.ticket.voucher.VoucherContentAndDisallowedBearers
import com.sl.slbiljetter.domain.ticket.voucher.VoucherItem
import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.http.objects.slappapi.voucher.GetVoucherContentRequest
import com.sl.slbiljetter.http.objects.slappapi.voucher.GetVoucherContentResponse
import com.sl.slbiljetter.http.objects.slappapi.voucher.RedeemVoucherRequest
import com.sl.slbiljetter.repositories.PreferencesRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse

import kotlinx.coroutines.flow.firstOrNull

class RedeemVoucherRepository(
    androidContext: Context,
    private val apiClient: SLAppApiTapClient,
) : PreferencesRepository(androidContext) {

    private val voucherCode = stringPreferencesKey("voucher_code")

    suspend fun validateVoucher(
        code: String,
        bearers: List<Bearer>,
    ): NetworkResponse<VoucherContentAndDisallowedBearers> = runCatching {
        apiClient
            .getVoucherContent(
                body = GetVoucherContentRequest.Root(
                    ticketCode = code,
                    potentialBearers = bearers.map { bearer ->
                        com.sl.slbiljetter.http.objects.slappapi.voucher.Bearer(
                            id = bearer.id,
                            type = bearer.type,
                        )
                    },
                )
            )
    }.asNetworkResponse { it.toDomainModel() }

    suspend fun redeemVoucher(
        code: String,
        bearer: Bearer,
    ): Int = runCatching {
        apiClient
            .redeemVoucher(
                body = RedeemVoucherRequest.Root(
                    ticketCode = code,
                    bearer = com.sl.slbiljetter.http.objects.slappapi.voucher.Bearer(
                        id = bearer.id,
                        type = bearer.type,
                    ),
                )
            ).code()
    }.getOrDefault(-1)

    suspend fun saveCode(code: String?) {
        // A null code deletes the stored entry rather than saving an empty value.
        code?.let { updatePreference(key = voucherCode, value = it) } ?: deletePreference(key = voucherCode)
    }

    /**
     * Reads only the first value of the preference flow, and gives null if the flow completes
     * without emitting anything.
     */
    suspend fun getCode(): String? = getPreferenceFlow(key = voucherCode).firstOrNull()
}

/**
 * description0 and description1 become the optional first and second descriptions and stay null
 * when they are absent, and each rejected bearer keeps its whole list of violations as its reason.
 */
private fun GetVoucherContentResponse.Root.toDomainModel() =
    VoucherContentAndDisallowedBearers(
        tickets = this.items.map { item ->
            VoucherItem(
                title = StringPair(display = item.title.display, accessibility = item.title.accessibility),
                firstDescription = item.description0?.let { StringPair(display = it.display, accessibility = it.accessibility) },
                secondDescription = item.description1?.let { StringPair(display = it.display, accessibility = it.accessibility) },
                ticketBundleIds = item.ticketBundleIds,
            )
        },
        rejectedBearers = this.rejectedBearers.map { rejectedBearer ->
            RejectedBearer(
                bearer = Bearer(
                    id = rejectedBearer.bearer.id,
                    type = rejectedBearer.bearer.type,
                ),
                reason = rejectedBearer.violations.map { violation ->
                    Violation(
                        type = violation.type,
                        label = StringPair(display = violation.label.display, accessibility = violation.label.accessibility),
                    )
                }
            )
        },
    )
