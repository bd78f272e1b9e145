/*
 * Holds a transit line and writes it to and from an Android Parcel. The four fields are written
 * and read in the same order, so both sides must change together.
 */
package com.sl.slbiljetter.domain.journey.shared

import android.os.Parcel
import android.os.Parcelable
import kotlin.text.Regex

data class Line(
    val transportType: TransportType,
    val lineNumber: String,
    val journeyNumber: String? = null,
    val name: String? = null,
) : Parcelable {
    fun lineNumberText(): Pair<String, String> {
        val source = name ?: lineNumber
        // Splits trailing digits plus one non-digit from the name, or from lineNumber when name is
        // null: "17X" gives ("17", "X") and "17" gives ("17", "").
        return Regex("(\\d+)(\\D)$").find(source)
            ?.destructured
            ?.let { (number, letter) -> number to letter }
            ?: source to ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(transportType.name)
            writeString(lineNumber)
            writeString(journeyNumber)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Line> {
            override fun createFromParcel(parcel: Parcel): Line =
                Line(
                    transportType = TransportType.valueOf(parcel.readString()!!),
                    lineNumber = parcel.readString()!!,
                    journeyNumber = parcel.readString(),
                    name = parcel.readString(),
                )

            override fun newArray(size: Int): Array<Line?> = arrayOfNulls(size)
        }
    }
}
