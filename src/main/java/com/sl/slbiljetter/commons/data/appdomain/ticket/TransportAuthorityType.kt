/*
 * The three authority kinds that TransportAuthority entries refer to.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

enum class TransportAuthorityType {
    SL,
    ARN,
    UL
}
