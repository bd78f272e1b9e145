/*
 * Holds an extra stop within trip data: a text, a Duration, an optional content description and a
 * leg type, and it implements the type required by TripData. It is passed through Android Parcels,
 * written in that field order and read back in the same order by its Creator. Text, duration and
 * type must be non-null when read.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration

data class TripLegExtraStop(
   val text: String,
   val duration: Duration,
   val contentDescription: String? = null,
   override val type: TripLegType
) : TripData(), Parcelable {

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(text)
      parcel.writeSerializable(duration)
      parcel.writeString(contentDescription)
      // The type is written by enum name, and createFromParcel rebuilds it with
      // TripLegType.valueOf.
      parcel.writeString(type.name)
   }

   override fun describeContents(): Int {
      return 0
   }

   class Creator : Parcelable.Creator<TripLegExtraStop> {
      /**
       * Each !! throws NullPointerException if the parcel holds null at that position, and valueOf
       * throws IllegalArgumentException for a name with no matching constant.
       */
      override fun createFromParcel(parcel: Parcel): TripLegExtraStop {
         return TripLegExtraStop(
                        text = parcel.readString()!!,
                        duration = parcel.readSerializable()!! as Duration,
                        contentDescription = parcel.readString(),
                        type = TripLegType.valueOf(parcel.readString()!!)
         )
      }

      override fun newArray(size: Int): Array<TripLegExtraStop?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<TripLegExtraStop> = Creator()
   }
}
