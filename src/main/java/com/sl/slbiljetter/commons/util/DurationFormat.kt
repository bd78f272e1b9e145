/*
 * Selects how a duration is rendered; HHmmssOrmmss omits hours when there are none.
 */
package com.sl.slbiljetter.commons.util

enum class DurationFormat {
    HH, mm, mmss, HHmmss, HHmmssOrmmss
}
