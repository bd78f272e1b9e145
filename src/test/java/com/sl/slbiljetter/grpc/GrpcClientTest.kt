/*
 * Runs GrpcClient against a local realtime stub server. Subscribing to a line's vehicle positions
 * must yield batches that move. A server error, or a mode it does not know, must fail the flow
 * with the server's status. The server ending the stream must complete the flow and leave the
 * client disconnected.
 */
package com.sl.slbiljetter.grpc

import android.app.Application
import io.grpc.Status
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.grpc.RealtimeGrpcServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrpcClientTest {
    /**
     * Port 0 lets the system pick a free port, read back with port(). JUnit makes a new instance,
     * and so a new server, for every test, and tearDown stops it.
     */
    private val server = RealtimeGrpcServer.start(0).apply { trustIt() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun receivesMovingPositionsOfTheLine() {
        val client = GrpcClient(BearerToken("token"), "127.0.0.1:${server.port()}")
        client.connect()

        // take(3) stops collecting after three batches, and withTimeout fails the test if they
        // take over 15 seconds.
        val batches = runBlocking { withTimeout(15_000) { client.subscribe("4", 0, "BUS").take(3).toList() } }

        assertTrue(batches.all { it.size == 3 })
        val first = batches.first().first { it.tripId == "4:1001" }
        val last = batches.last().first { it.tripId == "4:1001" }
        assertTrue(first.lat in 59.33..59.35 && first.long in 18.02..18.08)
        // Between the first and the third batch, trip 4:1001 must have moved.
        assertNotEquals(first.lat to first.long, last.lat to last.long)
        assertEquals(8f, first.speed)
    }

    @Test
    fun serverErrorFailsTheFlow() {
        val client = GrpcClient(BearerToken("token"), "127.0.0.1:${server.port()}")
        client.connect()

        val error = assertThrows(StatusRuntimeException::class.java) {
            runBlocking { withTimeout(15_000) { client.subscribe("99", 0, "BUS").toList() } }
        }

        assertEquals(Status.Code.NOT_FOUND, error.status.code)
    }

    @Test
    fun serverEndingTheStreamCompletesTheFlow() {
        // The server ends each stream after two batches, so toList returns instead of waiting.
        server.feedsPerStream = 2
        val client = GrpcClient(BearerToken("token"), "127.0.0.1:${server.port()}")
        client.connect()

        val batches = runBlocking { withTimeout(15_000) { client.subscribe("4", 0, "BUS").toList() } }

        assertEquals(2, batches.size)
        assertFalse(client.connected)
    }

    @Test
    fun unlistedTransportModeIsSentAsUnspecified() {
        val client = GrpcClient(BearerToken("token"), "127.0.0.1:${server.port()}")
        client.connect()

        val error = assertThrows(StatusRuntimeException::class.java) {
            runBlocking { withTimeout(15_000) { client.subscribe("4", 0, "SHIP").toList() } }
        }

        // "SHIP" has no mode of its own, so the request carries TRANSPORT_MODE_UNSPECIFIED, which
        // the server names in its error.
        assertEquals("No TRANSPORT_MODE_UNSPECIFIED line 4", error.status.description)
    }
}
