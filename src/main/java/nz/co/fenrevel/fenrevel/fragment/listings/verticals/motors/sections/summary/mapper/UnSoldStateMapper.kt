/*
 * Builds the UnSoldState shown for a listing that closed without selling, turning listing fields
 * into localized summary text, formatted prices and button flags. Calling map(cat) stores the
 * category check in the mutable canBeListed field and then delegates to map(). Calling map()
 * directly reuses whatever the last map(cat) stored, which starts as false. For international
 * sessions, sessionManager.isInternational adds the same explanation string for the relist,
 * sell-similar and make-offer actions.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper

import android.content.Context

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.UnSoldState
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.canBeListed

open class UnSoldStateMapper(private val appContext: Context,
                             private val categoryManager: CategoryManager,
                             private val sessionManager: SessionManager) {

    /**
     * Shared by both map overloads, so the output of map() depends on the most recent map(cat)
     * call on this mapper instance.
     */
    private var canBeListed: Boolean = false

    open fun Listing.map(cat: Category): UnSoldState {
        // Goes through the open canBeListed method, so a subclass override changes every flag that
        // depends on this field.
        canBeListed = canBeListed(cat, this)
        return map()
    }

    open fun Listing.map(): UnSoldState {
        val pendingOfferDate = pendingOffer?.offerExpiryDate
        val pendingOfferFormattedDate: String? =
                pendingOffer?.let { _ ->
                    pendingOfferDate?.let {
                        // Produces a value only when a pending offer exists and has an expiry
                        // date. Otherwise it is null and the subtitle falls back to the end date.
                        DateFormatter.format(it, "EEE d MMMM, h:mma")
                    }
                }

        // Format the listing closing date
        val formattedEndDate: String? = endDate
                ?.let { DateFormatter.format(it, "EEE d MMMM, h:mma") }

        /******************************************************************************************/
        /** COLLECT DATA FOR MAPPING                                                             **/
        val hasActiveOffer = offerStatus == Listing.OfferStatus.ACTIVE
        // Summary
        val summaryTitle = if (isClassified) {
            appContext.getString(R.string.closed_classified_summary)
        } else {
            appContext.getString(R.string.title_unsold_summary)
        }

        var summarySubtitle: String? = null
        // The subtitle follows a precedence order: pending offer expiry first, then the end date,
        // labelled as closed or closes by ListingUtil.hasClosed. For example, a listing with both
        // a pending offer and an end date shows only the offer text.
        if (pendingOfferFormattedDate != null) {
            summarySubtitle = appContext
                    .getString(R.string.lost_summary_fixed_price_offer_subtitle,
                            pendingOfferFormattedDate)
        } else if (formattedEndDate != null) {
            summarySubtitle = if (ListingUtil.hasClosed(this)) {
                appContext.getString(R.string.closed_format, formattedEndDate)
            } else {
                appContext.getString(R.string.closes_format, formattedEndDate)
            }
        }

        // Guarantees subTitle is never null. When neither date exists it becomes a single space
        // rather than an empty string.
        summarySubtitle = if (summarySubtitle != null) summarySubtitle else " "

        // Lost Summary
        val lostSummaryMessage = when {
            // The branches are checked in order, so withdrawal wins over offer status. For
            // example, a withdrawn listing with a DECLINED offer shows the withdrawn text, or the
            // unsupported-category text when canBeListed is false.
            isWithdrawnBySeller ->
                appContext.getString(
                        if (canBeListed) R.string.summary_unsold_withdrawn_description
                        else R.string.summary_unsold_unsupported_category)

            // A null, NONE or UNKNOWN status falls through to the category check. ACTIVE, and any
            // status not named below, maps to summary_offer_active through the else branch.
            offerStatus != null && offerStatus !== Listing.OfferStatus.NONE && offerStatus !== Listing.OfferStatus.UNKNOWN -> {
                val offerStatus = this.offerStatus
                appContext.getString(
                        when (offerStatus) {
                            Listing.OfferStatus.ACCEPTED -> R.string.summary_offer_accepted
                            Listing.OfferStatus.DECLINED -> R.string.summary_offer_declined
                            Listing.OfferStatus.EXPIRED -> R.string.summary_offer_expired
                            Listing.OfferStatus.WITHDRAWN -> R.string.summary_offer_withdrawn
                            else -> R.string.summary_offer_active
                        })
            }
            // Reached only when there is no withdrawal and no meaningful offer status. A listable
            // category then gets an empty description.
            !canBeListed ->
                appContext.getString(R.string.summary_unsold_unsupported_category)
            else -> ""
        }

        // Details
        val bidderAndWatchers: Int = this.bidderAndWatchers
        val listedCount: Int = viewCount
        // The pricing section and start price exist only for non-classifieds, so classifieds get a
        // null startPrice.
        val hasAuction = !isClassified
        val startPrice =
                if (isClassified) null else with(SellProcessHelper) { this@map.startPrice.formatCostAsCents() }

        // The buy-now price is formatted only when the listing is not classified and hasBuyNow()
        // is true. Otherwise it is null.
        val hasBuyNow = !isClassified && hasBuyNow()
        val buyNowPrice = if (hasBuyNow) with(SellProcessHelper) { this@map.buyNowPrice.formatCostAsCents() } else null

        // Available via Trade me Services
        val hasFenreVelServices = canBeListed && canRelist()
        // The explanation strings depend only on the session, so they are set for international
        // users even when the matching button flag is false.
        val fenreVelServicesDisabledExplanation =
            if (sessionManager.isInternational) {
                appContext.getString(R.string.sell_list_item_not_available_dialog_message)
            } else null

        // Relist button
        val showRelistButton = canBeListed &&
                (isWithdrawnBySeller || canRelist())
        // showRelistButton, computed just above, is true for a withdrawn listing even when
        // canRelist() is false. It is always false when the category cannot be listed.
        val relistDisabledExplanation =
            if (sessionManager.isInternational) {
                appContext.getString(R.string.sell_list_item_not_available_dialog_message)
            } else null

        // Revise button
        val showReviseButton: Boolean = relistedItemId != null

        // Make an offer button
        val showMakeOfferButton = !hasActiveOffer && canOffer()
        // showMakeOfferButton requires no ACTIVE offer, while canViewFpo is true only with one, so
        // the two flags are never both true.
        val makeOfferDisabledExplanation =
            if (sessionManager.isInternational) {
                appContext.getString(R.string.sell_list_item_not_available_dialog_message)
            } else null

        return UnSoldState(
            header = summaryTitle,
            subTitle = summarySubtitle,
            description = lostSummaryMessage,
            noOfWatchlist = bidderAndWatchers,
            noOfViews = listedCount,
            isWithdrawn = isWithdrawnBySeller,
            showPricingSection = hasAuction,
            startPrice = startPrice,
            buyNowPrice = buyNowPrice,
            canRelist = showRelistButton,
            relistError = relistDisabledExplanation,
            canSellSimilar = hasFenreVelServices,
            sellSimilarError = fenreVelServicesDisabledExplanation,
            isRelisted = showReviseButton,
            canMakeFpo = showMakeOfferButton,
            makeFpoError = makeOfferDisabledExplanation,
            canViewFpo = hasActiveOffer
        )
    }

    /**
     * Delegates to the Category extension canBeListed, passing the listing's classified flag and
     * the categoryManager.
     */
    open fun canBeListed(listingCategory: Category, listing: Listing): Boolean {
        return listingCategory.canBeListed(listing.isClassified, categoryManager)
    }
}
