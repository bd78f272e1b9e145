/*
 * Three period kinds as a plain enum, with no attached data.
 */
package com.sl.slbiljetter.commons.data.appdomain

enum class PeriodType{
    DURATION, PERIOD, FIXED
}
