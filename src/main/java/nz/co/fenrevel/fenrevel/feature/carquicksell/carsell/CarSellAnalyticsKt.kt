/*
 * Builds the listing-complete event from the repository's current selection and sends -1 as the
 * bundle id when no bundle is selected.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository

fun CarSellAnalytics.logListingProcessComplete(listingId: String, price: Double, carSellRepository: CarSellRepository) {
    logListingProcessComplete(
        listingId = listingId,
        bundleId = carSellRepository.selectedBundle?.bundleId ?: -1,
        price = price,
        listingType = carSellRepository.getListingType(),
        approximatePrice = carSellRepository.getApproximatePrice()
    )
}
