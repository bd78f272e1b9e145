/*
 * Kotlinx.serialization model of a JSON body whose Root holds four ticket lists grouped by state.
 * Timestamps decode through InstantSerializer, and every ticket class shares an id, product
 * bundles and display text.
 */
package com.sl.slbiljetter.http.objects.mbs.travelcard

import com.sl.slbiljetter.http.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

object TravelCardTicketsResponse {

  @Serializable
  data class Root(
    val tickets: Tickets,
  )

  /**
   * Every list property lacks a default, so each of the four keys must be present, even when its
   * list is empty.
   */
  @Serializable
  data class Tickets(
    val active: List<ActiveTicket>,
    val future: List<FutureTicket>,
    val dormant: List<DormantTicket>,
    val expired: List<ExpiredTicket>,
  )

  /**
   * Active and future tickets carry a Validity window, while dormant and expired ones carry a
   * single instant instead.
   */
  @Serializable
  data class ActiveTicket(
    val ticketBundleId: String,
    val validity: Validity,
    val productBundles: List<ProductBundle>,
    val displayText: DisplayText,
  )

  @Serializable
  data class FutureTicket(
    val ticketBundleId: String,
    val validity: Validity,
    val productBundles: List<ProductBundle>,
    val displayText: DisplayText,
  )

  /**
   * lastActivationDate has no default, so a dormant entry without it fails decoding of the whole
   * Root.
   */
  @Serializable
  data class DormantTicket(
    val ticketBundleId: String,
    @Serializable(with = InstantSerializer::class)
    val lastActivationDate: Instant,
    val productBundles: List<ProductBundle>,
    val displayText: DisplayText,
  )

  @Serializable
  data class ExpiredTicket(
    val ticketBundleId: String,
    @Serializable(with = InstantSerializer::class)
    val expiryDate: Instant,
    val productBundles: List<ProductBundle>,
    val displayText: DisplayText,
  )

  @Serializable
  data class ProductBundle(
    val productCode: String,
    val quantity: Int,
  )

  @Serializable
  data class DisplayText(
    val humanReadable: String,
    val accessibilityLabel: String,
  )

  /**
   * Decoding does not check that from precedes to.
   */
  @Serializable
  data class Validity(
    @Serializable(with = InstantSerializer::class)
    val from: Instant,
    @Serializable(with = InstantSerializer::class)
    val to: Instant,
  )
}
