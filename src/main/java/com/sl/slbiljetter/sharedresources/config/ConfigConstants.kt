/*
 * Names the string keys of the app's configuration values and groups them by value type, so that
 * code reading the configuration can use the matching typed read for each key. Every key in the
 * typed lists also appears in all, and descriptions attaches a string resource to two keys. The
 * constants hold key names only, not the hosts, client IDs, secrets or other values stored under
 * them.
 */
package com.sl.slbiljetter.sharedresources.config

import com.sl.slbiljetter.sharedresources.R

object ConfigConstants {
    // Maps
    const val IS_MY_LOCATION_ENABLED = "is_my_location_enabled"

    // Used both for boolean value & description
    const val IS_TRAVEL_CARD_ENABLED = "is_travel_card_enabled_android"

    /**
     * The constant name differs from its key string, which starts with enable_ and ends with
     * _android, so search by the string when tracing the value.
     */
    const val IS_PERCEIVED_CROWDING_LINK_ENABLED = "enable_perceived_crowding_more_link_android"

    // Welcome coach
    const val WELCOME_MESSAGE_TITLE_SWE = "welcome_message_title_sv"
    /**
     * Each language pair uses the suffixes sv and en, the two codes
     * LanguageUtils.getSupportedLanguage can return; all four welcome keys are string values.
     */
    const val WELCOME_MESSAGE_TITLE_ENG = "welcome_message_title_en"
    const val WELCOME_MESSAGE_DESCRIPTION_SWE = "welcome_message_description_sv"
    const val WELCOME_MESSAGE_DESCRIPTION_ENG = "welcome_message_description_en"

    // MatomoAnalytics
    const val MATOMO_DEV_ENABLED = "matomo_dev_enabled"
    /**
     * Neither Matomo key appears in all or in any typed list below, so code that walks those lists
     * does not see them.
     */
    const val MATOMO_PROD_ENABLED = "matomo_prod_enabled"

    // In-App Updates
    const val IN_APP_UPDATES_MEDIUM_PRIORITY_VERSION = "in_app_updates_medium_priority_version"
    /**
     * Both update keys are read as integers through intValues; all and intValues list the
     * high-priority key before the medium one.
     */
    const val IN_APP_UPDATES_HIGH_PRIORITY_VERSION = "in_app_updates_high_priority_version"

    // Realtime Positions
    const val REALTIME_POSITIONS_ENABLED = "realtime_positions_is_enabled_android"

    /**
     * Like REALTIME_POSITIONS_ENABLED, this key carries the _android suffix and is read as a
     * boolean.
     */
    const val REALTIME_POSITIONS_PROGRESS_ENABLED =
        "realtime_positions_progress_is_enabled_android"

    // New app order flow percentage enabled
    const val NEW_ORDER_FLOW_ENABLED_PERCENTAGE = "new_order_flow_enabled_percentage"

    // Notifications
    const val NOTIFIABLE_PRODUCTS = "notifiable_products"

    // Open transport outage warning
    const val SL_OPEN_TRANSPORT_OUTAGE_SWE = "open_transport_warning_message_sv"
    /**
     * The outage message pair follows the same sv/en suffix scheme as the welcome texts and is
     * read as strings.
     */
    const val SL_OPEN_TRANSPORT_OUTAGE_ENG = "open_transport_warning_message_en"

    /**
     * Both ORANGE_CONGESTION and CORONA_INFO_MER are listed as boolean values.
     */
    const val ORANGE_CONGESTION = "orange_congestion"
    const val CORONA_INFO_MER = "corona_info_mer"

    // Build banner
    const val SHOW_BUILD_BANNER = "show_build_banner"

    // Trip search cache
    const val TRIP_SEARCH_CACHE_ENABLED = "trip_search_cache_enabled"

