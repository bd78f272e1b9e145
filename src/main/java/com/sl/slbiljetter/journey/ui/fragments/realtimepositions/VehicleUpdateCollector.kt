/*
 * Collects batches of vehicle positions for one line and merges them into the view model's vehicle
 * cache, where each vehicle keeps an age counter. Vehicles missing from recent batches age out.
 * The cached vehicles are then published together with the selected journey id.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.domain.journey.realtime.VehiclePosition
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.components.MapData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

private class VehicleUpdateCollector(
  private val lineId: Int,
  private val journeyNumber: String,
  private val transportType: TransportType,
  private val viewModel: RealTimePositionsViewModel,
  private val lineNumber: String,
  private val transportAuthority: String,
) : FlowCollector<List<VehiclePosition>> {
  override suspend fun emit(positions: List<VehiclePosition>) {
    Timber.d(
      "New message for vehicle ($lineId) with journey number ($journeyNumber) and transport mode ($transportType): $positions"
    )
    // doOnce becomes true once the cached stops for the selected journey contain a selected stop.
    if (!viewModel.doOnce) {
      viewModel.cachedStops[viewModel.selectedJourneyId]
        ?.firstOrNull { it.isSelected }
        ?.let { viewModel.doOnce = true }
    }
    // A vehicle's journey key is startDate plus the last five characters of tripId, or the whole
    // tripId if it is shorter. The vehicle is marked selected when this key equals
    // selectedJourneyId.
    val vehicles: List<MapData.Vehicle> =
      positions.map { position: VehiclePosition ->
        MapData.Vehicle(
          position.vehicleId,
          lineNumber,
          transportType,
          viewModel.selectedJourneyId == position.startDate + position.tripId.takeLast(5),
          LatLng(position.lat, position.`long`),
          position.startDate + position.tripId.takeLast(5),
          transportAuthority,
          lineId,
        )
      }
    // Vehicles in this update are marked with -1 and reset to 0; the rest age by one and are dropped at 20.
    vehicles.map { viewModel.cacheVehicles.put(it.vehicleId, it to -1) }
    viewModel.cacheVehicles.entries.forEach {
      if (it.value.second == -1) viewModel.cacheVehicles[it.key] = it.value.first to 0
      else viewModel.cacheVehicles[it.key] = it.value.first to (it.value.second + 1)
    }
    // Example: a vehicle missing from 19 batches in a row has age 19 and stays, and after the 20th
    // missing batch it reaches 20 and is removed.
    viewModel.cacheVehicles = viewModel.cacheVehicles.filterValues { it.second < 20 }.toMutableMap()
    // This publishes every cached vehicle, not just this batch, paired with selectedJourneyId as
    // it is read when the coroutine runs.
    viewModel.viewModelScope.launch {
      viewModel._vehicles.update {
        Pair(
          viewModel.cacheVehicles.map { it.value.first },
          viewModel.selectedJourneyId,
        )
      }
    }
  }
}
