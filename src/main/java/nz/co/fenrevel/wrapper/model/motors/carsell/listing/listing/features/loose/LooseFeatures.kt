package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose

/**
 * The features bought one by one beside a bundle.
 */
data class LooseFeatures(
    var backgroundCheck: BackgroundCheckRequest? = null,
    var subtitle: CarSellSubtitle? = null
)
