/*
 * Base class for the CBOR encoders. Each subclass reports its encoded length and bytes, and all of
 * them share getByte to turn unsigned header values into Kotlin's signed bytes.
 */
package com.sl.slbiljetter.tickets.util.cbor

internal abstract class CBORObject {

    abstract fun getBinary(): ByteArray

    abstract fun getBinarySize(): Int

    // Converts a value in 0..255 to its signed byte representation
    fun getByte(inValue: Int): Byte {
        var ivalue = inValue
        if (ivalue < 0 || ivalue > 255) {
            throw Exception("Bad input to getbyte. Value ${ivalue}is outside range!")
        }

        // Shifts into the signed range while keeping the bit pattern, so 152 becomes -104, which
        // is still 0x98.
        if (ivalue > 127) {
            ivalue -= 256
        }
        return ivalue.toByte()
    }
}
