package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object TripSearchResponse
{
	@Serializable
	data class Poi(
		val longitude: Double,
		val latitude: Double,
		val name: String)
	
	// Property names double as JSON keys; under default Json settings, nullable fields without
	// defaults must still be present.
	@Serializable
	data class Site(
		val id: Int,
		val stop_point: StopPoint?,
		val entrance_point: EntrancePoint?,
		val site_info: SiteInfo?,
		val latitude: Double,
		val longitude: Double)
}
