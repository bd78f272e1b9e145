/*
 * Builds every Order from one factory with adult price 40, discounted price 25, one adult to start
 * and a limit of two adults. Tests mutate the order through addAdult and addDiscounted and read
 * the derived sum, product code and allowed flags. The last test converts an order to its
 * navigation form, JSON-encodes it as a route value, parses it back with OrderNavType and relies
 * on Order's equality to compare the result.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.data

import android.app.Application
import com.sl.slbiljetter.tickets.ui.navigation.OrderNavType
import com.sl.slbiljetter.tickets.ui.navigation.toNavOrder
import com.sl.slbiljetter.tickets.ui.navigation.toOrder
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Price sums, traveller limits and purchase restrictions of an order, and its way through navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTest {
    private fun order(multi: Boolean = true, restriction: PurchaseRestriction? = null) = Order(
        ticketOfferingId = 7, travelCardBearerId = null, adultPrice = 40, discountedPrice = 25,
        multiPurchaseAllowed = multi, numberOfAdults = 1, numberOfDiscounted = 0, adultTicketLimit = 2,
        productCode = "RAB72H", purchaseRestriction = restriction, grouped = false
    )

    @Test
    fun sumFollowsTravellersAndSwitchesProductCode() {
        val order = order()
        order.addAdult()
        order.addDiscounted()
        // Two adults and one discounted: 2 × 40 + 25 = 105.
        assertEquals(105, order.sum)
        // Adding a discounted traveller changes the order's product code.
        assertEquals("VUX72H", order.productCode)
    }

    @Test
    fun limitsAndRestrictionsStopAdding() {
        val order = order()
        order.addAdult()
        // The second adult reaches the limit of 2, so the flag turns false and the next addAdult
        // leaves the count at 2.
        assertFalse(order.isAddAdultAllowed)
        order.addAdult()
        assertEquals(2, order.numberOfAdults)
        val single = order(multi = false)
        single.addDiscounted()
        // Without multi-purchase, adding a discounted traveller replaces the starting adult, so
        // adults drop from 1 to 0.
        assertEquals(0, single.numberOfAdults)
        // ONLY_SINGLE_ADULT blocks discounted travellers but still allows adults while below the
        // limit.
        assertFalse(order(restriction = PurchaseRestriction.ONLY_SINGLE_ADULT).isAddDiscountedAllowed)
        assertTrue(order(restriction = PurchaseRestriction.ONLY_SINGLE_ADULT).isAddAdultAllowed)
    }

    @Test
    fun orderSurvivesTheCheckoutRoute() {
        val order = order(restriction = PurchaseRestriction.ONLY_SINGLE_RAB)
        val routeValue = Json.encodeToString(order.toNavOrder())
        assertEquals(order, OrderNavType().parseValue(routeValue).toOrder())
    }
}