    // Realtime related
    const val REALTIME_ENABLED_TRANSPORT_MODE_BUS = "realtime_enabled_transport_mode_bus"
    /**
     * One boolean key per transport mode, each listed in booleanValues.
     */
    const val REALTIME_ENABLED_TRANSPORT_MODE_FERRY = "realtime_enabled_transport_mode_ferry"
    const val REALTIME_ENABLED_TRANSPORT_MODE_METRO = "realtime_enabled_transport_mode_metro"
    const val REALTIME_ENABLED_TRANSPORT_MODE_TRAIN = "realtime_enabled_transport_mode_train"
    const val REALTIME_ENABLED_TRANSPORT_MODE_TRAM = "realtime_enabled_transport_mode_tram"

    const val IS_REALTIME_ENABLED_IN_SEARCH_DETAILS = "is_realtime_enabled_in_search_details"

    // Dark-mode
    const val IS_LIGHT_MODE_ENABLED = "is_light_mode_enabled"

    // Departure information
    const val PSA_AUTH = "psa_auth"

    // Travel planning service
    const val SL_TRAVEL_PLANNER_CLIENT_HOST = "sl_travel_planner_client_host"
    /**
     * The host, client ID and client secret keys of each service below are all string values.
     */
    const val SL_TRAVEL_PLANNER_CLIENT_ID = "sl_travel_planner_client_id"
    const val SL_TRAVEL_PLANNER_CLIENT_SECRET = "sl_travel_planner_client_secret"

    // Congestion info service
    const val SL_CONGESTION_INFO_CLIENT_ID = "sl_congestion_info_client_id"
    const val SL_CONGESTION_INFO_CLIENT_SECRET = "sl_congestion_info_client_secret"
    const val SL_CONGESTION_INFO_CLIENT_HOST = "sl_congestion_info_client_host"

    // Open transport service
    const val SL_OPEN_TRANSPORT_CLIENT_ID = "sl_open_transport_client_id"
    const val SL_OPEN_TRANSPORT_CLIENT_SECRET = "sl_open_transport_client_secret"
    const val SL_OPEN_TRANSPORT_CLIENT_HOST = "sl_open_transport_client_host"

    // Crowding related
    const val CONTENTFUL_ACCESS_TOKEN = "contentful_access_token"

    // gRPC Push Infra
    const val GRPC_HOST = "grpc_host"
    /**
     * GRPC_HOST and GRPC_TOKEN are both read as strings.
     */
    const val GRPC_TOKEN = "grpc_token"

    /**
     * Read as an integer, and one of only two keys with an entry in descriptions.
     */
    const val AZTEC_ERROR_CORRECTION = "aztec_error_correction"

    // All available config values
    val all = listOf(
        IS_TRAVEL_CARD_ENABLED,
        IS_PERCEIVED_CROWDING_LINK_ENABLED,
        WELCOME_MESSAGE_TITLE_SWE,
        WELCOME_MESSAGE_TITLE_ENG,
        WELCOME_MESSAGE_DESCRIPTION_SWE,
        WELCOME_MESSAGE_DESCRIPTION_ENG,
        IN_APP_UPDATES_HIGH_PRIORITY_VERSION,
        IN_APP_UPDATES_MEDIUM_PRIORITY_VERSION,
        REALTIME_POSITIONS_ENABLED,
        REALTIME_POSITIONS_PROGRESS_ENABLED,
        NEW_ORDER_FLOW_ENABLED_PERCENTAGE,
        SL_OPEN_TRANSPORT_OUTAGE_SWE,
        SL_OPEN_TRANSPORT_OUTAGE_ENG,
        ORANGE_CONGESTION,
        CORONA_INFO_MER,
        PSA_AUTH,
        SL_CONGESTION_INFO_CLIENT_HOST,
        SL_CONGESTION_INFO_CLIENT_ID,
        SL_CONGESTION_INFO_CLIENT_SECRET,
        SL_OPEN_TRANSPORT_CLIENT_HOST,
        SL_OPEN_TRANSPORT_CLIENT_ID,
        SL_OPEN_TRANSPORT_CLIENT_SECRET,
        SL_TRAVEL_PLANNER_CLIENT_HOST,
        SL_TRAVEL_PLANNER_CLIENT_ID,
        SL_TRAVEL_PLANNER_CLIENT_SECRET,
        GRPC_HOST,
        GRPC_TOKEN,
        TRIP_SEARCH_CACHE_ENABLED,
        SHOW_BUILD_BANNER,
        IS_MY_LOCATION_ENABLED,
        REALTIME_ENABLED_TRANSPORT_MODE_BUS,
        REALTIME_ENABLED_TRANSPORT_MODE_FERRY,
        REALTIME_ENABLED_TRANSPORT_MODE_METRO,
        REALTIME_ENABLED_TRANSPORT_MODE_TRAIN,
        REALTIME_ENABLED_TRANSPORT_MODE_TRAM,
        IS_LIGHT_MODE_ENABLED,
        IS_REALTIME_ENABLED_IN_SEARCH_DETAILS,
        AZTEC_ERROR_CORRECTION
    )

