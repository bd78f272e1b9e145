/*
 * Writes caller-supplied bytes as a CBOR text string: a length header followed by the bytes copied
 * as given. The bytes are stored by reference and are never checked to be valid UTF-8, so the
 * caller is responsible for encoding them.
 */
package com.sl.slbiljetter.tickets.util.cbor

internal class CBORUTF8String(did: ByteArray) : CBORObject() {
    init {
        add(did)
    }

    private lateinit var utf8string: ByteArray
    private fun add(did: ByteArray) {
        utf8string = did
    }

    override fun getBinary(): ByteArray {
        val ret = ByteArray(getBinarySize())
        val type = getType()
        System.arraycopy(type, 0, ret, 0, type.size)
        val currentPos = type.size
        System.arraycopy(utf8string, 0, ret, currentPos, utf8string.size)
        return ret
    }

    override fun getBinarySize(): Int {
        return utf8string.size + getType().size
    }

    // CBOR text string header (major type 3) carrying the length
    private fun getType(): ByteArray {
        // Uses the same length brackets as the byte string, with bases 96, 120 and 121. For
        // example, 5 bytes give header 101 and 20 bytes give 120, 20.
        return if (0 <= utf8string.size && utf8string.size <= 17) {
            byteArrayOf(getByte(96 + utf8string.size))
        } else if (18 <= utf8string.size && utf8string.size < 256) {
            byteArrayOf(getByte(120), getByte(utf8string.size))
        } else if (256 <= utf8string.size && utf8string.size < 65536) {
            byteArrayOf(getByte(121), getByte(utf8string.size / 256), getByte(utf8string.size % 256))
        } else {
            throw Exception("Array of the size " + utf8string.size + " is not supported!")
        }
    }
}
