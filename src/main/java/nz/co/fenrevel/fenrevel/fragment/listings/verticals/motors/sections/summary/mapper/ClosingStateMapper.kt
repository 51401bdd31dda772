/*
 * Builds the closing-summary state for a motors listing. The title and description are fixed
 * strings, and the subtitle comes from the offer expiry date or the end date. The map extension is
 * a member of the mapper, so callers run it in a scope where the mapper is the receiver, such as
 * with(mapper) { listing.map() }.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper

import android.content.Context
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.ClosingState
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing

class ClosingStateMapper(
    private val appContext: Context,
) {
    fun Listing.map(): ClosingState {
        val offerExpiryDate = pendingOffer?.offerExpiryDate
        val offerFormatted = offerExpiryDate?.let { DateFormatter.format(it, DATE_FORMAT) }
        val closeFormatted = endDate?.let { DateFormatter.format(it, DATE_FORMAT) }

        val titleText = appContext.getString(R.string.closing_summary)
        // The offer expiry date wins over the end date. With neither date, the subtitle is a
        // single space.
        val subtitleText =
            offerFormatted?.run {
                appContext.getString(R.string.lost_summary_fixed_price_offer_subtitle, this)
            }
                ?: closeFormatted?.run {
                    if (ListingUtil.hasClosed(this@map)) {
                        appContext.getString(R.string.closed_format, this)
                    } else {
                        appContext.getString(R.string.closes_format, this)
                    }
                } ?: " "
        val descText = appContext.getString(R.string.summary_closing_description)

        return ClosingState(titleText, subtitleText, descText)
    }

    companion object {
        private const val DATE_FORMAT = "EEE d MMMM, h:mma"
    }
}
