/*
 * Models a purchasable ticket product and moves it across Parcel boundaries. Extension functions
 * turn its productCode into localized names, descriptions and a TicketCategory. travellerCategory
 * is stored as the name string of a TravellerCategory constant. getPriceGroup, isDiscounted and
 * filterOn compare against that name exactly. The code-based lookups match fixed string literals,
 * so an unknown code falls to each function's else branch.
 */
package com.sl.slbiljetter.commons.data.appdomain

import android.os.Parcel
import android.os.Parcelable
import android.content.Context
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory
import com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory
import com.sl.slbiljetter.commons.data.appdomain.ticket.isSL

/**
 * priceInMinorUnit is an integer amount, so no floating-point rounding enters prices.
 */
data class Product(
    val externalProductBundleId: Int,
    val productCode: String,
    val priceInMinorUnit: Int,
    val travellerCategory: String,
    val canBeDormant: Boolean,
    val parentOfferingId: Int,
    val isSlAppProduct: Boolean,
    val isSlCardProduct: Boolean
) : Parcelable {
    /**
     * Field order must mirror writeToParcel exactly. Booleans come back from ints, where nonzero
     * means true. The `!!` on the two strings throws if a null was written, which the non-null
     * properties do not allow.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(externalProductBundleId)
        parcel.writeString(productCode)
        parcel.writeInt(priceInMinorUnit)
        parcel.writeString(travellerCategory)
        parcel.writeInt(if (canBeDormant) 1 else 0)
        parcel.writeInt(parentOfferingId)
        parcel.writeInt(if (isSlAppProduct) 1 else 0)
        parcel.writeInt(if (isSlCardProduct) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Codes come in pairs that share one display name. For example, "RAB7D" and "VUX7D" both give the
 * 7-day string. Any unlisted code yields an empty string rather than null.
 */
fun Product.getName(context: Context): String {
    return when (productCode) {
        "RAB7D", "VUX7D" -> context.getString(R.string.ticket_start_7_day_ticket)
        "RAB24H", "VUX24H" -> context.getString(R.string.ticket_start_24_hour_ticket)
        "RAB30D", "VUX30D" -> context.getString(R.string.ticket_start_30_day_ticket)
        "RAB72H", "VUX72H" -> context.getString(R.string.ticket_start_72_hour_ticket)
        "RAB90D", "VUX90D" -> context.getString(R.string.ticket_start_90_day_ticket)
        "RAB", "VUX" -> context.getString(R.string.ticket_start_single_ticket)
        "RABP", "VUXP" -> context.getString(R.string.ticket_start_arlanda_passage_plus_sl_ticket)
        "USLUL125", "VSLUL125" -> context.getString(R.string.ticket_start_sl_ul_zone_1_2_5_ticket)
        "VSLUL25", "USLUL25" -> context.getString(R.string.ticket_start_sl_ul_zone_2_5_ticket)
        "UUL125", "VUL125" -> context.getString(R.string.ticket_start_ul_zone_1_2_5_ticket)
        "VUL25", "UUL25" -> context.getString(R.string.ticket_start_ul_zone_2_5_ticket)
        "VP" -> context.getString(R.string.ticket_start_arlanda_passage_ticket)
        "RAB365D", "VUX365D" -> context.getString(R.string.ticket_start_365_day_ticket)
        else -> ""
    }
}

/**
 * Only the exact names ADULT and REDUCED map to labels; any other stored string yields null.
 */
fun Product.getPriceGroup(context: Context): String? {
    return when (travellerCategory) {
        TravellerCategory.ADULT.name -> context.getString(R.string.adult)
        TravellerCategory.REDUCED.name -> context.getString(R.string.discounted)
        else -> null
    }
}

/**
 * The traveller suffix here comes from the code, not from travellerCategory. Codes beginning with
 * "RAB", "USLUL" or "UUL" get the discounted label, and the other listed codes get the adult
 * label. For example, "VUX30D" gives "<30-day name> - <adult label>". "VP" gets no suffix, and
 * unlisted codes return null.
 */
fun Product.getNameWithTravellerCategory(context: Context): String? {
    return when (productCode) {
        "RAB365D" -> "${context.getString(R.string.ticket_aztec_365_day_ticket)} - ${context.getString(R.string.discounted)}"
        "RAB7D" -> "${context.getString(R.string.ticket_aztec_7_day_ticket)} - ${context.getString(R.string.discounted)}"
        "RAB24H" -> "${context.getString(R.string.ticket_aztec_24_hour_ticket)} - ${context.getString(R.string.discounted)}"
        "RAB30D" -> "${context.getString(R.string.ticket_aztec_30_day_ticket)} - ${context.getString(R.string.discounted)}"
        "RAB72H" -> "${context.getString(R.string.ticket_aztec_72_hour_ticket)} - ${context.getString(R.string.discounted)}"
        "RAB90D" -> "${context.getString(R.string.ticket_aztec_90_day_ticket)} - ${context.getString(R.string.discounted)}"
        "RAB" -> "${context.getString(R.string.ticket_aztec_single_ticket)} - ${context.getString(R.string.discounted)}"
        "RABP" -> "${context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket)} - ${context.getString(R.string.discounted)}"
        "USLUL125" -> "${context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket)} - ${context.getString(R.string.discounted)}"
        "USLUL25" -> "${context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_ticket)} - ${context.getString(R.string.discounted)}"
        "UUL125" -> "${context.getString(R.string.ticket_aztec_ul_zone_1_2_5_ticket)} - ${context.getString(R.string.discounted)}"
        "UUL25" -> "${context.getString(R.string.ticket_aztec_ul_zone_2_5_ticket)} - ${context.getString(R.string.discounted)}"
        "VUX365D" -> "${context.getString(R.string.ticket_aztec_365_day_ticket)} - ${context.getString(R.string.adult)}"
        "VUX7D" -> "${context.getString(R.string.ticket_aztec_7_day_ticket)} - ${context.getString(R.string.adult)}"
        "VUX24H" -> "${context.getString(R.string.ticket_aztec_24_hour_ticket)} - ${context.getString(R.string.adult)}"
        "VUX30D" -> "${context.getString(R.string.ticket_aztec_30_day_ticket)} - ${context.getString(R.string.adult)}"
        "VUX72H" -> "${context.getString(R.string.ticket_aztec_72_hour_ticket)} - ${context.getString(R.string.adult)}"
        "VUX90D" -> "${context.getString(R.string.ticket_aztec_90_day_ticket)} - ${context.getString(R.string.adult)}"
        "VUX" -> "${context.getString(R.string.ticket_aztec_single_ticket)} - ${context.getString(R.string.adult)}"
        "VUXP" -> "${context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket)} - ${context.getString(R.string.adult)}"
        "VP" -> context.getString(R.string.ticket_aztec_arlanda_passage_ticket)
        "VSLUL125" -> "${context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket)} - ${context.getString(R.string.adult)}"
        "VSLUL25" -> "${context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_ticket)} - ${context.getString(R.string.adult)}"
        "VUL125" -> "${context.getString(R.string.ticket_aztec_ul_zone_1_2_5_ticket)} - ${context.getString(R.string.adult)}"
        "VUL25" -> "${context.getString(R.string.ticket_aztec_ul_zone_2_5_ticket)} - ${context.getString(R.string.adult)}"
        else -> null
    }
}

/**
 * The 365-day codes share the 90-day description string with the 90-day codes. Unlisted codes give
 * an empty string.
 */
fun Product.getDescription(context: Context): String {
    return when (productCode) {
        "RAB7D", "VUX7D" -> context.getString(R.string.ticket_description_7_day_ticket)
        "RAB24H", "VUX24H" -> context.getString(R.string.ticket_description_24_hour_ticket)
        "RAB30D", "VUX30D" -> context.getString(R.string.ticket_description_30_day_ticket)
        "RAB365D", "VUX365D", "RAB90D", "VUX90D" -> context.getString(R.string.ticket_description_90_day_ticket)
        "RAB72H", "VUX72H" -> context.getString(R.string.ticket_description_72_hour_ticket)
        "RAB", "VUX" -> context.getString(R.string.ticket_description_single_ticket)
        "RABP", "VUXP" -> context.getString(R.string.ticket_description_arlanda_passage_plus_sl_ticket)
        "USLUL125", "VSLUL125" -> context.getString(R.string.ticket_description_sl_ul_zone_1_2_5_ticket)
        "USLUL25", "VSLUL25" -> context.getString(R.string.ticket_description_sl_ul_zone_2_5_ticket)
        "UUL125", "VUL125" -> context.getString(R.string.ticket_description_ul_zone_1_2_5_ticket)
        "UUL25", "VUL25" -> context.getString(R.string.ticket_description_ul_zone_2_5_ticket)
        "VP" -> context.getString(R.string.ticket_description_arlanda_passage_ticket)
        else -> ""
    }
}

fun Product.isDiscounted(): Boolean = travellerCategory == TravellerCategory.REDUCED.name

/**
 * Only the listed codes map to SL or ARLANDA. Every other code falls to UL, including empty or
 * unknown ones; for example, "VUL25" and any misspelled code both give UL.
 */
fun Product.getType(): TicketCategory {
    return when (productCode) {
        "RAB", "VUX" -> TicketCategory.SL
        "RAB24H", "VUX24H" -> TicketCategory.SL
        "RAB30D", "VUX30D" -> TicketCategory.SL
        "RAB72H", "VUX72H" -> TicketCategory.SL
        "RAB7D", "VUX7D" -> TicketCategory.SL
        "RAB90D", "VUX90D", "RAB365D", "VUX365D" -> TicketCategory.SL
        "RABP", "VUXP" -> TicketCategory.ARLANDA
        "VP" -> TicketCategory.ARLANDA
        else -> TicketCategory.UL
    }
}

/**
 * Keeps list order. An empty list, or no product whose category name matches exactly, gives an
 * empty list.
 */
fun List<Product>.filterOn(tariff: TravellerCategory): List<Product> {
    return filter { it.travellerCategory == tariff.name }
}

/**
 * When the type reports isSL, only the bare codes "RAB" and "VUX" count as single tickets.
 * Otherwise every product counts as single, whatever its code.
 */
fun Product.isSingleTicket(): Boolean =
        if (getType().isSL) {
            productCode == "RAB" || productCode == "VUX"
        } else {
            true
        }

/** [getType] as a property. */
val Product.type: TicketCategory
    /**
     * The explicit JVM name is needed because the default getter name, getType(Product), would
     * clash with the getType() extension above in the same file class.
     */
    @JvmName("typeOf") get() = getType()
