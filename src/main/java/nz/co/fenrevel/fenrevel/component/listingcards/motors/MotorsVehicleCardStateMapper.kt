/*
 * Turns a Listing into the MotorsVehicleCardUiState that a motors search card draws. toUiState is
 * the only public entry point, and each field comes from a private Listing extension helper. The
 * card tier decides the subtitle, the branding, the photo collage and the layout. All text comes
 * from resourceProvider, and every photo URI passes through uriStrategy. Dates are compared in the
 * clock's zone, against the listing's asAt time or, if that is missing, the clock's current time.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

import java.time.Clock
import java.time.ZonedDateTime

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.CurrencyFormatter.format
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat.ShortClosingTime
import nz.co.fenrevel.shared.date.isNextDayOf
import nz.co.fenrevel.shared.date.isPreviousDayOf
import nz.co.fenrevel.shared.date.isSameDayAs
import nz.co.fenrevel.fenrevel.fragment.motors.ui.toUiState
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.fenrevel.util.toColorSafely
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.MotorsCardTier
import nz.co.fenrevel.wrapper.model.SearchResultAttribute
import nz.co.fenrevel.wrapper.model.SearchResultAttributeType
import nz.co.fenrevel.wrapper.model.Showroom

/**
 * The clock gives the zone for every day comparison in keyDate and the fallback current time, so a
 * fixed Clock makes the date labels predictable.
 */
