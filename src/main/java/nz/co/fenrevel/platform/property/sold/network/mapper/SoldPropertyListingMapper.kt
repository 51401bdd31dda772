/*
 * Builds the sold listing screen's model from a sold property details response: the property's
 * price, date, rooms, address, timeline, estimate sections, photos, agents and location, plus the
 * nearby sold and for sale carousels when asked for. map drives the work and hands each part to a
 * private helper, while mapEvent and rangeOf decide which timeline events and estimate sections
 * exist. The injected locale sets both the timeline date format and the capital value grouping,
 * and the config only decides whether the Resene campaign is shown. Nothing is kept between calls:
 * each map call creates its own date formatter and passes it down.
 */
package nz.co.fenrevel.platform.property.sold.network.mapper

import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import nz.co.fenrevel.fenrevel.feature.property.insights.model.CapitalValue
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsight
import nz.co.fenrevel.fenrevel.feature.property.insights.model.RentEstimates
import nz.co.fenrevel.fenrevel.feature.property.insights.model.ResearchPropertyEstimates
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.salesevent.SalesEventType
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.AgentProfileInPropertyCardDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldPropertyDetailsDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.Agent
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.NearbyListedPropertyWithAgentsDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.PropertyDetails
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.PropertyEventDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyDetailsWrapperDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyListing
import nz.co.fenrevel.propertycarousel.ui.PropertySaleTypeTagType
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus

/**
 * Turns the sold property details response into the sold listing its screen shows.
 */
interface SoldPropertyListingMapper {
    /**
     * Null when the response holds no property details. The nearby carousels are only built when
     * asked for.
     */
    fun map(
        response: SoldPropertyDetailsWrapperDto,
        showNearbySold: Boolean,
        showNearbyForSale: Boolean,
    ): SoldPropertyListing?
}

/**
 * locale shapes formatted dates and numbers. propertySoldSearchSubConfig is read on every map
 * call, so the campaign flag follows the config as it is at mapping time.
 */
