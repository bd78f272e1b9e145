/*
 * A parcelable value holding one ticket offering's validity, zones, products, purchase limit and
 * product categories, so it can travel between Android components. writeToParcel writes the fields
 * in a fixed order, putting a size before each list. createFromParcel reads them back in that same
 * order, handing each product and category to its own CREATOR. Reordering either side without the
 * other misreads every later field.
 */
package com.sl.slbiljetter.commons.data.appdomain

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
): Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TicketOfferingsGroup> {
        override fun createFromParcel(parcel: Parcel): TicketOfferingsGroup {
            val ticketOfferingId = parcel.readInt()
            val validityPeriod = parcel.readString()!!
            // The enum travels by name, so an unknown name makes valueOf throw.
            val validityPeriodType = PeriodType.valueOf(parcel.readString()!!)
            val zones = parcel.readString()!!

            // The size prefix sets how many products are read; a size of 2 reads two Product
            // records before maxAllowed.
            val productsListSize = parcel.readInt()
            val products = ArrayList<Product>(productsListSize)
            for (i in 0 until productsListSize) {
                products.add(Product.CREATOR.createFromParcel(parcel))
            }

            val maxAllowed = parcel.readInt()

            val productCategoriesListSize = parcel.readInt()
            val productCategories = ArrayList<ProductCategoryDTO>(productCategoriesListSize)
            for (i in 0 until productCategoriesListSize) {
                productCategories.add(ProductCategoryDTO.CREATOR.createFromParcel(parcel))
            }

            return TicketOfferingsGroup(ticketOfferingId, validityPeriod, validityPeriodType, zones, products, maxAllowed, productCategories)
        }

        override fun newArray(size: Int): Array<TicketOfferingsGroup?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ticketOfferingId)
        parcel.writeString(validityPeriod)
        parcel.writeString(validityPeriodType.name)
        parcel.writeString(zones)

        parcel.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(parcel, flags)
        }

        parcel.writeInt(maxAllowed)

        parcel.writeInt(productCategories.size)
        for (productCategory in productCategories) {
            productCategory.writeToParcel(parcel, flags)
        }
    }
}
