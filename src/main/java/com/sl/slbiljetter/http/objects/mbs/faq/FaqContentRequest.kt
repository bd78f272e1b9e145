/*
 * JSON body with a single language field for a FAQ content request.
 */
package com.sl.slbiljetter.http.objects.mbs.faq

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqContentRequest(
        @JsonProperty("language") val language: String
)
