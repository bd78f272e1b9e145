/*
 * Defines the string keys used to look up configuration values and sorts each key by the type its
 * value is read as. The `all` list holds all fifteen keys. The four typed lists split that same
 * set with no overlap: eight boolean keys, two int keys, one double key and four string keys. A
 * consumer can walk `all` and pick a typed reader by checking membership in the typed lists. The
 * constants carry no values themselves, only the lookup names.
 */
package com.sl.slbiljetter.commons.config

object ConfigConstants {
    const val SL_OPEN_TRANSPORT_ENABLED = "sl_open_transport_enabled_android"
    const val IS_TRAVEL_CARD_ENABLED = "is_travel_card_enabled_android"
    const val IS_PERCEIVED_CROWDING_LINK_ENABLED = "enable_perceived_crowding_more_link_android"
    const val WELCOME_MESSAGE_TITLE_SWE = "welcome_message_title_sv"
    const val WELCOME_MESSAGE_TITLE_ENG = "welcome_message_title_en"
    const val WELCOME_MESSAGE_DESCRIPTION_SWE = "welcome_message_description_sv"
    const val WELCOME_MESSAGE_DESCRIPTION_ENG = "welcome_message_description_en"
    const val IN_APP_UPDATES_HIGH_PRIORITY_VERSION = "in_app_updates_high_priority_version"
    const val IN_APP_UPDATES_MEDIUM_PRIORITY_VERSION = "in_app_updates_medium_priority_version"
    const val IS_90_AND_365_DAYS_APP_TICKETS_ENABLED = "is_90_and_365_days_app_tickets_enabled"
    const val IS_90_AND_365_DAYS_TRAVEL_CARD_TICKETS_ENABLED =
        "is_90_and_365_days_travel_card_tickets_enabled"
    const val SL_OPEN_TRANSPORT_EXCLUDE_ENABLED =
        "sl_open_transport_include_exclude_enabled_android"
    const val REALTIME_POSITIONS_ENABLED = "realtime_positions_is_enabled_android"
    /**
     * Read as a fraction-like number, not a flag: it sits in doubleValues, the only key there.
     */
    const val NEW_ORDER_FLOW_ENABLED_PERCENTAGE = "new_order_flow_enabled_percentage"

    const val IS_NEW_PAYMENT_FLOW_ENABLED = "is_new_payment_flow_enabled"

    /**
     * Each entry here appears in exactly one typed list below, and the typed lists together
     * contain nothing outside it. A new constant needs an entry here and in one typed list to keep
     * that split.
     */
    val all = listOf(
        SL_OPEN_TRANSPORT_ENABLED,
        IS_TRAVEL_CARD_ENABLED,
        IS_PERCEIVED_CROWDING_LINK_ENABLED,
        WELCOME_MESSAGE_TITLE_SWE,
        WELCOME_MESSAGE_TITLE_ENG,
        WELCOME_MESSAGE_DESCRIPTION_SWE,
        WELCOME_MESSAGE_DESCRIPTION_ENG,
        IN_APP_UPDATES_HIGH_PRIORITY_VERSION,
        IN_APP_UPDATES_MEDIUM_PRIORITY_VERSION,
        IS_90_AND_365_DAYS_APP_TICKETS_ENABLED,
        IS_90_AND_365_DAYS_TRAVEL_CARD_TICKETS_ENABLED,
        SL_OPEN_TRANSPORT_EXCLUDE_ENABLED,
        REALTIME_POSITIONS_ENABLED,
        NEW_ORDER_FLOW_ENABLED_PERCENTAGE,
        IS_NEW_PAYMENT_FLOW_ENABLED
    )
    /**
     * Keys whose values are on/off switches; the welcome texts and the numeric keys are absent
     * here.
     */
    val booleanValues = listOf(
        SL_OPEN_TRANSPORT_ENABLED,
        IS_TRAVEL_CARD_ENABLED,
        IS_PERCEIVED_CROWDING_LINK_ENABLED,
        IS_90_AND_365_DAYS_APP_TICKETS_ENABLED,
        IS_90_AND_365_DAYS_TRAVEL_CARD_TICKETS_ENABLED,
        SL_OPEN_TRANSPORT_EXCLUDE_ENABLED,
        REALTIME_POSITIONS_ENABLED,
        IS_NEW_PAYMENT_FLOW_ENABLED
    )
    /**
     * Keys whose values are whole numbers.
     */
    val intValues = listOf(
        IN_APP_UPDATES_HIGH_PRIORITY_VERSION,
        IN_APP_UPDATES_MEDIUM_PRIORITY_VERSION
    )
    val doubleValues = listOf(NEW_ORDER_FLOW_ENABLED_PERCENTAGE)
    /**
     * Localized welcome texts, one key per language for each of title and description.
     */
    val stringValues = listOf(
        WELCOME_MESSAGE_TITLE_SWE,
        WELCOME_MESSAGE_TITLE_ENG,
        WELCOME_MESSAGE_DESCRIPTION_SWE,
        WELCOME_MESSAGE_DESCRIPTION_ENG
    )
}
