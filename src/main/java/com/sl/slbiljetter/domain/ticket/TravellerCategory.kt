/*
 * Lists the traveller categories, with extension flags that each test for exactly one category.
 */
package com.sl.slbiljetter.domain.ticket

enum class TravellerCategory {
    ADULT,
    REDUCED,
    GROUP,
    SCHOOL,
    UNSPECIFIED
}

val TravellerCategory.isReduced: Boolean
    get() = this == TravellerCategory.REDUCED

val TravellerCategory.isGroup: Boolean
    get() = this == TravellerCategory.GROUP
