/*
 * Deviation severity levels; their serialized form is handled by DeviationStatusLevelSerializer
 * instead of default enum encoding.
 */
package com.sl.slbiljetter.shared.domain.deviation

import deviationserializer.DeviationStatusLevelSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DeviationStatusLevelSerializer::class)
enum class DeviationStatusLevel {
    INFO,
    LOW,
    MEDIUM,
    HIGH
}