class SoldPropertyListingMapperImpl(
    private val locale: Locale,
    private val propertySoldSearchSubConfig: PropertySoldSearchSubConfig,
) : SoldPropertyListingMapper {

    override fun map(
        response: SoldPropertyDetailsWrapperDto,
        showNearbySold: Boolean,
        showNearbyForSale: Boolean,
    ): SoldPropertyListing? {
        // Without property details there is nothing to show, so the timeline and nearby lists are
        // dropped too.
        val details = response.propertyDetails ?: return null
        // SimpleDateFormat is not thread-safe: one per mapping.
        val dateFormatter = SimpleDateFormat(DATE_FORMAT, locale)
        // Photos are the listing images, or the cover image alone when there are none, and images
        // lacking a full size URL are dropped. The sale type is the state used as an index into
        // PropertySaleType, and it is null when out of range. The Resene flag depends only on the
        // config, not on the property.
        return SoldPropertyListing(
            displayPrice = details.displayPrice.orEmpty(),
            soldDate = details.date.orEmpty(),
            propertyDetails = PropertyDetails(
                bathrooms = details.displayBathrooms,
                bedrooms = details.displayBedrooms,
                parkingSpaces = details.displayCarSpaces,
                displayAddress = details.displayAddress.orEmpty(),
                estimatedValueRevisionDate = details.displayEstimatedValueRevisionDate,
                timeline = response.timeline.mapNotNull { mapEvent(it, dateFormatter) },
                fenreVelSuburbId = details.fenreVelSuburbId,
            ),
            propertySaleType = details.state?.let(::saleTypeOf),
            insight = mapInsight(details),
            photos = details.listingImages.ifEmpty { listOfNotNull(details.coverImage) }
                .mapNotNull { image -> image.fullSize?.let { Photo(it) } },
            agents = details.agents.map(::mapAgent),
            isPremiumAgent = details.hasAnyPremiumAgent,
            tmListingId = details.listingId,
            latLng = details.point?.let { LatLng(it.lat, it.long) },
            nearbySoldProperties = if (showNearbySold) {
                // When the flag is on, a carousel is built even from an empty list; when it is
                // off, the carousel is null whatever the response holds.
                PropertyCarouselModel(response.nearbySoldProperties.map(::mapNearbySold))
            } else null,
            nearbyForSale = if (showNearbyForSale) {
                // Follows the same rule as the nearby sold carousel.
                PropertyCarouselModel(response.nearbySaleProperties.map(::mapNearbyForSale))
            } else null,
            homeTrackingStatus = PropertyTrackingStatus.fromBoolean(details.isHomeTracked),
            showReseneCampaign = propertySoldSearchSubConfig.reseneCampaignData != null,
            displayAddressShort = details.displayAddressShort,
            displayCity = details.displayCity,
            displaySuburb = details.displaySuburb,
        )
    }

    /**
     * Each section is only given when the response holds its figures.
     */
    private fun mapInsight(details: SoldPropertyDetailsDto): PropertyInsight =
        PropertyInsight(
            researchPropertyEstimates = rangeOf(details.displayEstimatedLowerValue, details.displayEstimatedUpperValue)
                ?.let { range ->
                    ResearchPropertyEstimates(
                        isUpdatedToday = details.isEstimatedValueUpdatedToday,
                        updatedAt = details.displayEstimatedValueRevisionDate.orEmpty(),
                        isAgentAppraised = false,
                        isAgentListing = false,
                        estimatedMarketPriceRangeDisplay = range,
                        suburbName = details.displaySuburb.orEmpty(),
                        suburbNearbySalesUrl = "",
                    )
                },
            rentEstimates = rangeOf(details.displayEstimatedRentalLowerValue, details.displayEstimatedRentalUpperValue)
                ?.let { range ->
                    RentEstimates(
                        updatedAt = details.displayEstimatedRentalRevisionDate.orEmpty(),
                        weeklyPriceRange = range,
                        rentalYield = details.displayEstimatedRentalYield.orEmpty(),
                    )
                },
            capitalValue = details.displayCapitalValue?.let { capitalValue ->
                CapitalValue(
                    updatedAt = details.displayCurrentRevisionDate.orEmpty(),
                    capitalValue = capitalValue,
                    landValue = details.displayLandValue.orEmpty(),
                    improvementValue = details.displayImprovementValue.orEmpty(),
                )
            },
        )

    /**
     * The event's kind is told by the payload it carries; an event with none is dropped.
     */
    private fun mapEvent(event: PropertyEventDto, dateFormatter: SimpleDateFormat): PropertySalesEvent? {
        // A missing date stays null; otherwise the shared formatter gives, for example, 05 Mar
        // 2021 in an English locale.
        val date = event.date?.let { date: Date -> dateFormatter.format(date) }
        // Branches are tried in order, so an event carrying more than one payload takes the first
        // match: a sale beats a valuation, a valuation beats a build, and a build beats a consent.
        return when {
            event.propertySale != null -> {
                val sale = event.propertySale
                // Takes the first sale branch whose branch is present; a null list, or one with no
                // branch, leaves the event without an agency.
                val branch = sale.saleBranches?.firstNotNullOfOrNull { it.branch }
                PropertySalesEvent(
                    type = SalesEventType.SOLD,
                    date = date,
                    title = sale.displaySalePrice,
                    subtitle = sale.saleTypeDescription,
                    agency = branch?.let {
                        // The agency's background falls back to white through parseColour when its
                        // colour is missing or unreadable.
                        PropertySalesEvent.Agency(
                            name = it.branchName,
                            logoUrl = it.logoUrl,
                            backgroundColor = parseColour(it.brandingBackgroundColor),
                        )
                    },
                )
            }
            // A valuation with no capital value gives a capital value event with no title.
            // Otherwise, for example, 850000 becomes $850,000 with the locale's grouping.
            event.valuation != null -> PropertySalesEvent(
                type = SalesEventType.CAPITAL_VALUE,
                date = date,
                title = event.valuation.capitalValue?.let { "$" + String.format(locale, "%,d", it) },
            )
            // The build event's title is the decade text exactly as the response gives it.
            event.built != null -> PropertySalesEvent(
                type = SalesEventType.HOME_BUILT,
                date = date,
                title = event.built.decadeBuilt,
            )
            // A consent carries its text as the subtitle and has no title.
            event.consentIssued != null -> PropertySalesEvent(
                type = SalesEventType.CONSENT_ISSUED,
                date = date,
                subtitle = event.consentIssued.contentText,
            )
            else -> null
        }
    }

    /**
     * Copies the agent profile field for field, renaming only the profile photo to photoUrl.
     */
    private fun mapAgent(agent: AgentProfileInPropertyCardDto): Agent =
        Agent(
            firstName = agent.firstName,
            lastName = agent.lastName,
            photoUrl = agent.agentProfilePhoto,
            agencyName = agent.agencyName,
            agencyLogoUrl = agent.agencyLogoUrl,
            urlSlug = agent.urlSlug,
            recentSoldListingsCount = agent.recentSoldListingsCount,
        )

    /**
     * The short address is used unless it is null or empty, in which case the full address is
     * used. A missing property or listing id becomes an empty string.
     */
    private fun mapNearbySold(property: SoldPropertyDetailsDto): PropertyCard =
        PropertyCard(
            propertyId = property.propertyId.orEmpty(),
            price = property.displayPrice,
            address = property.displayAddressShort?.takeIf { it.isNotEmpty() } ?: property.displayAddress.orEmpty(),
            imageUrl = property.coverImage?.fullSize,
            date = property.date,
            tagType = PropertyCarouselTag.from(PropertySaleTypeTagType.SOLD_ON),
            bedrooms = property.displayBedrooms,
            bathrooms = property.displayBathrooms,
            listingId = property.listingId.orEmpty(),
            trackingStatus = PropertyTrackingStatus.fromBoolean(property.isHomeTracked),
        )

    /**
     * For sale cards use the listing id as both the property id and the listing id, empty when
     * absent. They take the first photo as the image, have no date, and turn the room counts into
     * text.
     */
    private fun mapNearbyForSale(property: NearbyListedPropertyWithAgentsDto): PropertyCard =
        PropertyCard(
            propertyId = property.listingId?.toString().orEmpty(),
            price = property.priceDisplay,
            address = property.address.orEmpty(),
            imageUrl = property.photoUrls.firstOrNull(),
            date = null,
            tagType = PropertyCarouselTag.from(PropertySaleTypeTagType.FOR_SALE),
            bedrooms = property.bedrooms?.toString(),
            bathrooms = property.bathrooms?.toString(),
            listingId = property.listingId?.toString().orEmpty(),
        )

    /**
     * For example, "$800K" and "$900K" give "$800K - $900K", and null with "$900K" gives "$900K".
     * When both are null or empty the result is null, which drops that estimate section from the
     * insight.
     */
    private fun rangeOf(lower: String?, upper: String?): String? =
        when {
            lower.isNullOrEmpty() && upper.isNullOrEmpty() -> null
            lower.isNullOrEmpty() -> upper
            upper.isNullOrEmpty() -> lower
            else -> "$lower - $upper"
        }

    /**
     * The branch's branding colour ("#RRGGBB"); white when it has none or it can't be read.
     */
    private fun parseColour(colour: String?): Int =
        colour?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.WHITE

    private companion object {
        /**
         * Day, short month and full year, for example 05 Mar 2021; month names follow the injected
         * locale.
         */
        const val DATE_FORMAT = "dd MMM yyyy"

        /** The response's State numbers the sale types in their declared order. */
        fun saleTypeOf(state: Int): PropertySaleType? = PropertySaleType.entries.getOrNull(state)
    }
}
