/*
 * Builds a CardDetailsUiData from one Listing, measured against a current moment in
 * Pacific/Auckland time. mapCardDetailsUIData chooses the title and subtitle by property category
 * and tier, collects the attribute chips, and maps the sale type to a card flag. It also counts
 * the days to the first open home, to the sale date and to availability. currentDate is fixed when
 * the mapper is built, so every listing mapped by one instance is measured against the same
 * moment.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import java.time.Instant
import nz.co.fenrevel.fenrevel.util.isPropertyRural
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialLifestyle
import nz.co.fenrevel.extensions.listing.property.usePropertyTrimmedTitle
import nz.co.fenrevel.extensions.listing.property.showPropertyAvailable
import nz.co.fenrevel.extensions.listing.property.propertyTier
import nz.co.fenrevel.extensions.listing.property.isPropertyRetirementVillages
import nz.co.fenrevel.extensions.listing.property.isPropertyFlatmatesWanted
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercial
import nz.co.fenrevel.extensions.listing.property.getFullAddress
import nz.co.fenrevel.extensions.listing.property.getAddressAndSuburb
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import nz.co.fenrevel.extensions.listing.property.PropertyCategory
import nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.getPropertyCategory
import nz.co.fenrevel.propertylistingdetails.data.availabledate.AvailableDateFormatter
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.PropertySalesType

class CardDetailsUiDataSRPMapper(
    private val currentDate: ZonedDateTime = Instant.now().atZone(ZoneId.of("Pacific/Auckland"))
) {

    fun mapCardDetailsUIData(
        listing: Listing
    ): CardDetailsUiData {

        val category = listing.getPropertyCategory()
        val addressTitle = listing.getAddressAndSuburb()
        // usePropertyTrimmedTitle chooses between the trimmed and the full title. The !! below
        // throws NullPointerException if the chosen one is null.
        val fenreVelTrimmedTitle = if (listing.usePropertyTrimmedTitle()) {
            listing.trimmedTitle
        } else {
            listing.title
        }
        // Residential-for-sale categories use the address as the title; every other category uses
        // the listing title chosen above.
        val title = generateTitle(
            category,
            addressTitle = addressTitle,
            trimmedTitle = fenreVelTrimmedTitle!!
        )
        // This repeats the title choice made for fenreVelTrimmedTitle, so the subtitle and the
        // title draw on the same title text.
        val subtitle = generateSubtitle(
            listing.propertyTier(),
            category,
            listing.getFullAddress(),
            (if (listing.usePropertyTrimmedTitle()) {
                listing.trimmedTitle
            } else {
                listing.title
            })!!
        )
        val propertySRPDetailsAttributes = generatePropertySRPAttributes(
            listing
        )

        val availableFrom = listing.availableFrom
        val existingFlatmates = listing.flatmates
        val showPropertyAvailable = listing.showPropertyAvailable()

        // Only the first open home in the list is used, counting from currentDate to its start. A
        // missing list, an empty list or a missing start leaves the value null.
        val openHomeDays = listing.openHomes?.firstOrNull()?.start?.let { startDate ->
            DateUtil.calculateDaysBetweenDates(
                Date.from(currentDate.toInstant()),
                startDate
            )
        }
        val salesType = getSRPSalesType(listing.propertySaleInformation?.propertySalesType)
        // The arguments here are the sale date and then the start of today, the reverse of the
        // open-home call, which passes now first.
        val salesTypeDays =
            listing.propertySaleInformation?.propertyDateOfSale?.let { saleDate ->
                DateUtil.calculateDaysBetweenDates(
                    saleDate,
                    DateUtil.startOfToday()
                )
            }

        val displayPrice = listing.priceDisplay
        // Only rental and flatmates-wanted listings get an availability count. The clock is
        // truncated to midnight in its zone, so the formatter receives the start of the current
        // day.
        val availableDays =
            if (listing.isPropertyResidentialToRent() ||
                listing.isPropertyFlatmatesWanted
            ) {
                val formatter = AvailableDateFormatter()
                formatter.daysUntilAvailable(listing.availableFrom, currentDate.truncatedTo(ChronoUnit.DAYS))
            } else {
                null
            }

        return CardDetailsUiData(
            title = title,
            subtitle = subtitle,
            priceDisplay = displayPrice,
            availableFrom = availableFrom,
            existingFlatmates = existingFlatmates,
            showPropertyAvailable = showPropertyAvailable,
            propertySRPDetailsAttributes = propertySRPDetailsAttributes,
            openHomeDays = openHomeDays,
            salesType = salesType,
            salesTypeDays = salesTypeDays,
            propertyCategory = category,
            availabilityDays = availableDays
        )
    }

    /**
     * Only tender, auction and deadline/price-treaty sales get a flag; any other value or null
     * gives no flag.
     */
    private fun getSRPSalesType(
        propertySalesType: PropertySalesType?
    ): SRPSalesType? {
        return when (propertySalesType) {
            PropertySalesType.TENDER -> SRPSalesType.TENDER_FLAG
            PropertySalesType.AUCTION -> SRPSalesType.AUCTION_FLAG
            PropertySalesType.DEADLINE_PRICE_TREATY -> SRPSalesType.DEADLINE_FLAG
            else -> null
        }
    }

    /**
     * Attributes are added in a fixed order: bedrooms, bathrooms, parking, floor area, then at
     * most one land-area entry. Counts of zero are skipped.
     */
    private fun generatePropertySRPAttributes(
        listing: Listing
    ): List<PropertySRPDetailsAttribute> {
        val propertySRPDetailsAttributes: MutableList<PropertySRPDetailsAttribute> =
            mutableListOf()

        if (listing.bedrooms > 0) {
            propertySRPDetailsAttributes.add(
                PropertySRPDetailsAttribute(
                    SRPPropertyAttribute.BEDROOMS,
                    listing.bedrooms.toString()
                )
            )
        }

        if (listing.bathrooms > 0) {
            propertySRPDetailsAttributes.add(
                PropertySRPDetailsAttribute(
                    SRPPropertyAttribute.BATHROOMS,
                    listing.bathrooms.toString()
                )
            )
        }

        if (listing.totalParking > 0) {
            propertySRPDetailsAttributes.add(
                PropertySRPDetailsAttribute(
                    SRPPropertyAttribute.PARKING,
                    listing.totalParking.toString()
                )
            )
        }

        // Commercial listings need a positive area, but retirement villages add FLOOR_AREA
        // whatever the area value is.
        if ((listing.area > 0 && listing.isPropertyCommercial) ||
            listing.isPropertyRetirementVillages
        ) {
            propertySRPDetailsAttributes.add(
                PropertySRPDetailsAttribute(
                    SRPPropertyAttribute.FLOOR_AREA,
                    listing.area.toString()
                )
            )
        }

        // Rural, lifestyle and large sections show their land area in hectares
        if (listing.isPropertyRural() ||
            listing.isPropertyResidentialLifestyle() ||
            listing.landArea >= 10_000
        ) {
            // This entry uses the named landAreaHa argument instead of a string value. For rural
            // or lifestyle listings it is added even when the land area is zero.
            propertySRPDetailsAttributes.add(
                PropertySRPDetailsAttribute(
                    SRPPropertyAttribute.LAND_AREA_HA,
                    landAreaHa = listing.landAreaHa
                )
            )
        } else if (listing.landArea > 0) {
            propertySRPDetailsAttributes.add(
                PropertySRPDetailsAttribute(
                    SRPPropertyAttribute.LAND_AREA,
                    listing.landArea.toString()
                )
            )
        }

        return propertySRPDetailsAttributes
    }

    /**
     * For example, SECTIONS shows addressTitle, while any category outside isResidentialForSale
     * shows the listing title.
     */
    private fun generateTitle(
        propertyCategory: PropertyCategory,
        addressTitle: String,
        trimmedTitle: String
    ): String {
        return if (propertyCategory.isResidentialForSale()) { addressTitle } else { trimmedTitle }
    }

    /**
     * The Basic tier returns null before the category is checked. For other tiers,
     * residential-for-sale shows the listing title under the address title, and other categories
     * show fullAddress, which may itself be null.
     */
    private fun generateSubtitle(
        propertyTier: PropertyListingTierType,
        propertyCategory: PropertyCategory,
        fullAddress: String?,
        trimmedTitle: String

    ): String? {
        if (propertyTier == PropertyListingTierType.Basic) {
            return null
        }

        return if (propertyCategory.isResidentialForSale()) {
            trimmedTitle
        } else {
            fullAddress
        }
    }

    /**
     * Matches six categories. Both generateTitle and generateSubtitle use it, so the title and
     * subtitle always switch roles together.
     */
    private fun PropertyCategory.isResidentialForSale() =
        listOf(
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP,
            PropertyCategory.LIFESTYLE_BARELAND,
            PropertyCategory.SECTIONS
        ).any { it == this }
}
