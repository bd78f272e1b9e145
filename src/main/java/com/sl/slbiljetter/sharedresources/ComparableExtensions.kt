/*
 * Null-tolerant infix comparisons. Each returns false when either side is null; otherwise it
 * compares normally. So null isLessThan x and null isGreaterOrEqualThan x are both false.
 */
package com.sl.slbiljetter.sharedresources

infix fun <T> Comparable<T>?.isGreaterThan(other: T?): Boolean {
    return this != null && other != null && this > other
}

infix fun <T> Comparable<T>?.isGreaterOrEqualThan(other: T?): Boolean {
    return this != null && other != null && this >= other
}

infix fun <T> Comparable<T>?.isLessThan(other: T?): Boolean {
    return this != null && other != null && this < other
}

infix fun <T> Comparable<T>?.isLessThanOrEqualTo(other: T?): Boolean {
    return this != null && other != null && this <= other
}
