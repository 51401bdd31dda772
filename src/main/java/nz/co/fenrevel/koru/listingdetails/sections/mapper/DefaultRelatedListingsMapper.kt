/*
 * Builds the "more stuff you may like" section from related listings returned by the repository.
 * Each listing becomes a card with a price and caption chosen by priority, an optional discount or
 * essential tag, and a closing time shown only for listings near their end. A loading state
 * carries the same title so the heading stays the same while results arrive. Watchlist status is
 * shown only once the session is initialised.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import java.time.temporal.ChronoUnit
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.listingdetails.repository.RelatedListingsRepository
import nz.co.fenrevel.torvinex.bid.ReserveState
import nz.co.fenrevel.torvinex.related.RelatedListingsResourceProvider
import nz.co.fenrevel.torvinex.related.RelatedListingsSectionState
import nz.co.fenrevel.torvinex.related.RelatedListingsSectionState.Listing
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat.ShortClosingTime

class DefaultRelatedListingsMapper(
    private val resourceProvider: RelatedListingsResourceProvider,
    private val sessionManager: SessionManager
) {

    /**
     * Built once, when the mapper is created, from the resource provider's title.
     */
    val loadingUiState: RelatedListingsSectionState.Loading =
        RelatedListingsSectionState.Loading(title = resourceProvider.moreStuffYouMayLikeTitle)

    /**
     * Keeps the repository's order, and an empty list gives a loaded section with no cards.
     */
    fun List<RelatedListingsRepository.RelatedListing>.toUiState(): RelatedListingsSectionState.Loaded {
        return RelatedListingsSectionState.Loaded(
            title = resourceProvider.moreStuffYouMayLikeTitle,
            listings = map { it.toUiState() }
        )
    }

    private fun RelatedListingsRepository.RelatedListing.toUiState(): RelatedListingsSectionState.Listing {
        // Null rather than false hides the watchlist state until the session is initialised.
        val isOnWatchlist =
            if (sessionManager.isSessionInitialised) this.isOnWatchlist else null

        // The branches are checked in order, so a classified listing with a was-price shows its
        // start price even if it also has a Buy Now price. The exclusive-of-GST case strips the
        // asking-price prefix, because the caption below carries the GST label instead.
        val priceDisplay: String = when {
            isClassified && this.wasPrice != null -> CurrencyFormatter.format(startPrice)
            buyNowPrice != null -> CurrencyFormatter.format(buyNowPrice)
            exclGst -> this.priceDisplay.removePrefix(resourceProvider.askingPricePrefix)
            else -> this.priceDisplay
        }

        val wasPrice: String? = this.wasPrice?.let { CurrencyFormatter.format(it) }
        val gstLabel: String? = resourceProvider.exclGst.takeIf { exclGst }
        // Follows the same priority as the price, so the caption always matches the price shown,
        // and falls back to an empty string when no reserve state applies.
        val priceDisplayLabel = when {
            isClassified && this.wasPrice != null -> resourceProvider.askingPrice
            buyNowPrice != null -> resourceProvider.buyNow
            reserveState == ReserveState.MET -> resourceProvider.reserveMet
            reserveState == ReserveState.NO_RESERVE -> resourceProvider.noReserve
            else -> ""
        }

        // An empty string, not null, stands for "no closing time shown".
        val closingTime = this.closingTime() ?: ""

        // A discount takes priority over the essential tag when both apply.
        val tag: Listing.Tag? = when {
            percentageOff != null -> Listing.Tag.Discount(
                resourceProvider.percentageOff(percentageOff)
            )
            isEssential -> Listing.Tag.Essential
            else -> null
        }

        return RelatedListingsSectionState.Listing(
            id = listingId,
            title = title,
            location = location,
            imageUrl = pictureHref,
            isOnWatchlist = isOnWatchlist,
            price = priceDisplay,
            wasPrice = wasPrice,
            priceCaption = gstLabel,
            reserveCaption = priceDisplayLabel,
            closingTime = closingTime,
            tag = tag
        )
    }

    /**
     * Returns null if either timestamp is missing. `ChronoUnit.HOURS.between` truncates to whole
     * hours, so a gap of 3 h 59 m counts as 3 and is formatted, while exactly 4 h gives null.
     */
    private fun RelatedListingsRepository.RelatedListing.closingTime(): String? {
        val asAt = this.asAt?.toInstant() ?: return null
        val endDate = this.endDate?.toInstant() ?: return null
        // A closing time is only shown for listings closing within four hours
        return if (ChronoUnit.HOURS.between(asAt, endDate) >= 4) null
        else DateFormatter.formatListingClosingTime(
            asAt = this.asAt,
            endDate = java.util.Date.from(endDate),
            dateTimeFormat = ShortClosingTime(
                closedMessage = resourceProvider.closed,
                formatSecondsMessage = { resourceProvider.closingSeconds(it) },
                formatMinutesMessage = { resourceProvider.closingMinutes(it) },
                formatHoursMinutesMessage = { hours, minutes -> resourceProvider.closingHoursMinutes(hours, minutes) },
                formatHoursMessage = { resourceProvider.closingHours(it) }
            )
        )
    }
}
