/*
 * Display name: a non-empty custom name wins, then the location's name, else empty.
 */
@file:JvmName("FavouriteLocationKt")

package com.sl.slbiljetter.domain.journey.favourite

fun FavouriteLocation.getLocationName(): String {
    return if (this.customName.isNotEmpty()) this.customName else this.location?.name ?: ""
}
