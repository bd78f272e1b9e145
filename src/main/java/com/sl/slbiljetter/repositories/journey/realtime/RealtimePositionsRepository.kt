/*
 * Wraps a gRPC client so callers can stream realtime vehicle positions as domain objects. The
 * connect, connected and disconnect methods pass straight through to the client, so connection
 * state lives there and not in this class. The subscribe method turns each list of raw responses
 * from the client stream into a list of VehiclePosition in the same order and count.
 */
package com.sl.slbiljetter.repositories.journey.realtime

import com.sl.slbiljetter.domain.journey.realtime.VehiclePosition
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.grpc.GrpcClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository for streaming realtime vehicle positions over gRPC
 */
class RealtimePositionsRepository(private val grpcClient: GrpcClient) {
    fun connect() {
        grpcClient.connect()
    }

    fun connected(): Boolean {
        return grpcClient.connected
    }

    fun subscribe(
        line: String,
        direction: Int?,
        transportType: TransportType,
        journeyNumber: String? = null
    ): Flow<List<VehiclePosition>> {
        // A null direction is sent as 0, and the transport type is sent as its enum constant name
        // string. Each emitted list is mapped field by field, so an empty list stays empty.
        return grpcClient.subscribe(line, direction ?: 0, transportType.name, journeyNumber).map {
            it.map { response ->
                VehiclePosition(
                    response.vehicleId,
                    response.vehicleLabel,
                    response.tripId,
                    response.lat,
                    response.long,
                    response.speed,
                    response.bearing,
                    response.timestamp,
                    response.startDate
                )
            }
        }
    }

    fun disconnect() {
        grpcClient.disconnect()
    }
}
