/*
 * Pairs each authority one to one with the matching TransportAuthorityType value.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

enum class TransportAuthority(val transportAuthorityType: TransportAuthorityType) {
    SL(TransportAuthorityType.SL),
    ARN(TransportAuthorityType.ARN),
    UL(TransportAuthorityType.UL)
}
