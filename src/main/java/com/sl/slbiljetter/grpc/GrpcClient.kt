/*
 * Wraps a gRPC subscriber stub so that real-time vehicle positions can be collected as a Kotlin
 * Flow. connect() builds the channel and authenticated stub, and subscribe() sends one request and
 * maps each streamed response to a list of VehiclePosition. disconnect() shuts the channel down
 * and clears both fields. The channel, stub and connected flag are shared mutable state, so
 * subscribe must be collected after connect.
 */
package com.sl.slbiljetter.grpc

import android.annotation.SuppressLint
import com.sl.slbiljetter.grpc.objects.VehiclePosition
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.StreamObserver
import java.time.Instant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import se.sl.kitt.realtime.grpc.proto.SubscribeRequest
import se.sl.kitt.realtime.grpc.proto.SubscribeResponse
import se.sl.kitt.realtime.grpc.proto.SubscriberGrpc
import timber.log.Timber

class GrpcClient(val token: BearerToken, val target: String)
{
    private var channel : ManagedChannel? = null
    private var asyncStub: SubscriberGrpc.SubscriberStub? = null
    var connected: Boolean = false

    fun connect()
    {
        // An existing channel and stub are reused, so repeated calls build only one channel;
        // connected becomes true either way.
        if (channel == null && asyncStub == null)
        {
            channel = ManagedChannelBuilder.forTarget(target).build()
            asyncStub = SubscriberGrpc.newStub(channel).withCallCredentials(token)
        }

        connected = true
    }

    @SuppressLint("CheckResult")
    @ExperimentalCoroutinesApi
    fun subscribe(line: String, direction: Int, transportMode: String, journeyNumber: String? = null): Flow<List<VehiclePosition>> = callbackFlow {

        // This check runs when the flow is collected, not when subscribe() is called, so the
        // exception reaches the collector.
        if (asyncStub == null)
        {
            throw IllegalStateException("Client is not connected")
        }

        // Unknown mode strings map to TRANSPORT_MODE_UNSPECIFIED instead of failing here.
        val mode: SubscribeRequest.TransportMode = when (transportMode) {
            "BUS" -> SubscribeRequest.TransportMode.BUS
            "TRAM" -> SubscribeRequest.TransportMode.TRAM
            "FERRY" -> SubscribeRequest.TransportMode.FERRY
            "METRO" -> SubscribeRequest.TransportMode.METRO
            "TRAIN" -> SubscribeRequest.TransportMode.TRAIN
            else -> SubscribeRequest.TransportMode.TRANSPORT_MODE_UNSPECIFIED
        }

        val builder = SubscribeRequest.newBuilder()
            .setLine(line)
            .setDirectionId(direction)
            .setTransportMode(mode)

        if (journeyNumber != null)
        {
            // Journey numbers longer than eight characters keep only what follows the first eight,
            // e.g. "123456789012" becomes "9012"; shorter ones are sent unchanged.
            val journey = if(journeyNumber.length > 8) journeyNumber.substring(8) else journeyNumber
            builder.addJourneyNumbers(journey)
        }

        val request: SubscribeRequest = builder.build()

        asyncStub?.subscribe(request, object : StreamObserver<SubscribeResponse> {
            override fun onNext(value: SubscribeResponse?)
            {
                if (value != null)
                {
                    // map
                    val vehicles = value.feedMessage.entityList.map {
                        // Each feed entity becomes one position, with the timestamp read as epoch
                        // seconds.
                        VehiclePosition(it.vehicle.vehicle.id, it.vehicle.vehicle.label, it.vehicle.trip.tripId, it.vehicle.position.latitude.toDouble(), it.vehicle.position.longitude.toDouble(), it.vehicle.position.speed, it.vehicle.position.bearing, Instant.ofEpochSecond(it.vehicle.timestamp), it.vehicle.trip.startDate)
                    }

                    // trySend never suspends; if the flow is closed or its buffer is full, the
                    // failure is only logged and that batch is dropped.
                    val result = trySend(vehicles)
                    if (result.isFailure)
                    {
                        Timber.e(result.exceptionOrNull())
                    }
                }
            }

            override fun onError(t: Throwable)
            {
                Timber.e("gRPC ERROR on line ($line) with journey number ($journeyNumber) and transport mode ($transportMode): $t")
                // Closing with the error passes it to the collector, and awaitClose then runs
                // disconnect().
                connected = false
                close(t)
            }

            override fun onCompleted()
            {
                Timber.e("gRPC server is DONE on line ($line) with journey number ($journeyNumber) and transport mode ($transportMode)")
                // When the server completes normally, the flow closes without an error and
                // collection ends normally.
                close()
            }

        })


        // Cancelling collection, or the server ending the stream, shuts down the whole channel, so
        // any later subscribe() needs connect() first.
        awaitClose {
            disconnect()
        }
    }

    fun disconnect()
    {
        // The flag is cleared first, so it is false even if shutdownNow throws.
        connected = false

        try
        {
            channel?.shutdownNow()
            // Nulling both fields lets the next connect() build a fresh channel and stub.
            channel = null
            asyncStub = null
        }
        catch (e: Exception)
        {
            Timber.e(e)
        }
    }
}
