/*
 * Encodes an ordered list of CBOR values as a CBOR array: a header holding the element count,
 * followed by each element's encoding in the order it was added. getBinarySize adds the child
 * sizes to the header size, so getBinary can allocate an exact buffer before copying into it.
 */
package com.sl.slbiljetter.tickets.util.cbor

internal class CBORArray : CBORObject() {

    private val objects = mutableListOf<CBORObject>()

    fun add(`object`: CBORObject) {
        objects.add(`object`)
    }

    /**
     * getBinarySize walks every child once, and the loop below encodes each child again, so nested
     * containers are traversed twice.
     */
    override fun getBinary(): ByteArray {
        val ret = ByteArray(getBinarySize())

        val type = type
        System.arraycopy(type, 0, ret, 0, type.size)
        var currentPos = type.size
        for (obj in objects) {
            val obin = obj.getBinary()
            System.arraycopy(obin, 0, ret, currentPos, obin.size)
            currentPos += obin.size
        }

        return ret
    }

    override fun getBinarySize(): Int {
        var retVal = 0

        for (obj in objects) {
            retVal += obj.getBinarySize()
        }

        retVal+=type.size

        return retVal
    }

    // CBOR array header (major type 4) carrying the element count
    private val type: ByteArray
        get() {
            // Counts 0 to 17 fit in the single header byte (3 elements give 128 + 3 = 131). Counts
            // 18 to 255 use 152 followed by one count byte, and larger arrays throw.
            return if (0 <= objects.size && objects.size <= 17) {
                byteArrayOf(getByte(128 + objects.size))
            } else if (18 <= objects.size && objects.size <= 0xff) {
                byteArrayOf(getByte(152), getByte(objects.size))
            } else {
                throw Exception("Array of the size " + objects.size + " is not supported!")
            }
        }
}
