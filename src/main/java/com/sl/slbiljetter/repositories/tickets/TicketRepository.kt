package com.sl.slbiljetter.repositories.tickets

import android.util.Base64
import com.sl.slbiljetter.database.entities.TicketOfferingsGroupWithProducts
import com.sl.slbiljetter.database.entities.isAdult
import com.sl.slbiljetter.domain.ticket.IssueState
import com.sl.slbiljetter.domain.ticket.product.PeriodType
import com.sl.slbiljetter.domain.ticket.product.ProductCategory
import com.sl.slbiljetter.domain.ticket.product.ProductCategoryDTO
import com.sl.slbiljetter.domain.ticket.product.reducedAlternative
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketResponse
import com.sl.slbiljetter.repositories.tickets.purchase.toAppDomainProduct

fun TicketResponse.ProductBundle.toDatabaseEntity(ticketBundleId: Long) =
    com.sl.slbiljetter.database.entities.ProductBundle(
        productCode = this.productCode,
        quantity = this.quantity,
        ticketBundleId = ticketBundleId
    )


fun TicketResponse.TicketBundle.toDatabaseEntity(keyId: String, deviceKey: String) =
    com.sl.slbiljetter.database.entities.TicketBundle(
        bearerId = this.bearerId,
        ticketId = this.id,
        issueState = this.issueState.toString(),
        issueTime = this.issueTime,
        mtb = this.mtb,
        keyId = keyId,
        deviceKey = deviceKey,
        priceInMinorUnit = this.priceInMinorUnit,
        validFrom = this.validity?.from,
        validTo = this.validity?.to,
        lastActivationDate = this.lastActivationDate,
        tickle = this.tickle

    )


fun com.sl.slbiljetter.database.entities.Ticket.toDomainObject(): com.sl.slbiljetter.domain.ticket.Ticket? {
    // Prefers an adult product's code for the name and falls back to the first bundle. A ticket
    // with no product bundles maps to null instead of throwing.
    val adultProduct =
        productBundles.find { it.isAdult }?.productCode
            ?: (productBundles.firstOrNull()?.productCode ?: return null)

    return com.sl.slbiljetter.domain.ticket.Ticket(
        id = this.ticketBundle.ticketId,
        productName = adultProduct,
        adultQuantity = productBundles.filter { it.isAdult }.sumOf { it.quantity },
        childQuantity = productBundles.filter { !it.isAdult }.sumOf { it.quantity },
        validFrom = this.ticketBundle.validFrom,
        validTo = this.ticketBundle.validTo,
        mtb = this.ticketBundle.mtb?.replace('+', '-')?.replace('/', '_')?.let {
            Base64.decode(
                it, Base64.URL_SAFE or Base64.NO_PADDING
            )
        },
        keyId = this.ticketBundle.keyId,
        deviceKey = Base64.decode(
            this.ticketBundle.deviceKey, Base64.URL_SAFE or Base64.NO_PADDING
        ),
        issueState = IssueState.valueOf(this.ticketBundle.issueState),
        issueTime = this.ticketBundle.issueTime,
        lastActivationDate = this.ticketBundle.lastActivationDate,
        tickle = this.ticketBundle.tickle
    )

}

fun com.sl.slbiljetter.database.entities.ProductCategoryDTO.toAppDomain() =
    ProductCategoryDTO(
        description = this.description,
        productCategory = ProductCategory.valueOf(this.productCategory)
    )

fun TicketOfferingsGroupWithProducts.toAppDomain(productCode: String? = null) =
    com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup(

        ticketOfferingId = this.ticketOfferingsGroup.ticketOfferingId,
        validityPeriod = this.ticketOfferingsGroup.validityPeriod,
        validityPeriodType = PeriodType.valueOf(this.ticketOfferingsGroup.validityPeriodType),
        zones = this.ticketOfferingsGroup.zones,
        products = products
            .filter {
                // A null code keeps every product. Otherwise it keeps the exact code and its
                // reduced alternative, so the reduced-fare variant stays listed beside the chosen
                // product.
                productCode == null
                    || it.productCode == productCode
                    || it.productCode == productCode.reducedAlternative()
            }
            .map { it.toAppDomainProduct() },
        maxAllowed = this.ticketOfferingsGroup.maxAllowed,
        productCategories =
        this.ticketOfferingsGroup.productCategories.map {
            // An unrecognised category becomes OTHER_PRODUCTS with an empty description, so one
            // bad entry doesn't fail the whole group.
            try {
                it.toAppDomain()
            } catch (e: Exception) {
                ProductCategoryDTO("", ProductCategory.OTHER_PRODUCTS)
            }
        },
    )
