/*
 * Conditionally appends or inserts a string, returning the same builder either way so calls can
 * chain.
 */
package com.sl.slbiljetter.util.extensions

inline fun StringBuilder.appendIf(
    predicate: () -> Boolean,
    string: String
): StringBuilder = if (predicate()) append(string) else this

inline fun StringBuilder.insertIf(
    predicate: () -> Boolean,
    index: Int,
    string: String
): StringBuilder = if (predicate()) insert(index, string) else this
