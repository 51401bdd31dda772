package nz.co.fenrevel.platform.braze.api

/**
 * The surfaces that show Braze content cards; a card is shown on the surface whose [value] its
 * view id key-value pair names.
 */
enum class BrazeViewId(val value: String) {
    DISCOVER_FOR_YOU("discover_for_you"),
    DISCOVER_GENERAL_STRIPE("discover_general_stripe"),
    MOTORS_FOR_YOU("motors_home_for_you"),
    HOMEOWNER("home_owner_details"),
}
