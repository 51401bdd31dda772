package nz.co.fenrevel.wrapper.model.motors.carsell.fees

/**
 * The kind of a fee charged for selling a car, as the car sell fee lookup returns it; the API
 * uses the names. UNKNOWN stands for a kind the app does not know.
 */
enum class SellFeeType {
    BACKGROUND_CHECK,
    BOLD_TITLE,
    LISTING,
    FEATURE_COMBO,
    FEATURE,
    SUPER_FEATURE,
    SUPER_FEATURE_COMBO,
    HIGHLIGHT,
    SUBTITLE,
    LISTING_ADDITIONAL,
    FEATURE_BUNDLE,
    BACKGROUND_CHECK_UPDATE,
    UNKNOWN
}
