/*
 * Encodes key/value pairs as a CBOR map: a header holding the pair count, then each key's encoding
 * followed immediately by its value's, in the order they were added. Pairs live in a list, so
 * duplicate keys are not merged and all of them are written. add accepts nulls, but sizing and
 * encoding dereference both key and value with !!, so any null makes them throw
 * NullPointerException.
 */
package com.sl.slbiljetter.tickets.util.cbor

internal class CBORMap : CBORObject() {
    private val pairs = mutableListOf<KeyPair>()
    fun add(key: CBORObject?, `object`: CBORObject?) {
        val pair = KeyPair()
        pair.key = key
        pair.`object` = `object`
        pairs.add(pair)
    }

    override fun getBinary(): ByteArray {
        val ret = ByteArray(getBinarySize())
        val type = type
        System.arraycopy(type, 0, ret, 0, type.size)
        var currentPos = type.size
        for (pair in pairs) {
            val okey = pair.key!!.getBinary()
            System.arraycopy(okey, 0, ret, currentPos, okey.size)
            currentPos += okey.size

            val ovalue = pair.`object`!!.getBinary()
            System.arraycopy(ovalue, 0, ret, currentPos, ovalue.size)
            currentPos += ovalue.size
        }
        return ret
    }

    override fun getBinarySize(): Int {
        var retVal = 0

        for (pair in pairs) {
            retVal += pair.key!!.getBinarySize() + pair.`object`!!.getBinarySize()
        }

        retVal+=type.size

        return retVal
    }

    // CBOR map header (major type 5) carrying the pair count
    private val type: ByteArray
        get() = if (0 <= pairs.size && pairs.size <= 17) {
            // Up to 17 pairs go in the header byte (2 pairs give 160 + 2 = 162). 18 to 255 pairs
            // use 184 followed by a count byte, and more pairs throw.
            byteArrayOf(getByte(160 + pairs.size))
        } else if (18 <= pairs.size && pairs.size < 256) {
            byteArrayOf(getByte(184), getByte(pairs.size))
        } else {
            throw Exception("Array of the size " + pairs.size + " is not supported!")
        }

    /**
     * Mutable holder whose fields add fills right after creating it.
     */
    private inner class KeyPair {
        var key: CBORObject? = null
        var `object`: CBORObject? = null
    }
}