    /**
     * The four typed lists split keys of all by value type, and no key appears in more than one of
     * them.
     */
    val booleanValues = listOf(
        IS_TRAVEL_CARD_ENABLED,
        IS_PERCEIVED_CROWDING_LINK_ENABLED,
        REALTIME_POSITIONS_ENABLED,
        REALTIME_POSITIONS_PROGRESS_ENABLED,
        ORANGE_CONGESTION,
        CORONA_INFO_MER,
        TRIP_SEARCH_CACHE_ENABLED,
        SHOW_BUILD_BANNER,
        IS_MY_LOCATION_ENABLED,
        REALTIME_ENABLED_TRANSPORT_MODE_BUS,
        REALTIME_ENABLED_TRANSPORT_MODE_FERRY,
        REALTIME_ENABLED_TRANSPORT_MODE_METRO,
        REALTIME_ENABLED_TRANSPORT_MODE_TRAIN,
        REALTIME_ENABLED_TRANSPORT_MODE_TRAM,
        IS_LIGHT_MODE_ENABLED,
        IS_REALTIME_ENABLED_IN_SEARCH_DETAILS
    )

    /**
     * Integer keys: the two in-app update version keys and AZTEC_ERROR_CORRECTION.
     */
    val intValues = listOf(
        IN_APP_UPDATES_HIGH_PRIORITY_VERSION,
        IN_APP_UPDATES_MEDIUM_PRIORITY_VERSION,
        AZTEC_ERROR_CORRECTION
    )

    /**
     * Empty, so walking it yields nothing; no key here is read as a double.
     */
    val doubleValues = listOf<String>()

    /**
     * String keys: the localized message texts, PSA_AUTH, the host, ID and secret keys of each
     * service, and the gRPC keys.
     */
    val stringValues = listOf(
        WELCOME_MESSAGE_TITLE_SWE,
        WELCOME_MESSAGE_TITLE_ENG,
        WELCOME_MESSAGE_DESCRIPTION_SWE,
        WELCOME_MESSAGE_DESCRIPTION_ENG,
        SL_OPEN_TRANSPORT_OUTAGE_SWE,
        SL_OPEN_TRANSPORT_OUTAGE_ENG,
        PSA_AUTH,
        SL_CONGESTION_INFO_CLIENT_HOST,
        SL_CONGESTION_INFO_CLIENT_ID,
        SL_CONGESTION_INFO_CLIENT_SECRET,
        SL_OPEN_TRANSPORT_CLIENT_HOST,
        SL_OPEN_TRANSPORT_CLIENT_ID,
        SL_OPEN_TRANSPORT_CLIENT_SECRET,
        SL_TRAVEL_PLANNER_CLIENT_HOST,
        SL_TRAVEL_PLANNER_CLIENT_ID,
        SL_TRAVEL_PLANNER_CLIENT_SECRET,
        GRPC_HOST,
        GRPC_TOKEN
    )

    /**
     * Empty list, so no key is marked as an A/B test identifier.
     */
    val abTestIdentifiers = listOf<String>()

    /**
     * Maps a key to the string resource that describes it; only two keys have one, so Map.get
     * returns null for any other key.
     */
    val descriptions = mapOf(
        IS_TRAVEL_CARD_ENABLED to R.string.is_travel_card_enabled_description,
        AZTEC_ERROR_CORRECTION to R.string.aztec_error_correction_description
    )
}
