/*
 * Journey is passed between Android components by writing it into a Parcel by hand. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two must always change together. Nested types write and read their own parts
 * inline. The nullable line is preceded by a 0/1 marker, and the stop list is preceded by its
 * size.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable

data class Journey (
	val id: String,
	val href: String,
	val globalId: String,
	val number: Int,
	val transportAuthority: TransportAuthority,
	val contractor: Contractor,
	val line: Line?,
	val directionCode: Int,
	val directionName: String,
	val numberOfStops: Int,
	val originName: String,
	val operatingDayDate: String,
	val scheduledStartDatetime: String,
	val scheduledEndDatetime: String,
	val journeyStops: List<JourneyStops>
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Journey> {
			override fun createFromParcel(parcel: Parcel) =
				Journey(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					TransportAuthority.CREATOR.createFromParcel(parcel),
					kotlinx.parcelize.parcelableCreator<Contractor>().createFromParcel(parcel),
					if (parcel.readInt() != 0) {
						Line.CREATOR.createFromParcel(parcel)
					} else {
						null
					},
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					(0 until parcel.readInt()).map {
						JourneyStops.CREATOR.createFromParcel(parcel)
					}
				)

			override fun newArray(size: Int) = arrayOfNulls<Journey>(size)
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(href)
		parcel.writeString(globalId)
		parcel.writeInt(number)
		transportAuthority.writeToParcel(parcel, flags)
		contractor.writeToParcel(parcel, flags)
		// Writes the marker before the line's data so the reader knows whether to parse a Line.
		if (line == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			line.writeToParcel(parcel, flags)
		}
		parcel.writeInt(directionCode)
		parcel.writeString(directionName)
		parcel.writeInt(numberOfStops)
		parcel.writeString(originName)
		parcel.writeString(operatingDayDate)
		parcel.writeString(scheduledStartDatetime)
		parcel.writeString(scheduledEndDatetime)
		// The size comes first so createFromParcel knows how many stops to read.
		parcel.writeInt(journeyStops.size)
		journeyStops.forEach { it.writeToParcel(parcel, flags) }
	}
}
