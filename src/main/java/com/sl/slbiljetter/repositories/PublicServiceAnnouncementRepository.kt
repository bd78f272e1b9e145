/*
 * Fetches public service announcements from Contentful with a GraphQL query and maps them to
 * domain objects. The companion holds the query text, and getContentfulPSA flattens it to one
 * line, posts it and keeps three fields per item. Any failure in the request ends as a null result
 * instead of an exception.
 */
package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.http.SLContentfulClient
import com.sl.slbiljetter.http.objects.contentful.ContentfulRequest
import com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2

class PublicServiceAnnouncementRepository (private val contentfulClient: SLContentfulClient) {

    companion object {

        /**
         * The inline fragment asks for link fields only when the link is a LinkExternal, so other
         * link kinds give no url.
         */
        const val publicAnnouncementQuery =
                """
        {
            systemMessageCollection {
                items {
                    dismissable
                    sys {
                        publishedAt
                        publishedVersion
                        id
                    }
                    showModifiedTimestamp
                    internalName
                    heading
                    text
                    type
                    link {
                        ... on LinkExternal {
                            linkText
                            url
                        }
                    }
                }
            }
        }
        """
    }

    // Returns null when the request fails
    suspend fun getContentfulPSA(): List<PublicServiceAnnouncementV2>? = runCatching {
        // Every whitespace run becomes one space, so "{\n            systemMessageCollection" is
        // sent as "{ systemMessageCollection".
        contentfulClient.getPublicAnnouncement("YOUR_CONTENTFUL_SPACE_ID", "master", body = ContentfulRequest.Root(
                publicAnnouncementQuery.replace("[\t\n\\s]+".toRegex(), " ").trim()
        ))
    }.getOrNull()?.let { response ->
        response.data.systemMessageCollection.items.map {
            // The query also fetches dismissable, text and type, but only heading, link url and
            // publishedAt are kept.
            PublicServiceAnnouncementV2(header = it.heading, url = it.link?.url, publishedAt = it.sys.publishedAt)
        }
    }
}
