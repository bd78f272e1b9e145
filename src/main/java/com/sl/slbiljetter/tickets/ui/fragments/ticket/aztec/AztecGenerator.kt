/*
 * Builds the signed barcode content for a ticket and turns it into an Aztec code. It puts device
 * id, time, key id, algorithm and platform into a CBOR header map, then computes an HMAC-SHA256
 * with the device key over the header and ticket bytes. It then wraps version and payload in an
 * outer CBOR map, zlib-deflates the result and hands it to Aztec, whose getBitmap renders it at a
 * given width.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec

import android.app.Application
import android.graphics.Bitmap
import com.sl.slbiljetter.tickets.util.cbor.CBORArray
import com.sl.slbiljetter.tickets.util.cbor.CBORBinary
import com.sl.slbiljetter.tickets.util.cbor.CBORMap
import com.sl.slbiljetter.tickets.util.cbor.CBORUTF8String
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private const val MTB_PARAM_ALGORITHM = "alg"
private const val MTB_PARAM_DEVICE_ID = "did"
private const val MTB_PARAM_KEY_ID = "kid"
private const val MTB_PARAM_PAYLOAD = "p"
private const val MTB_PARAM_PLATFORM = "app"
private const val MTB_PARAM_TIME = "t"
private const val MTB_PARAM_VERSION = "v"
private const val MTB_VALUE_ALGORITHM = "HS256"
private const val MTB_VALUE_PLATFORM = "11"
private const val MTB_VALUE_VERSION = "1"
private const val VALUE_ALGORITHM = "HmacSHA256"

class AztecGenerator(private val app: Application) {
    fun getAztecAsBitmap(ticketBundle: ByteArray, ticketKeyId: ByteArray, deviceKey: ByteArray, currentTime: Instant, uuid: String, width: Int): Bitmap {
        return createBitmapFromAztec(get(ticketBundle, ticketKeyId, deviceKey, currentTime, uuid), width)
    }

    fun get(ticketBundle: ByteArray, ticketKeyId: ByteArray, deviceKey: ByteArray, currentTime: Instant, uuid: String): Aztec {
        return Aztec(app, deflate(signAndEncodeTicket(ticketBundle, ticketKeyId, deviceKey, currentTime, uuid)))
    }

    private fun createBitmapFromAztec(aztec: Aztec, width: Int): Bitmap {
        return aztec.getBitmap(width)
    }

    private fun signAndEncodeTicket(ticketBundle: ByteArray, ticketKeyId: ByteArray, deviceKey: ByteArray, currentTime: Instant, uuid: String): ByteArray {
        val signedTicket = CBORBinary(ticketBundle)
        val deviceSignatureHeader = CBORMap()
        deviceSignatureHeader.add(CBORUTF8String(MTB_PARAM_DEVICE_ID.toByteArray()), CBORUTF8String(uuid.toByteArray()))
        // Instant.toString yields ISO-8601 text in UTC.
        deviceSignatureHeader.add(CBORUTF8String(MTB_PARAM_TIME.toByteArray()), CBORUTF8String(currentTime.toString().toByteArray()))
        deviceSignatureHeader.add(CBORUTF8String(MTB_PARAM_KEY_ID.toByteArray()), CBORUTF8String(ticketKeyId))
        deviceSignatureHeader.add(CBORUTF8String(MTB_PARAM_ALGORITHM.toByteArray()), CBORUTF8String(MTB_VALUE_ALGORITHM.toByteArray()))
        deviceSignatureHeader.add(CBORUTF8String(MTB_PARAM_PLATFORM.toByteArray()), CBORUTF8String(MTB_VALUE_PLATFORM.toByteArray()))
        // The header is encoded once and this same object feeds both the MAC input and the
        // payload, so the signed bytes and the transmitted bytes cannot differ.
        val payloadHeader = CBORBinary(deviceSignatureHeader.getBinary())
        // The signature covers only the header and the ticket bundle, not the version entry added
        // later.
        val deviceSignature = CBORBinary(getDeviceSignature(payloadHeader, signedTicket, deviceKey))
        val payload = CBORArray()
        payload.add(payloadHeader)
        payload.add(signedTicket)
        payload.add(deviceSignature)
        val signedBarcode = CBORMap()
        // The version is encoded as a CBOR text string and then wrapped as a byte string, so the
        // map holds encoded bytes, not plain text; the payload array is wrapped the same way.
        signedBarcode.add(CBORUTF8String(MTB_PARAM_VERSION.toByteArray()), CBORBinary(CBORUTF8String(MTB_VALUE_VERSION.toByteArray()).getBinary()))
        signedBarcode.add(CBORUTF8String(MTB_PARAM_PAYLOAD.toByteArray()), CBORBinary(payload.getBinary()))
        return signedBarcode.getBinary()
    }

    private fun getDeviceSignature(
        deviceSignatureHeader: CBORBinary,
        issueSignedTicket: CBORBinary,
        deviceKey: ByteArray
    ): ByteArray {
        // The MAC input is the encoded two-element CBOR array, not a plain concatenation of the
        // two byte strings.
        val payload = CBORArray()
        payload.add(deviceSignatureHeader)
        payload.add(issueSignedTicket)

        val mac = Mac.getInstance(VALUE_ALGORITHM)
        mac.init(SecretKeySpec(deviceKey, VALUE_ALGORITHM))
        // HmacSHA256 always yields 32 bytes.
        return mac.doFinal(payload.getBinary())
    }

    private fun deflate(uncompressedBytes: ByteArray): ByteArray {
        // The default Deflater uses default compression and writes a zlib header and checksum
        // around the data.
        val deflater = Deflater()
        deflater.setInput(uncompressedBytes)
        // finish must come before the loop; without it finished() never becomes true and the loop
        // would not end.
        deflater.finish()
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(8 * 1024)
        // Output is drained in 8 KiB chunks until all compressed bytes are written.
        while (!deflater.finished()) {
            val count = deflater.deflate(buffer)
            outputStream.write(buffer, 0, count)
        }
        // Releases the native compressor memory, which is not otherwise freed promptly.
        deflater.end()
        return outputStream.toByteArray()
    }
}
