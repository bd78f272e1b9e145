/*
 * A serializable pair of a product category code and its description.
 */
package com.sl.slbiljetter.database.entities

import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryDTO(val description: String, val productCategory: String)
