/*
 * Builds the two optional captions for a motors search card, from a listing's on-road-costs flag
 * and its price type. The text comes from MotorsCaptionsResourceProvider.
 */
package nz.co.fenrevel.fenrevel.feature.motors.search

import nz.co.fenrevel.wrapper.model.Listing

class GetSearchCardCaptionsUseCase(private val resourceProvider: MotorsCaptionsResourceProvider) {
    operator fun invoke(listing: Listing): Captions = Captions(onRoadCostsCaption(listing), gstCaption(listing))

    private fun gstCaption(listing: Listing) = when (listing.priceType) {
        Listing.PriceType.ExclGST -> resourceProvider.getExclGst()
        else -> null
    }

    private fun onRoadCostsCaption(listing: Listing) = when {
        // A true flag gives "included", false gives "excluded", and an unknown (null) flag gives
        // no caption.
        listing.onRoadCostsIncluded ?: false -> resourceProvider.getOnRoadCostsIncluded()

        listing.onRoadCostsIncluded != null -> resourceProvider.getOnRoadCostsExcluded()
        else -> null
    }

    data class Captions(val onRoadCostsCaption: String?, val gstCaption: String?)
}
