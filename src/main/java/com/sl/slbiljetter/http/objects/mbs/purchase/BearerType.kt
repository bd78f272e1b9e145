/*
 * Kinds of ticket bearer; Jackson writes and reads them as SLAPP and SLCARD.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.fasterxml.jackson.annotation.JsonProperty

enum class BearerType {
    @JsonProperty("SLAPP")
    SL_APP,

    @JsonProperty("SLCARD")
    SL_CARD
}
