/*
 * Holds one deviation notice and writes it to an Android Parcel by hand: a 0/1 presence flag, the
 * optional consequence name, the importance level, then the text; createFromParcel must read them
 * back in exactly this order.
 */
package com.sl.slbiljetter.commons.data.appdomain.journey

import android.os.Parcel
import android.os.Parcelable

data class Deviation (
    val consequenceType: ConsequenceType? = null,
    val importanceLevel: String,
    val text: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Deviation> {
        override fun createFromParcel(parcel: Parcel): Deviation {
            val consequenceTypeExists = parcel.readInt() != 0
            // valueOf throws if the stored name matches no ConsequenceType constant.
            val consequenceType = if (consequenceTypeExists) ConsequenceType.valueOf(parcel.readString()!!) else null
            val importanceLevel = parcel.readString()!!
            val text = parcel.readString()!!
            return Deviation(consequenceType, importanceLevel, text)
        }

        override fun newArray(size: Int): Array<Deviation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val consequencePresent = consequenceType != null
        // Without this flag the reader could not tell whether a name string follows.
        dest.writeInt( if (consequencePresent) { 1 } else { 0 } )
        if (consequencePresent) {
            dest.writeString(consequenceType!!.name)
        }
        dest.writeString(importanceLevel)
        dest.writeString(text)
    }
}
