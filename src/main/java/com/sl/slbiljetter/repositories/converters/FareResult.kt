/*
 * Fare result kinds, each paired with a fixed integer code; no constant uses code 2.
 */
package com.sl.slbiljetter.repositories.converters

enum class FareResult(val code: Int) {
    UNKNOWN(0),
    KNIVSTA_ARLANDA(1),
    UPPSALA(3),
    STOCKHOLM(4),
    KNIVSTA(5),
    ARLANDA(6),
    UPPSALA_ARLANDA(7);
}
