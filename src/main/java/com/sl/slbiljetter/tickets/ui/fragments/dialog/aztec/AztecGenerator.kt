/*
 * Builds the signed, compressed payload for a ticket's Aztec code. get signs a CBOR header plus
 * the ticket bundle with HMAC-SHA256. It packs header, bundle and MAC into a CBOR array, nests
 * that in a versioned CBOR map, deflates the result and wraps it in an Aztec. Any exception is
 * logged and turned into Result.Error. Barcode encoding itself only runs later, in
 * Aztec.getBitmap.
 */
package com.sl.slbiljetter.tickets.ui.fragments.dialog.aztec

import com.sl.slbiljetter.commons.util.UUIDStore
import com.sl.slbiljetter.tickets.util.cbor.CBORArray
import com.sl.slbiljetter.tickets.util.cbor.CBORBinary
import com.sl.slbiljetter.tickets.util.cbor.CBORMap
import com.sl.slbiljetter.tickets.util.cbor.CBORUTF8String
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

object AztecGenerator {

    /**
     * Error carries no detail; the cause goes only to the log.
     */
    sealed class Result {
        data class Data(val aztec: Aztec): Result()
        object Error: Result()
    }

    /**
     * This is the JCA name used for both the Mac and its key, while MTB_VALUE_ALGORITHM is the
     * label written into the header.
     */
    private const val VALUE_ALGORITHM = "HmacSHA256"

    private const val MTB_VALUE_VERSION = "1"
    private const val MTB_VALUE_PLATFORM = "11"
    private const val MTB_VALUE_ALGORITHM = "HS256"

    private const val MTB_PARAM_PAYLOAD = "p"
    private const val MTB_PARAM_VERSION = "v"
    private const val MTB_PARAM_KEY_ID = "kid"
    private const val MTB_PARAM_ALGORITHM = "alg"
    private const val MTB_PARAM_PLATFORM = "app"

    private const val MTB_PARAM_DEVICE_ID = "did"
    private const val MTB_PARAM_TIME = "t"

    fun get(
        ticketBundle: ByteArray,
        ticketKeyId: ByteArray,
        deviceKey: ByteArray,
        currentTime: Instant,
        uuidStore: UUIDStore
    ): Result {
        return try {
            val signedAndEncodedTicket = signAndEncodeTicket(ticketBundle, ticketKeyId, deviceKey, currentTime, uuidStore)
            val deflatedTicketBundle = deflate(signedAndEncodedTicket)
            Result.Data(Aztec(deflatedTicketBundle))
        } catch (e: Exception) {
            Timber.e(e, "Unable to generate Aztec")
            Result.Error
        }
    }

    private fun signAndEncodeTicket(
        ticketBundle: ByteArray,
        ticketKeyId: ByteArray,
        deviceKey: ByteArray,
        currentTime: Instant,
        uuidStore: UUIDStore
    ): ByteArray {
        val issuedTicketPayload = CBORBinary(ticketBundle)

        // The header records the device id from uuidStore, the current time as Instant's ISO-8601
        // text, the key id, the algorithm label and the platform.
        val deviceSignatureHeaderMap = CBORMap()
        deviceSignatureHeaderMap.add(
            CBORUTF8String(MTB_PARAM_DEVICE_ID.toByteArray()),
            CBORUTF8String(uuidStore.uuidString().toByteArray())
        )
        deviceSignatureHeaderMap.add(
            CBORUTF8String(MTB_PARAM_TIME.toByteArray()),
            CBORUTF8String(currentTime.toString().toByteArray())
        )
        deviceSignatureHeaderMap.add(
            CBORUTF8String(MTB_PARAM_KEY_ID.toByteArray()),
            CBORUTF8String(ticketKeyId)
        )
        deviceSignatureHeaderMap.add(
            CBORUTF8String(MTB_PARAM_ALGORITHM.toByteArray()),
            CBORUTF8String(MTB_VALUE_ALGORITHM.toByteArray())
        )
        deviceSignatureHeaderMap.add(
            CBORUTF8String(MTB_PARAM_PLATFORM.toByteArray()),
            CBORUTF8String(MTB_VALUE_PLATFORM.toByteArray())
        )
        // The header is serialized once and wrapped as a byte string, so the MAC input and the
        // final array carry the same encoded bytes.
        val deviceSignatureHeader = CBORBinary(deviceSignatureHeaderMap.getBinary())
        val deviceSignature = getDeviceSignature(deviceSignatureHeader, issuedTicketPayload, deviceKey)
        val issuedSignedTicket = createIssuedSignedTicket(deviceSignatureHeader, issuedTicketPayload, deviceSignature)

        val encodableTicketMap = CBORMap()
        encodableTicketMap.add(
            CBORUTF8String(MTB_PARAM_VERSION.toByteArray()),
            CBORBinary(CBORUTF8String(MTB_VALUE_VERSION.toByteArray()).getBinary()))

        encodableTicketMap.add(
            CBORUTF8String(MTB_PARAM_PAYLOAD.toByteArray()),
            CBORBinary(issuedSignedTicket.getBinary())
        )
        return encodableTicketMap.getBinary()
    }

    private fun getDeviceSignature(
        deviceSignatureHeader: CBORBinary,
        issuedTicketPayload: CBORBinary,
        deviceKey: ByteArray
    ): ByteArray {
        // The MAC covers the CBOR encoding of the two-item array [header, payload], not the raw
        // bytes joined together, so a verifier must rebuild the same array to check it.
        val deviceSignatureDataList = CBORArray()
        deviceSignatureDataList.add(deviceSignatureHeader)
        deviceSignatureDataList.add(issuedTicketPayload)

        // A fresh Mac on each call keeps no state between tickets.
        val mac = Mac.getInstance(VALUE_ALGORITHM)
        val secretKeySpec = SecretKeySpec(deviceKey, VALUE_ALGORITHM)
        mac.init(secretKeySpec)
        return mac.doFinal(deviceSignatureDataList.getBinary())
    }

    private fun createIssuedSignedTicket(
        deviceSignatureMessage: CBORBinary,
        ticketMessage: CBORBinary,
        deviceSignature: ByteArray
    ): CBORArray {
        // The order is header, payload, then MAC: the signed array with the signature added at the
        // end.
        val issuedSignedTicket = CBORArray()
        issuedSignedTicket.add(deviceSignatureMessage)
        issuedSignedTicket.add(ticketMessage)
        issuedSignedTicket.add(CBORBinary(deviceSignature))
        return issuedSignedTicket
    }

    private fun deflate(uncompressedBytes: ByteArray): ByteArray {
        // A default Deflater writes zlib-format output at the default level.
        val compressor = Deflater()
        compressor.setInput(uncompressedBytes)
        compressor.finish()
        val result = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        // The loop drains the compressed output 8192 bytes at a time until the finished input is
        // fully written.
        while (!compressor.finished()) {
            val count = compressor.deflate(buffer)
            result.write(buffer, 0, count)
        }
        // end releases the native memory the Deflater holds.
        compressor.end()
        return result.toByteArray()
    }
}
