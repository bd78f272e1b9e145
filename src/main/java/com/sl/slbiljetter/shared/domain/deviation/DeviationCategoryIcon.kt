/*
 * Icon categories for deviations; their serialized form is handled by
 * DeviationCategoryIconSerializer instead of default enum encoding.
 */
package com.sl.slbiljetter.shared.domain.deviation

import deviationserializer.DeviationCategoryIconSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DeviationCategoryIconSerializer::class)
enum class DeviationCategoryIcon {
    UNKNOWN, LIFT, ESCALATOR
}
