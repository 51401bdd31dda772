package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle

/**
 * The feature bundle chosen for a car sell listing, by its id.
 */
data class FeatureBundleRequest(
    val bundleId: Int = 0
)
