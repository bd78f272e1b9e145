/*
 * Status icons for deviations; their serialized form is handled by DeviationStatusIconSerializer
 * instead of default enum encoding.
 */
package com.sl.slbiljetter.shared.domain.deviation

import deviationserializer.DeviationStatusIconSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DeviationStatusIconSerializer::class)
enum class DeviationStatusIcon {
    NONE,
    GRAY_INFO,
    ORANGE_TRIANGLE
}
