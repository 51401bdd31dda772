/*
 * Builds the VehicleDetails for a listing from the first photo's list URL, a title and a price
 * line.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance

import android.content.Context
import nz.co.fenrevel.common.util.format
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.VehicleDetails
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

class VehicleDetailsMapper(private val appContext: Context) {
    /**
     * Kept from the last two-argument map call and reused by later single-argument calls until it
     * is replaced.
     */
    private var carDetails: SimpleCarDetails? = null

    fun map(listing: Listing, carDetails: SimpleCarDetails?): VehicleDetails {
        this.carDetails = carDetails
        return map(listing)
    }

    fun map(listing: Listing): VehicleDetails {
        val photoUrl = listing.photos.firstOrNull()?.value?.list

        // Stored car details take priority, and a missing make or model becomes an empty string.
        // For example, a null make with model Corolla and year 2015 gives " Corolla 2015". The
        // trimmed listing title is used only when there are no details.
        val title = carDetails?.let { carDetails ->
            "${carDetails.make ?: ""} ${carDetails.model ?: ""} ${carDetails.year}"
        } ?: listing.title.trim()
        // If the price display contains "or near offer" in any case, that label goes before the
        // formatted start price. Otherwise, including when the display is null, the asking-price
        // string is used.
        val pricePrefix = listing.priceDisplay?.trim()?.contains("or near offer", true)?.takeIf { it }?.let {
            val s = appContext.getString(R.string.or_near_offer)
            "$s: ${format(listing.startPrice)}"
        } ?: appContext.getString(R.string.private_seller_enquiry_form_asking_price, format(listing.startPrice))
        return VehicleDetails(photoUrl, title, pricePrefix)
    }
}
