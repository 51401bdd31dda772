/*
 * Builds the completion event call from the repository's selected bundle, listing type and
 * approximate price.
 */
package nz.co.fenrevel.fenrevel.feature.carsell

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository

fun CarSellAnalytics.logListingProcessComplete(listingId: String, price: Double, carSellRepository: CarSellRepository) {
    with(carSellRepository) {
        // When no bundle is selected, the bundle id is reported as -1.
        logListingProcessComplete(listingId, selectedBundle?.bundleId ?: -1, price, listingType, getApproximatePrice())
    }
}
