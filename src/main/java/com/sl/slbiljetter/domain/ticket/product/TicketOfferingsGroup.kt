/*
 * Holds one ticket offering (id, validity period text and type, zones, products, purchase cap and
 * product categories) and makes it Parcelable so it can be passed through Android Parcels.
 * writeToParcel writes the fields in a fixed order, with each list preceded by its size. The
 * Parcel constructor reads them back in exactly that order, so changing the order on one side
 * alone breaks decoding.
 */
package com.sl.slbiljetter.domain.ticket.product

import android.os.Parcel
import android.os.Parcelable

data class TicketOfferingsGroup(
    val ticketOfferingId: Int,
    val validityPeriod: String,
    val validityPeriodType: PeriodType,
    val zones: String,
    val products: List<Product>,
    val maxAllowed: Int,
    val productCategories: List<ProductCategoryDTO>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        PeriodType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        arrayListOf<Product>().apply {
            // The count written before the products decides how many Product entries are read, so
            // it must match what writeToParcel wrote.
            val productListSize = parcel.readInt()
            for (i in 0 until productListSize) {
                add(
                    Product.createFromParcel(parcel)
                )
            }
        },
        parcel.readInt(),
        arrayListOf<ProductCategoryDTO>().apply {
            val offeringListCategorySize = parcel.readInt()
            for (i in 0 until offeringListCategorySize) {
                add(
                    ProductCategoryDTO.createFromParcel(parcel)
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ticketOfferingId)
        parcel.writeString(validityPeriod)
        // Writing the name rather than the ordinal keeps the value readable by the valueOf call in
        // the constructor.
        parcel.writeString(validityPeriodType.name)
        parcel.writeString(zones)
        parcel.writeInt(products.size)
        // map is used only to write each product in list order; its result is discarded.
        products.map { it.writeToParcel(parcel, flags) }
        parcel.writeInt(maxAllowed)
        parcel.writeInt(productCategories.size)
        productCategories.map { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketOfferingsGroup> {
        override fun createFromParcel(parcel: Parcel): TicketOfferingsGroup {
            return TicketOfferingsGroup(
                parcel
            )
        }

        override fun newArray(size: Int): Array<TicketOfferingsGroup?> {
            return arrayOfNulls(size)
        }
    }
}
