/*
 * Holds the fixed length, 19, expected for a travel card PAN.
 */
package com.sl.slbiljetter.commons.util.constants

object TravelCardConstants {
    const val PAN_LENGTH = 19
}
