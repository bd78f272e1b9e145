/*
 * Distinguishes the three targets of a type-ahead search: origin, destination and stop.
 */
package com.sl.slbiljetter.shared.domain.searchtriptypeahead

enum class TypeAheadType {
    Origin,
    Destination,
    Stop,
}
