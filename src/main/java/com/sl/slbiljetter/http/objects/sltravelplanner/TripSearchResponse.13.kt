package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

// Nested serializable types of the travel planner's trip search response.
object TripSearchResponse {

    /**
     * Property names match the snake_case JSON keys; nullable fields accept null, but absent keys
     * fail default decoding.
     */
    @Serializable
    data class Product(
        val operator_code: String?,
        val journey_product_name: String?,
        val journey_number: String?,
        val product_category_code: String?,
        val direction_text: String?,
        val line_designation: String?
    )

    /**
     * All fields are non-null, so a missing or null value fails decoding.
     */
    @Serializable
    data class HailingLink(
        val name: String,
        val latitude: Double,
        val longitude: Double
    )
}
