/*
 * Builds a VehicleDetails holding the first photo URL, a title and a price estimate text from a
 * Listing. Both map functions are member extensions, so a caller needs the mapper as a receiver in
 * scope. The one-argument map stores car details in a field that the no-argument map reads, so
 * calling the no-argument map directly reuses whatever was stored last.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance

import android.content.Context

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.VehicleDetails
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

class SimpleCarDetailsMapper(private val appContext: Context) {
    
    private var carDetails: SimpleCarDetails? = null

    fun Listing.map(car: SimpleCarDetails?): VehicleDetails {
        // A null car also overwrites earlier details, so the title then falls back to the listing
        // title.
        carDetails = car
        return map()
    }

    fun Listing.map(): VehicleDetails {
        val photoUrl = photos
            .firstOrNull()
            ?.value
            ?.list

        val title =
            carDetails?.let {
                with(it) {
                    "${make.orEmpty()} ${model.orEmpty()} $year"
                }
            } ?: this.title.trim()

        val estimate =
            priceDisplay?.let {
                // Only a priceDisplay containing "or near offer", in any letter case, gets the
                // near-offer label. Any other text, or a null priceDisplay, gets the asking-price
                // wording with the same formatted startPrice.
                if (it.trim().contains("or near offer", ignoreCase = true)) {
                    appContext.getString(R.string.or_near_offer) + ": " + CurrencyFormatter.format(startPrice)
                } else {
                    appContext.getString(
                        R.string.private_seller_enquiry_form_asking_price,
                        CurrencyFormatter.format(startPrice)
                    )
                }
            } ?: appContext.getString(
                R.string.private_seller_enquiry_form_asking_price, CurrencyFormatter.format(startPrice)
            )

        return VehicleDetails(photoUrl, title, estimate)
    }
}
