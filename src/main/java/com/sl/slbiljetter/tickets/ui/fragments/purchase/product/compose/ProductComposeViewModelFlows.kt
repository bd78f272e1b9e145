/*
 * Builds the product screen's derived values as cold flow stages. A combiner or transform lambda
 * bundles its arguments into a Pair or a Quintuple. The matching map extension wraps a flow of
 * those bundles in a Flow class. That class's collector casts each bundle back to its parts and
 * emits one result per upstream emission. Maps whose rule needs ticket limits, the order creator
 * or string resources take the ProductComposeViewModel. Nothing runs until the returned flow is
 * collected.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.repositories.util.Quintuple
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper.PurchasedTicketsCounter
import kotlinx.coroutines.flow.Flow

/*
 * The combiners and maps that ProductComposeViewModel builds its screen flows from: each combiner
 * packs the combined values in order, each map hands them to the flow class that holds its rule.
 */

internal fun Flow<TicketOfferingsGroup>.travellerCategoryMap(model: ProductComposeViewModel): Flow<TravellerCategory> =
    ProductCategoryFlow(this, model)

/**
 * Keeps the group first and the category second. WebLinkTypeCollector destructures the pair in
 * exactly that order.
 */
internal fun webLinkTypeCombiner(): suspend (TicketOfferingsGroup, TravellerCategory) -> Pair<TicketOfferingsGroup, TravellerCategory> =
    { group, category -> GroupCategoryPair().combine(group, category) }

/**
 * The collector checks SCHOOL first, then REDUCED, then WAAB_REDUCED. So a reduced, non-group
 * category only gets WAAB_REDUCED when the group also contains an Arlanda or UL product. Example:
 * a reduced category with a WAAB product but no Arlanda or UL product gets REDUCED.
 */
internal fun Flow<Pair<TicketOfferingsGroup, TravellerCategory>>.webLinkTypeMap(): Flow<ProductScreen.WebLinkType> =
    WebLinkTypeFlow(this)

/**
 * Emits true when any product in the group has canBeDormant false. A null group, or a null or
 * empty product list, emits false.
 */
internal fun Flow<TicketOfferingsGroup>.showActivationWarningMap(): Flow<Boolean> =
    ShowActivationWarningFlow(this)

internal fun multiPurchaseAllowedCombiner(): suspend (TicketOfferingsGroup, TravellerCategory) -> Pair<TicketOfferingsGroup, TravellerCategory> =
    { group, category -> multiPurchaseAllowed(group, category) }

/**
 * Each pair is answered by viewModel.orderCreator.multiPurchaseIsAllowed. The view model's
 * travelCardBearerId is read again on every emission.
 */
internal fun Flow<Pair<TicketOfferingsGroup, TravellerCategory>>.multiPurchaseAllowedMap(model: ProductComposeViewModel): Flow<Boolean> =
    MultiPurchaseAllowedFlow(this, model)

internal fun readableAdultPriceCombiner(): suspend (Int, Boolean) -> Pair<Int, Boolean> =
    { amount, multiPurchaseAllowed -> readableAdultPrice(amount, multiPurchaseAllowed) }

/**
 * Emits a two-item list. The first item is the amount, truncated to Int and formatted with
 * R.string.x_kr. The second is StringRes(R.string.ea) when the flag is true, else an empty String.
 * Consumers must therefore handle both element types.
 */
internal fun Flow<Pair<Int, Boolean>>.readableAdultPriceMap(): Flow<List<Any>> = ReadableAdultPriceFlow(this)

internal fun readableDiscountedPriceCombiner(): suspend (Int, Boolean) -> Pair<Int, Boolean> =
    { amount, multiPurchaseAllowed -> readableDiscountedPrice(amount, multiPurchaseAllowed) }

internal fun Flow<Pair<Int, Boolean>>.readableDiscountedPriceMap(): Flow<List<Any>> = ReadableDiscountedPriceFlow(this)

/**
 * The discounted limit collector casts the five components, in order, as Boolean,
 * PurchasedTicketsCounter, TicketOfferingsGroup, Number and Number. Reordering these type
 * arguments therefore compiles, but it throws ClassCastException when the flow is collected.
 */
