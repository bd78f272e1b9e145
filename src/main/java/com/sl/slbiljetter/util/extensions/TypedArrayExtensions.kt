/*
 * Reads an enum attribute stored as its ordinal; when absent, getInt returns -1, giving the
 * default or null.
 */
package com.sl.slbiljetter.util.extensions

import android.content.res.TypedArray

inline fun <reified T: Enum<T>> TypedArray.getEnum(
    index: Int,
    default: T
) = getInt(index, -1).let { enumIndex ->
    if (enumIndex >= 0) enumValues<T>()[enumIndex] else default
}

inline fun <reified T: Enum<T>> TypedArray.getEnumNullable(
    index: Int
) = getInt(index, -1).let { enumIndex ->
    if (enumIndex >= 0) enumValues<T>()[enumIndex] else null
}
