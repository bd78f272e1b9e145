/*
 * Null-tolerant comparisons that each return false when either side is null. Because of that,
 * isLessThan and isGreaterOrEqualThan can both be false for the same pair.
 */
package com.sl.slbiljetter.util.extensions

inline fun <T> Comparable<T>?.isGreaterThan(other: T?): Boolean {
    return this != null && other != null && compareTo(other) > 0
}
inline fun <T> Comparable<T>?.isGreaterOrEqualThan(other: T?): Boolean {
    return this != null && other != null && compareTo(other) >= 0
}
inline fun <T> Comparable<T>?.isLessThan(other: T?): Boolean {
    return this != null && other != null && compareTo(other) < 0
}
inline fun <T> Comparable<T>?.isLessThanOrEqualTo(other: T?): Boolean {
    return this != null && other != null && compareTo(other) <= 0
}
