/*
 * Turns flat trip lists into date-sectioned lists for display, and builds the styled, clickable
 * error text for a failed trip search. Both addDateHeaders overloads group entries by a time key,
 * keeping the order in which keys first appear. Each group is then labelled today, tomorrow or a
 * formatted weekday date, and a missing key yields an empty header. The JvmName annotations keep
 * the two overloads apart on the JVM, where both take a List. createInteractiveErrorMessage
 * appends its pieces in a fixed order and marks two link spans under one shared tag, told apart by
 * annotation value.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.utils

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResult
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.models.CachedTripResultModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.models.CachedTripsModel
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripSearchCacheResult
import com.sl.slbiljetter.repositories.util.toInstant
import com.sl.slbiljetter.sharedfeatures.ui.theme.primary_300
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.isToday
import com.sl.slbiljetter.sharedresources.isTomorrow
import com.sl.slbiljetter.sharedresources.toLocalDateTimeForStockholmZone
import java.time.Instant
import java.time.LocalDateTime

@JvmName("addDateHeadersToTripSearchResult")
fun List<SearchTripResultModel.Trip>.addDateHeaders(
    context: Context,
): List<SearchTripResult> {
    // Trips share a section only when their localTime values are equal, and groupBy keeps
    // first-seen key order, so sections follow the input order.
    val sectionedSearchTripResults: List<SearchTripResult> =
        this.groupBy { it.localTime }.toMutableMap().entries.toMutableList().let { mutableList ->
            mutableList.map {
                val localDateTime = it.key
                val instant = localDateTime?.toInstant()
                // Today is checked before tomorrow. A null key leaves instant null, which falls
                // through to asHeaderDateString and gives an empty header.
                val formattedTime = when {
                    instant?.isToday() == true -> context.getString(R.string.today)
                    instant?.isTomorrow() == true -> context.getString(R.string.tomorrow)
                    else -> instant.asHeaderDateString()
                }
                SearchTripResult(
                    formattedTime,
                    it.value.toMutableList(),
                )
            }
        }
    return sectionedSearchTripResults
}

@JvmName("addDateHeadersToTripSearchCacheResult")
fun List<TripSearchCacheResult>.addDateHeaders(
    context: Context,
): List<CachedTripsModel> {
    // The raw timestamp values are the keys, read below as epoch seconds, so only results with
    // identical timestamps land in the same section.
    val sectionedSearchTripResults: List<CachedTripsModel> =
        this.groupBy { it.timestamp }.toMutableMap().entries.toMutableList().let { mutableList ->
            mutableList.map {
                // Each cached result is reduced to the fields the cached list shows, with the via
                // location taken from the stored response.
                val cachedModelResults = it.value.map { result ->
                    CachedTripResultModel(
                        departure = result.departure,
                        destination = result.destination,
                        viaLocation = result.response.viaStation,
                        timestamp = result.timestamp,
                    )
                }
                Pair(
                    it.key,
                    cachedModelResults.toMutableList(),
                )
            }
        }.map {
            // Epoch seconds become Stockholm local time and then an Instant again before the
            // today/tomorrow checks. A null timestamp stays null through each step and ends as an
            // empty header.
            val epochSecond = it.first?.let { Instant.ofEpochSecond(it) }
            val localDateTime = epochSecond?.let { it1 -> it1.toLocalDateTimeForStockholmZone() }
            val instant = localDateTime?.toInstant()
            val formattedTime = when {
                instant?.isToday() == true -> context.getString(R.string.today)
                instant?.isTomorrow() == true -> context.getString(R.string.tomorrow)
                else -> instant.asHeaderDateString()
            }
            CachedTripsModel(
                formattedTime,
                it.second,
            )
        }
    return sectionedSearchTripResults
}

/** Date format with the full weekday name, the day and the abbreviated month name */
private fun Instant?.asHeaderDateString(): String {
    if (this == null) return ""
    val dateString = this.asString(
        "EEEE, d MMM",
        LanguageUtils.getSupportedLocale(),
    )
    // Only the first character is title-cased, so a lowercase weekday name starts with a capital
    // while the rest is unchanged.
    return dateString.replaceFirstChar { it.titlecaseChar() }
}

/**
 * Unlike the section header, this shows the short weekday plus the time; null gives an empty
 * string.
 */
fun LocalDateTime?.asCachedDateString(): String {
    if (this == null) return ""
    val dateTimeString = this.asString(
        "EEE d MMM HH:mm",
        LanguageUtils.getSupportedLocale(),
    )
    return dateTimeString.replaceFirstChar { it.titlecaseChar() }
}

fun createInteractiveErrorMessage(
    tagAction: String,
    preText: String,
    intermediateText: String,
    postText: String,
    oldSearchesInteraction: Pair<String, String>,
    railMapInteraction: Pair<String, String>,
    bodyColor: Color,
): AnnotatedString {
    return buildAnnotatedString {
        // define the pre harcoded text with desired style
        val bodyTextStyle: SpanStyle =
            TextStyle(
                color = bodyColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.5.sp,
            ).toSpanStyle()

        // define the link style
        val linkStyle =
            bodyTextStyle.copy(
                color = primary_300,
                fontWeight = FontWeight.Bold,
            )
        // Collect the links onto offsets for responding to clicks
        val oldSearchesTag = oldSearchesInteraction.first
        val railMapTag = railMapInteraction.first
        // Lowercase the annotated texts for styling
        val searchHistoryText = oldSearchesInteraction.second.lowercase()
        val railMapText = railMapInteraction.second.lowercase()
        // Style the error message
        // style the pre-text
        withStyle(bodyTextStyle) {
            append(preText)
        }
        // style the search history link
        withStyle(linkStyle) {
            append(" ")
            // The range starts after the separating space, so only the link word is clickable. For
            // example, with preText "No trips" (8 chars) the space makes length 9, and a 7-letter
            // link spans 9 to 16.
            addStringAnnotation(
                tag = tagAction,
                annotation = oldSearchesTag,
                start = length,
                end = length + searchHistoryText.length,
            )
            append(searchHistoryText)
        }
        // style the intermediate text
        withStyle(bodyTextStyle) {
            append(" ")
            this.append(intermediateText)
        }
        withStyle(linkStyle) {
            append(" ")
            // style the Rail-Map Link
            addStringAnnotation(
                tag = tagAction,
                annotation = railMapTag,
                start = length,
                end = length + railMapText.length,
            )
            append(railMapText)
        }
        // style the post-text - if not blank
        if (postText.isNotBlank()) {
            withStyle(bodyTextStyle) {
                append(" ")
                append(postText)
            }
        }
    }
}
