/*
 * Renders an Aztec bitmap from a fixed ticket, key id, instant and app id, then reads it back with
 * ZXing's Aztec reader and inflates the decoded text as a zlib stream. scan() is the only path the
 * test uses, and only the device key changes between calls. Any difference between two scans
 * therefore shows exactly which bytes depend on the key.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.aztec.AztecReader
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.zip.Inflater

/** The gallery's Aztec code carries the ticket's CBOR, signed with the device key, readable by a scanner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AztecGeneratorTest {
    private val generator = AztecGenerator(ApplicationProvider.getApplicationContext<Application>())
    private val ticket = "ticket-bundle-0001".toByteArray()
    /**
     * A fixed instant instead of the clock keeps the generated payload repeatable, so two scans
     * can be compared byte for byte.
     */
    private val now = Instant.parse("2026-03-01T12:00:00Z")

    private fun scan(deviceKey: ByteArray): ByteArray {
        val bitmap = generator.getAztecAsBitmap(ticket, "kid1".toByteArray(), deviceKey, now, "app-uuid", 600)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val result = AztecReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The reader returns the bytes as one char each; ISO-8859-1 maps every char 0 to 255 back
        // to the same byte, which a UTF-8 round trip would not.
        val inflater = Inflater().apply { setInput(result.text.toByteArray(Charsets.ISO_8859_1)) }
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        // Each inflate call fills up to 1024 bytes and returns how many it wrote, so output of any
        // length builds up in out.
        while (!inflater.finished()) out.write(buffer, 0, inflater.inflate(buffer))
        return out.toByteArray()
    }

    @Test
    fun scannedCodeHoldsTicketAndDeviceSignature() {
        val payload = scan("device-key-1".toByteArray())
        // ISO-8859-1 gives one char per byte, so contains() can find the ASCII strings embedded in
        // the binary CBOR.
        val text = String(payload, Charsets.ISO_8859_1)
        assertTrue(text.contains("ticket-bundle-0001"))
        assertTrue(text.contains("app-uuid") && text.contains("HS256"))
        // The MAC is the only part that depends on the device key.
        val other = scan("device-key-2".toByteArray())
        assertFalse(payload.contentEquals(other))
        // An HS256 tag is the 32-byte HMAC-SHA256 output, so cutting the last 32 bytes leaves the
        // signed part, which must match across keys; this holds only if the tag ends the payload.
        assertArrayEquals(payload.copyOf(payload.size - 32), other.copyOf(other.size - 32))
    }
}