internal typealias LimitInput = Quintuple<Boolean, PurchasedTicketsCounter, TicketOfferingsGroup, Int, Int>

internal fun isAddAdultAllowedTransform(): suspend (Boolean, PurchasedTicketsCounter, TicketOfferingsGroup, Int, Int) -> LimitInput =
    { a, b, c, d, e -> isAddAdultAllowed(a, b, c, d, e) }

internal fun Flow<LimitInput>.isAddAdultAllowedMap(model: ProductComposeViewModel): Flow<Boolean> =
    IsAddAdultAllowedFlow(this, model)

internal fun isAddDiscountedAllowedTransform(): suspend (Boolean, PurchasedTicketsCounter, TicketOfferingsGroup, Int, Int) -> LimitInput =
    { a, b, c, d, e -> isAddDiscountedAllowed(a, b, c, d, e) }

/**
 * When the first value is true, adding is allowed while the fifth value is below
 * viewModel.getTicketLimit(...). For example, with a limit of 4, a fifth value of 3 emits true and
 * 4 emits false. When the first value is false, adding is allowed only when the fifth value is 0.
 */
internal fun Flow<LimitInput>.isAddDiscountedAllowedMap(model: ProductComposeViewModel): Flow<Boolean> =
    IsAddDiscountedAllowedFlow(this, model)

internal fun adultComponentsVisibleCombiner(): suspend (TravellerCategory, Int) -> Pair<TravellerCategory, Int> =
    { category, price -> adultComponentsVisible(category, price) }

internal fun Flow<Pair<TravellerCategory, Int>>.adultComponentsVisibleMap(): Flow<Boolean> = AdultComponentsVisibleFlow(this)

internal fun discountedComponentsVisibleCombiner(): suspend (TravellerCategory, Int) -> Pair<TravellerCategory, Int> =
    { category, price -> discountedComponentsVisible(category, price) }

internal fun Flow<Pair<TravellerCategory, Int>>.discountedComponentsVisibleMap(): Flow<Boolean> = DiscountedComponentsVisibleFlow(this)

internal fun showLimitWarningTransform(): suspend (Boolean, PurchasedTicketsCounter, TicketOfferingsGroup, Int, Int) -> LimitInput =
    { a, b, c, d, e -> showLimitWarning(a, b, c, d, e) }

internal fun Flow<LimitInput>.showLimitWarningMap(model: ProductComposeViewModel): Flow<Boolean> = LimitReachedFlow(this, model)

/**
 * The result type holds only the counter and the group, so the two Int arguments never reach
 * limitWarningMap through it.
 */
internal fun limitWarningTransform(): suspend (PurchasedTicketsCounter, TicketOfferingsGroup, Int, Int) -> Pair<PurchasedTicketsCounter, TicketOfferingsGroup> =
    { a, b, c, d -> limitWarning(a, b, c, d) }

internal fun Flow<Pair<PurchasedTicketsCounter, TicketOfferingsGroup>>.limitWarningMap(model: ProductComposeViewModel): Flow<Pair<Int, Int?>> =
    TicketLimitMessageFlow(this, model)

internal fun Flow<TravellerCategory>.fareTypeResMap(model: ProductComposeViewModel): Flow<Int> = CategoryLabelFlow(this, model)

/**
 * The inferred return type is the concrete FareTypeColorFlow class, not a Flow interface type.
 */
internal fun Flow<TravellerCategory>.fareTypeColorMap() = FareTypeColorFlow(this)

internal fun categoryDescriptionCombiner(): suspend (Int, Int) -> Pair<Int, Int> =
    { adults, discounted -> categoryDescription(adults, discounted) }

internal fun Flow<Pair<Int, Int>>.categoryDescriptionMap(model: ProductComposeViewModel): Flow<List<Any>> =
    CategoryDescriptionFlow(this, model)

internal fun Flow<TicketOfferingsGroup>.categoryDescriptionVisibleMap(): Flow<Boolean> = CategoryDescriptionVisibleFlow(this)
