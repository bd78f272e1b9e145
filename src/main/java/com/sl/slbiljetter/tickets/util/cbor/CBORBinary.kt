/*
 * Encodes a byte array as a CBOR byte string: a length header, then the raw bytes copied
 * unchanged. The constructor keeps a reference to the caller's array, not a copy, so changing that
 * array before encoding changes the output. Size and encoding both recompute the header from the
 * current length.
 */
package com.sl.slbiljetter.tickets.util.cbor

internal class CBORBinary(issueSignedTicket: ByteArray) : CBORObject() {

    init {
        add(issueSignedTicket)
    }

    private lateinit var binaryString: ByteArray
    private fun add(binaryString: ByteArray) {
        this.binaryString = binaryString
    }

    override fun getBinary(): ByteArray {
        val ret = ByteArray(getBinarySize())
        val type = type
        System.arraycopy(type, 0, ret, 0, type.size)
        val currentPos = type.size
        System.arraycopy(binaryString, 0, ret, currentPos, binaryString.size)

        return ret
    }

    override fun getBinarySize(): Int {
        return binaryString.size + type.size
    }

    // CBOR byte string header (major type 2) carrying the length
    private val type: ByteArray
        get() = if (0 <= binaryString.size && binaryString.size <= 17) {
            // Lengths 0 to 17 use 64 + length in one byte, and 18 to 255 use 88 plus one length
            // byte. Lengths 256 to 65535 use 89 plus two big-endian bytes, so 300 gives 89, 1, 44.
            // Longer arrays throw.
            byteArrayOf(getByte(64 + binaryString.size))
        } else if (18 <= binaryString.size && binaryString.size < 256) {
            byteArrayOf(getByte(88), getByte(binaryString.size))
        } else if (256 <= binaryString.size && binaryString.size < 65536) {
            byteArrayOf(getByte(89), getByte(binaryString.size / 256), getByte(binaryString.size % 256))
        } else {
            throw Exception("Array of the size " + binaryString.size + " is not supported!")
        }
}
