/*
 * Kinds of vehicle that a deviation's affected line can use.
 */
package com.sl.slbiljetter.domain.journey.departure

enum class TransportMode {
    BUS,
    METRO,
    TRAM,
    TRAIN,
    SHIP,
    FERRY,
    TAXI
}
