/*
 * Turns a Listing into the lost-summary state: a title, a subtitle, a description and a set of
 * flags that decide which relist and offer request actions apply. The text comes from string
 * resources through the application context. The flags read the pending offer, the relisted item
 * id and the member's request statuses. Like the other summary mappers, map is a member extension,
 * called with the mapper in scope.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper

import android.content.Context
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.LostState
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.RequestOfferOrRelistStatusType

class LostStateMapper(
    private val appContext: Context,
) {
    fun Listing.map(): LostState {
        val pendingOffer = this.pendingOffer
        val hasPendingOffer = pendingOffer != null
        val offerExpiryDate = this.pendingOffer?.offerExpiryDate
        val offerFormatted = offerExpiryDate?.let { DateFormatter.format(it, DATE_FORMAT) }
        val closeFormatted = endDate?.let { DateFormatter.format(it, DATE_FORMAT) }

        val titleText = appContext.getString(R.string.lost_summary)
        // Uses the same fallback as the closing summary: first the offer expiry date, then closed
        // or closes wording from the end date, then a single space.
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
        // A pending offer replaces the generic lost text with the offer price, formatted with
        // cents.
        val descText =
            if (pendingOffer != null) {
                appContext.getString(
                    R.string.summary_offer_pending,
                    CurrencyFormatter.formatWithCents(pendingOffer.offerPrice)
                )
            } else {
                appContext.getString(R.string.summary_lost_description)
            }

        val isRequestMade =
            memberRequestInformation?.requestRelistStatus ==
                RequestOfferOrRelistStatusType.REQUEST_ALREADY_MADE
        val isOfferMade =
            memberRequestInformation?.requestOfferStatus ==
                RequestOfferOrRelistStatusType.REQUEST_ALREADY_MADE

        // Relisted only counts when no offer is pending. For example, a null pendingOffer with
        // relistedItemId set gives true.
        val isRelisted = this.pendingOffer == null && relistedItemId != null

        // Both request flags need no pending offer, no relisted item and a MEMBER_CAN_REQUEST
        // status. A null memberRequestInformation therefore makes them false.
        val canRequestRelist =
            this.pendingOffer == null &&
                    relistedItemId == null &&
                    (memberRequestInformation?.requestRelistStatus ==
                    RequestOfferOrRelistStatusType.MEMBER_CAN_REQUEST)

        val canRequestOffer =
            this.pendingOffer == null &&
                    relistedItemId == null &&
                    (memberRequestInformation?.requestOfferStatus ==
                    RequestOfferOrRelistStatusType.MEMBER_CAN_REQUEST)

        return LostState(
            titleText,
            subtitleText,
            descText,
            isRequestMade,
            isOfferMade,
            hasPendingOffer,
            hasPendingOffer,
            isRelisted,
            canRequestRelist,
            canRequestOffer
        )
    }

    companion object {
        private const val DATE_FORMAT = "EEE d MMMM, h:mma"
    }
}
