/*
 * Exposes three read-only facts about a listing's chosen features: the bundle id, the subtitle
 * text, and whether a background check is set.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.FeatureBundleRequest

/**
 * A non-null featureBundle of any other type makes this cast throw ClassCastException.
 */
val CarSellListingFeatures.id: Int?
    get() = (featureBundle as FeatureBundleRequest?)?.bundleId

val CarSellListingFeatures.subtitle: String?
    get() = looseFeatures?.subtitle?.text

val CarSellListingFeatures.backgroundCheckSelected: Boolean
    get() = looseFeatures?.backgroundCheck != null
