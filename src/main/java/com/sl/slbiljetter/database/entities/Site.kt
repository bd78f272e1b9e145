/*
 * Immutable value pairing an integer site id with its name.
 */
package com.sl.slbiljetter.database.entities

data class Site(
        val id: Int,
        val name: String
)
