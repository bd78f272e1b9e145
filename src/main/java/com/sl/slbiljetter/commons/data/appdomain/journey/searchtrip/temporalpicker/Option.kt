/*
 * Picker time choices; each carries a fixed index from 0 to 2.
 */
package com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker

enum class Option (val index: Int) {
    NOW (0),
    ARRIVAL (1),
    DEPARTURE (2)
}
