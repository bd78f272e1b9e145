package navigation

/**
 * The route of one bottom tab: each tab's serializable route object extends it.
 */
abstract class TabRoute
