package navigation

/**
 * The type of a bottom tab's route object (JourneyTabRoute, DepartureTabRoute, ...): a
 * serializable object for type-safe navigation, carrying no arguments.
 */
abstract class TabRoute