class MotorsVehicleCardStateMapper(
    private val resourceProvider: MotorsVehicleCardResourceProvider,
    private val uriStrategy: MotorsVehicleCardPhotoUriStrategy,
    private val clock: Clock
) {
    /**
     * Uses the system default clock.
     */
    constructor(
        resourceProvider: MotorsVehicleCardResourceProvider,
        uriStrategy: MotorsVehicleCardPhotoUriStrategy
    ) : this(resourceProvider, uriStrategy, Clock.systemDefaultZone())

    /**
     * Classified listings take their pricing from askingPrice and all other listings from
     * auctionPrice. Badges are null when newCarInformation is null.
     */
    fun toUiState(listing: Listing) = MotorsVehicleCardUiState(
        title = listing.combinedTitle(),
        subtitle = listing.subtitle(),
        model = listing.modelDetail.orEmpty(),
        date = listing.keyDate(),
        pricing = if (listing.isClassified) listing.askingPrice() else listing.auctionPrice(),
        photos = listing.photos(),
        attributes = listing.attributes(),
        badges = listing.newCarInformation?.toUiState(),
        branding = listing.branding(),
        tags = listing.tags(),
        layout = when (listing.searchCardTier) {
            // Any other tier, including a null searchCardTier, falls to Tier4.
            MotorsCardTier.TopTier -> MotorsVehicleCardUiState.Layout.Tier1
            MotorsCardTier.SecondTier -> MotorsVehicleCardUiState.Layout.Tier2
            MotorsCardTier.LowestTier -> MotorsVehicleCardUiState.Layout.Tier3
            else -> MotorsVehicleCardUiState.Layout.Tier4
        }
    )

    private fun Listing.subtitle() = when (searchCardTier) {
        // Only the three named tiers show a subtitle, and a blank subtitle becomes null through
        // nullIfBlank.
        MotorsCardTier.TopTier, MotorsCardTier.SecondTier, MotorsCardTier.LowestTier -> subtitle.nullIfBlank()
        else -> null
    }

    private fun Listing.branding(): MotorsVehicleCardUiState.Branding {
        return when (searchCardTier) {
            // For these tiers the showroom logo is tried first. With no showroom or a blank logo,
            // it falls back to the dealer-name text, and then to the narrow seller-type text.
            MotorsCardTier.TopTier, MotorsCardTier.SecondTier -> {
                showroom?.brandingWithImage() ?: brandingWithName()
            }

            else -> brandingWithText()
        }
    }

    private fun Showroom.brandingWithImage() = logo
        .takeIf { it.isNotBlank() }
        ?.let {
            // brandingFallbackColor is passed to toColorSafely as the fallback colour for
            // backgroundColour.
            MotorsVehicleCardUiState.Branding.WithImage(
                imageUri = it,
                color = backgroundColour.toColorSafely(resourceProvider.brandingFallbackColor)
            )
        }

    private fun Listing.brandingWithName() = when {
        // Needs a dealer listing with a non-blank dealerName. The text is resourceProvider.dealer,
        // then " | ", then dealerName. Anything else gets the narrow text.
        isDealer && dealerName != null && dealerName.isNotBlank() -> {
            MotorsVehicleCardUiState.Branding.WithText("${resourceProvider.dealer} | ${dealerName}")
        }

        else -> brandingWithText()
    }

    private fun Listing.brandingWithText() = when {
        isDealer -> MotorsVehicleCardUiState.Branding.WithTextNarrow(resourceProvider.dealer)
        else -> MotorsVehicleCardUiState.Branding.WithTextNarrow(resourceProvider.privateSeller)
    }

    /**
     * Unsupported types are dropped before take(3). For example, five attributes of which the
     * first two are unsupported yield the last three.
     */
    private fun Listing.attributes() = searchResultAttributes
        .mapNotNull { it.toUiState() }
        .take(3)

    /**
     * Each of the three shown types gets its own icon, with displayValue as the value and name as
     * the description.
     */
    private fun SearchResultAttribute.toUiState() = when (type) {
        SearchResultAttributeType.Location -> {
            MotorsVehicleCardUiState.Attribute(
                icon = resourceProvider.iconLocation,
                value = displayValue,
                description = name
            )
        }

        SearchResultAttributeType.Odometer -> {
            MotorsVehicleCardUiState.Attribute(
                icon = resourceProvider.iconOdometer,
                value = displayValue,
                description = name
            )
        }

        SearchResultAttributeType.FuelType -> {
            MotorsVehicleCardUiState.Attribute(
                icon = resourceProvider.iconFuelType,
                value = displayValue,
                description = name
            )
        }

        else -> {
            /** other attribute types are not shown **/
            null
        }
    }

    /**
     * pictureHref, when it is not null, comes first, followed by photoUrls in order. No duplicates
     * are removed before paging.
     */
    private fun Listing.photos() =
        listOfNotNull(pictureHref)
            .plus(photoUrls)
            .map { uriStrategy.transform(it) }
            .splitIntoPages(searchCardTier)

    private fun List<String>.splitIntoPages(tier: MotorsCardTier?) = when {
        isEmpty() -> listOf(MotorsVehicleCardUiState.Page.NoPhoto)
        // With three or more photos on the top tier, the first three form a collage page, and
        // every photo then also gets its own page. Four photos give five pages.
        size >= 3 && tier == MotorsCardTier.TopTier -> {
            listOf(MotorsVehicleCardUiState.Page.Collage(Triple(this[0], this[1], this[2])))
                .plus(map { MotorsVehicleCardUiState.Page.SinglePhoto(it) })
        }

        else -> {
            // With one or two photos, or on any tier other than the top tier, each photo is its
            // own page.
            map { MotorsVehicleCardUiState.Page.SinglePhoto(it) }
        }
    }

    /**
     * Returns the title as `$year $make $model` if available, and a fall-back
     * if this is not available.
     */
    private fun Listing.combinedTitle(): String = when {
        // The year is passed through %s as well. For example, year 2018 with a make and a model
        // gives "2018 <make> <model>".
        make != null && model != null -> String.format("%s %s %s", year, make, model)
        else -> {
            title
        }
    }

    private fun Listing.keyDate(): MotorsVehicleCardUiState.KeyDate? {
        val startDate = startDate.toInstant().atZone(clock.zone)
        val endDate = endDate?.toInstant()?.atZone(clock.zone)
        val asOfDate = asAt?.toInstant()?.atZone(clock.zone) ?: ZonedDateTime.now(clock)

        // The branch order sets priority. The closing checks come before the listed checks, so a
        // listing that both starts and ends on the as-of day shows its closing time, not "listed
        // today".
        return when {
            endDate != null && endDate.isSameDayAs(asOfDate) -> {
                MotorsVehicleCardUiState.KeyDate(
                    text = closingTime(),
                    type = MotorsVehicleCardUiState.KeyDate.Type.Expiring
                )
            }

            endDate != null && endDate.isNextDayOf(asOfDate) -> {
                MotorsVehicleCardUiState.KeyDate(
                    text = resourceProvider.expiringTomorrow,
                    type = MotorsVehicleCardUiState.KeyDate.Type.Expiring
                )
            }

            startDate.isSameDayAs(asOfDate) -> {
                MotorsVehicleCardUiState.KeyDate(
                    text = resourceProvider.listedToday,
                    type = MotorsVehicleCardUiState.KeyDate.Type.New
                )
            }

            startDate.isPreviousDayOf(asOfDate) -> {
                MotorsVehicleCardUiState.KeyDate(
                    text = resourceProvider.listedYesterday,
                    type = MotorsVehicleCardUiState.KeyDate.Type.Recent
                )
            }

            // This compares instants, not calendar days, because isAfter on ZonedDateTime compares
            // the moment in time. With as-of day 10 at 12:00, a start on day 3 at 13:00 counts as
            // recent, while a start on day 3 at 11:00 gives null.
            startDate.isAfter(asOfDate.minusDays(7)) -> {
                MotorsVehicleCardUiState.KeyDate(
                    text = resourceProvider.listedWithin7Days,
                    type = MotorsVehicleCardUiState.KeyDate.Type.Recent
                )
            }

            else -> null
        }
    }

    private fun Listing.closingTime(): String {
        // The expiring prefix is joined directly to whatever text the formatter returns for the
        // asAt and endDate pair.
        return resourceProvider.expiringPrefix +
                DateFormatter.formatListingClosingTime(
                    asAt = asAt,
                    endDate = endDate,
                    dateTimeFormat = ShortClosingTime(
                        closedMessage = resourceProvider.expired,
                        formatSecondsMessage = { resourceProvider.expiringSeconds(it) },
                        formatMinutesMessage = resourceProvider.expiringMinutes,
                        formatHoursMinutesMessage = resourceProvider.expiringHoursAndMinutes,
                        formatHoursMessage = resourceProvider.expiringHours
                    )
                )
    }

    private fun Listing.askingPrice(): MotorsVehicleCardUiState.Pricing = when {
        // A price on application has no was-price and no on-road caption.
        priceType == Listing.PriceType.OnApplication -> MotorsVehicleCardUiState.Pricing(
            price = resourceProvider.priceOnApplication
        )

        // Only this branch formats startPrice. It nests the asking-price text inside the
        // excludingGst template. The other asking branches use highestPrice.
        priceType == Listing.PriceType.ExclGST -> MotorsVehicleCardUiState.Pricing(
            price = String.format(
                resourceProvider.excludingGst,
                String.format(resourceProvider.askingPrice, format(startPrice))
            ),
            wasPrice = wasPrice(),
            onRoadCostsCaption = onRoadCosts()
        )

        // Near-offer and estimate are read from the priceDisplay text, ignoring case. Near-offer
        // is checked first, so text that contains both phrases is treated as near-offer. An
        // estimate shows no was-price.
        isNearOffer() -> MotorsVehicleCardUiState.Pricing(
            price = String.format(resourceProvider.priceOrNearOffer, format(highestPrice)),
            wasPrice = wasPrice(),
            onRoadCostsCaption = onRoadCosts()
        )

        isEstimate() -> MotorsVehicleCardUiState.Pricing(
            price = String.format(resourceProvider.priceEstimated, format(highestPrice)),
            onRoadCostsCaption = onRoadCosts()
        )

        else -> MotorsVehicleCardUiState.Pricing(
            price = String.format(resourceProvider.askingPrice, format(highestPrice)),
            wasPrice = wasPrice(),
            onRoadCostsCaption = onRoadCosts()
        )
    }

    private fun Listing.auctionPrice(): MotorsVehicleCardUiState.Pricing = when {
        // reserveState 1 uses the reserveMet template and 2 uses reserveNotMet. Any other value
        // falls through to the buy-now-only check and then to noReserve.
        reserveState.toInt() == 1 -> MotorsVehicleCardUiState.Pricing(
            price = String.format(resourceProvider.reserveMet, format(highestPrice)),
            onRoadCostsCaption = onRoadCosts()
        )

        reserveState.toInt() == 2 -> MotorsVehicleCardUiState.Pricing(
            price = String.format(resourceProvider.reserveNotMet, format(highestPrice)),
            note = buyNowPrice?.takeIf { it > 0 }?.let { String.format(resourceProvider.buyNow, format(it)) },
            onRoadCostsCaption = onRoadCosts()
        )

        isBuyNowOnly -> MotorsVehicleCardUiState.Pricing(
            price = String.format(resourceProvider.buyNow, format(buyNowPrice)),
            wasPrice = wasPrice(),
            onRoadCostsCaption = onRoadCosts()
        )

        else -> MotorsVehicleCardUiState.Pricing(
            price = String.format(resourceProvider.noReserve, format(highestPrice)),
            onRoadCostsCaption = onRoadCosts()
        )
    }

    /**
     * A was-price of zero or below is left out.
     */
    private fun Listing.wasPrice() = when {
        wasPrice > 0 -> format(wasPrice)
        else -> null
    }

    private fun Listing.isNearOffer() = priceDisplay.contains("or near offer", ignoreCase = true)

    private fun Listing.isEstimate() = priceDisplay.contains("estimated price", ignoreCase = true)

    /**
     * onRoadCostsIncluded can be null, and null gives an empty caption rather than null.
     */
    private fun Listing.onRoadCosts() = when (onRoadCostsIncluded) {
        true -> resourceProvider.onRoadCostsIncluded
        false -> resourceProvider.onRoadCostsExcluded
        else -> ""
    }

    private fun Listing.tags(): Set<MotorsVehicleCardUiState.Tag> = buildSet {
        when {
            // The when adds at most one Sale tag. A top-tier listing with a special offer takes
            // priority over the savings tag.
            searchCardTier == MotorsCardTier.TopTier && hasSpecialOffer() -> add(
                MotorsVehicleCardUiState.Tag.Sale(resourceProvider.specialOffer)
            )

            // The saving is wasPrice minus startPrice, shown without cents. For example, a
            // wasPrice of 20000 and a startPrice of 18500 put the formatted 1500 into the save
            // template.
            wasPrice > 0 -> add(
                MotorsVehicleCardUiState.Tag.Sale(
                    String.format(
                        resourceProvider.save,
                        format(wasPrice - startPrice, displayCents = CurrencyFormatter.DisplayCents.NEVER)
                    )
                )
            )
        }

        // The 360 tag is added on its own, separate from the Sale tag, so a card can carry both
        // tags.
        if (motorsExternalMediaOverview?.hasInstavid360Spinner() == true) {
            add(MotorsVehicleCardUiState.Tag.ThreeSixty)
        }
    }
}
