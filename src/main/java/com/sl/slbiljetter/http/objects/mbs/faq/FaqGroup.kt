/*
 * Titled group of FAQ entries; categoryId is decoded through FaqCategory.fromInt, so unknown codes
 * become UNKNOWN.
 */
package com.sl.slbiljetter.http.objects.mbs.faq

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqGroup(
        @JsonProperty("faqs") val faqs: List<FaqResponse.Faq>,
        @JsonProperty("title") val title: String,
        @JsonProperty("categoryId") val categoryId: FaqCategory
)
