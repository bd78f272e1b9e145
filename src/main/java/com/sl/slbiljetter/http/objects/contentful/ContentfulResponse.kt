/*
 * Groups kotlinx.serialization classes that decode a JSON tree along the path data,
 * systemMessageCollection and items, where each item holds display flags, text, publish metadata
 * and an optional link.
 */
package com.sl.slbiljetter.http.objects.contentful

import kotlinx.serialization.Serializable

object ContentfulResponse {

    @Serializable
    data class Root(
        val data: SystemMessageCollectionWrapper
    )

    @Serializable
    data class SystemMessageCollectionWrapper(
        val systemMessageCollection: SystemMessageCollection
    )

    @Serializable
    data class SystemMessageCollection(
        val items: List<Item>
    )

    /**
     * No property has a default value, so decoding needs every key to be present, and only link
     * accepts a null value.
     */
    @Serializable
    data class Item(
        val dismissable: Boolean,
        val sys: Sys,
        val showModifiedTimestamp: Boolean,
        val internalName: String,
        val heading: String,
        val text: String,
        val type: String,
        val link: Link?,
    )

    @Serializable
    data class Sys(
        val publishedAt: String,
        val publishedVersion: Int,
        val id: String
    )

    @Serializable
    data class Link(
        val linkText: String,
        val url: String
    )
}
