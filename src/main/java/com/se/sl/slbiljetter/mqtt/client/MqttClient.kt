/*
 * Connects to an MQTT 5 broker over TLS, presenting a client certificate loaded from a raw
 * resource, and turns messages on subscribed topics into lists of vehicle positions. One HiveMQ
 * async client is built per instance and shared by connect, subscribe, unsubscribe and disconnect;
 * subscribe never connects by itself, so connect has to run first. Each subscribe call returns a
 * cold callbackFlow: collecting it sends the subscription, every publish is parsed and offered to
 * the flow, and cancelling collection disconnects the whole client. Parsing tries a GTFS-realtime
 * protobuf feed first and falls back to one JSON message read through a shared Jackson mapper.
 */
package com.se.sl.slbiljetter.mqtt.client

import android.content.Context
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.KotlinFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.jsonMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.transit.realtime.GtfsRealtime
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client
import com.se.sl.slbiljetter.mqtt.appdomain.VehiclePosition
import com.se.sl.slbiljetter.mqtt.objects.JsonMessage
import com.sl.slbiljetter.http.BuildConfig
import java.security.KeyStore
import java.time.Instant
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import javax.net.ssl.KeyManagerFactory
import kotlin.text.Charsets

class MqttClient(clientId: String, private val context: Context) {
    /**
     * Built in the constructor, so getKeyManager runs during construction; context is a
     * primary-constructor property and is already set at that point, and a keystore load failure
     * throws out of the constructor.
     */
    private var client: Mqtt5AsyncClient = Mqtt5Client.builder()
        .serverHost("mqtt.test.integration.transit.example")
        .serverPort(8883)
        .identifier(clientId)
        .sslConfig()
        .keyManagerFactory(getKeyManager())
        .trustManagerFactory(null)
        .applySslConfig()
        .automaticReconnectWithDefaultConfig()
        .buildAsync()

    /**
     * Returns before the broker answers; the outcome is only logged, so callers get no signal of
     * success or failure.
     */
    fun connect() {
        client.connectWith()
            .simpleAuth()
            .username("app")
            .password("MQTT_PASSWORD".toByteArray(Charsets.UTF_8))
            .applySimpleAuth()
            .send()
            .whenComplete { mqtt5ConnAck, throwable ->
                if (throwable != null) Timber.e(throwable)
                else Timber.i("MQTT SESH connected: $mqtt5ConnAck")
            }
    }

    /**
     * Each collector sends its own subscription, and with AT_LEAST_ONCE a batch may be delivered
     * more than once.
     */
    fun subscribe(path: String): Flow<List<VehiclePosition>> = callbackFlow {
        val subscription =
            client.subscribeWith()
                .topicFilter(path)
                .qos(MqttQos.AT_LEAST_ONCE)
                .callback { publish ->
                    Timber.i("MQTT SESH got from subscription: ${String(publish.payloadAsBytes, Charsets.UTF_8)}")
                    // trySend does not suspend, so if the channel buffer is full this batch is
                    // dropped.
                    trySend(tryParseMessage(publish.payloadAsBytes))
                }.send()
        // A failed subscription is only logged, and the flow stays open but receives nothing.
        subscription.whenComplete { mqtt5SubAck, throwable ->
            if (throwable != null) Timber.e(throwable)
            else Timber.i("MQTT SESH subscribed to $path: $mqtt5SubAck")
        }
        // Suspends until the collector cancels, then disconnects the shared client rather than
        // unsubscribing path, which ends the session for every subscription on this instance.
        awaitClose { disconnect() }
    }

    // Payload is parsed as a GTFS-realtime feed first, falling back to a single JSON message.
    private fun tryParseMessage(payloadAsBytes: ByteArray): List<VehiclePosition> = try {
        Timber.i("gtfs payload size: ${payloadAsBytes.size}")
        // mergeFrom throws on bytes that are not a valid feed, sending control to the JSON branch;
        // an empty payload parses as an empty feed and yields an empty list. Absent sub-messages
        // read as protobuf defaults, so a missing vehicle gives empty ids and zero coordinates.
        GtfsRealtime.FeedMessage.newBuilder().mergeFrom(payloadAsBytes).entityList.map {
            VehiclePosition(
                it.vehicle.vehicle.id,
                it.vehicle.vehicle.label,
                it.vehicle.trip.tripId,
                it.vehicle.position.latitude,
                it.vehicle.position.longitude,
                it.vehicle.position.speed,
                it.vehicle.position.bearing,
                Instant.ofEpochSecond(it.vehicle.timestamp)
            )
        }
    } catch (e: Exception) {
        // Reached on any Exception from the protobuf branch, not only on parse errors.
        Timber.i("json payload size: ${payloadAsBytes.size}")
        objectMapper.readValue<JsonMessage>(payloadAsBytes).let {
            // The JSON form describes one vehicle, so the result is a single-element list with the
            // label fixed to UNKNOWN.
            listOf(VehiclePosition(
                it.vehicleID.toString(),
                "UNKNOWN",
                it.vehicleJourneyID.toString(),
                it.geoPosition.latitude,
                it.geoPosition.longitude,
                it.geoPosition.speed,
                it.geoPosition.heading,
                it.geoPosition.timestamp
            ))
        }
    }

    /**
     * Only sends the unsubscribe; a flow from subscribe for this path stays open until its
     * collector cancels.
     */
    fun unsubscribe(path: String) {
        client.unsubscribeWith()
            .addTopicFilter(path)
            .send()
            .whenComplete { unsuback, throwable ->
                if (throwable != null) Timber.e(throwable)
                else Timber.i("MQTT SESH unsubscribing from $path: $unsuback")
            }
    }

    /**
     * Also called whenever any subscribe flow is closed.
     */
    fun disconnect() {
        client.disconnect()
    }

    private fun getKeyManager(): KeyManagerFactory {
        val clientKeyStore: KeyStore = KeyStore.getInstance("PKCS12")
        val clientKeyStoreFile = context.resources.openRawResource(BuildConfig.CLIENT_KEY_STORE_RESOURCE)
        val clientKeyStorePassword = "KEYSTORE_PASSWORD".toCharArray()
        // use closes the resource stream even if load throws.
        clientKeyStoreFile.use { clientKeyStore.load(it, clientKeyStorePassword) }

        // The same password that opened the store unlocks its private key.
        return KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).also { factory ->
            factory.init(clientKeyStore, clientKeyStorePassword)
        }
    }

    companion object {
        /**
         * Created on first use by the JSON fallback and shared by every client instance.
         */
        val objectMapper: ObjectMapper by lazy {
            jsonMapper {
                addModules(JavaTimeModule())
                // Created but not registered with the mapper
                KotlinModule.Builder().configure(KotlinFeature.NullToEmptyCollection, true).build()
                // Unknown JSON properties are ignored, so extra fields in a message do not fail
                // parsing.
                disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                serializationInclusion(JsonInclude.Include.NON_NULL)
            }.apply {
                // Only affects writing: dates come out as ISO strings rather than numbers.
                this.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                // A JSON null for any List property deserializes as an empty list instead of null.
                this.configOverride(List::class.java).setSetterInfo(JsonSetter.Value.forValueNulls(Nulls.AS_EMPTY))
            }
        }
    }
}
