/*
 * Error body with type, title, detail text and numeric status.
 */
package com.sl.slbiljetter.domain.tapapierror

data class SlAppApiTapError(
    val type: String,
    val title: String,
    val detail: String,
    val status: Int,
)
