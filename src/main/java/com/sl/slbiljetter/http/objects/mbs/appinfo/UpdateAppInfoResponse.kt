/*
 * Holds a kotlinx-serializable Root with one non-null Boolean field, lossGuaranteeActive, which
 * has no default.
 */
package com.sl.slbiljetter.http.objects.mbs.appinfo

import kotlinx.serialization.Serializable

object UpdateAppInfoResponse {
    @Serializable
    data class Root(
        val lossGuaranteeActive: Boolean,
    )
}
