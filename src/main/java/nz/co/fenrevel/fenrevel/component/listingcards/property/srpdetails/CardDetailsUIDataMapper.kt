/*
 * Turns a Listing into the CardDetailsUIData shown on a search results card. mapCardDetailsUIData
 * picks the title and subtitle from the listing's category and tier through the private
 * generators. It then builds an ordered list of numeric attributes. For rentals and
 * flatmates-wanted listings only, it counts days until the listing is available, measured from
 * today's date in Auckland. The object holds no state, so its calls need no particular order.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyListingTierType
import nz.co.fenrevel.fenrevel.util.PropertyCategory
import nz.co.fenrevel.fenrevel.util.getAddressAndSuburb
import nz.co.fenrevel.fenrevel.util.getFullAddress
import nz.co.fenrevel.fenrevel.util.getPropertyCategory
import nz.co.fenrevel.fenrevel.util.isPropertyCommercial
import nz.co.fenrevel.fenrevel.util.isPropertyFlatmatesWanted
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialLifestyle
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent
import nz.co.fenrevel.fenrevel.util.isPropertyRetirementVillages
import nz.co.fenrevel.fenrevel.util.isPropertyRural
import nz.co.fenrevel.fenrevel.util.propertyTier
import nz.co.fenrevel.fenrevel.util.showPropertyAvailable
import nz.co.fenrevel.fenrevel.util.usePropertyTrimmedTitle
import nz.co.fenrevel.wrapper.model.Listing

object CardDetailsUIDataMapper {
    fun mapCardDetailsUIData(
        listing: Listing
    ): CardDetailsUIData {
        // Residential-for-sale categories take address and suburb as the title, and all others
        // take the listing title, which is the trimmed one when usePropertyTrimmedTitle is true.
        val title = generateTitle(
            listing.getPropertyCategory(),
            listing.getAddressAndSuburb(),
            if (listing.usePropertyTrimmedTitle()) {
                listing.trimmedTitle
            } else {
                listing.title
            }
        )
        // The title choice here is the same as above, so a residential sale card shows the address
        // on top and the listing title below it, while other categories show the title on top and
        // the full address below.
        val subtitle = generateSubtitle(
            propertyTier = listing.propertyTier(),
            propertyCategory = listing.getPropertyCategory(),
            fullAddress = listing.getFullAddress(),
            title = if (listing.usePropertyTrimmedTitle()) {
                listing.trimmedTitle
            } else {
                listing.title
            }
        )
        val propertySrpAttributes = generatePropertySRPAttributes(
            listing = listing
        )

        val priceDisplay = listing.priceDisplay
        val category = listing.getPropertyCategory()
        val scheduledStartDate = listing.availableFrom
        val flatmates = listing.flatmates
        val showAvailableDate = listing.showPropertyAvailable()
        // Only the first open home is kept, and the value is null when openHomes is null or empty.
        val nextOpenHome = listing.openHomes?.firstOrNull()

        // Today is cut back to the start of the day in Auckland so the count runs in whole days,
        // and every other category gets null rather than a count.
        val availabilityRiTimeRemaining = if (
            listing.isPropertyResidentialToRent() ||
            listing.isPropertyFlatmatesWanted()
        ) (
            AvailableDateFormatter().daysUntilAvailable(
                listing.availableFrom,
                getCurrentTime().truncatedTo(ChronoUnit.DAYS)
            )
        ) else null

        return CardDetailsUIData(
            title = title,
            subtitle = subtitle,
            priceDisplay = priceDisplay,
            scheduledStartDate = scheduledStartDate,
            flatmates = flatmates,
            showAvailableDate = showAvailableDate,
            propertySrpAttributes = propertySrpAttributes,
            category = category,
            nextOpenHome = nextOpenHome,
            availabilityRiTimeRemaining = availabilityRiTimeRemaining
        )
    }

    /**
     * A count-style entry carries its text in displayValue, while LAND_AREA_HA carries landAreaHa
     * as a number and leaves displayValue null.
     */
    data class PropertySRPDetailsAttribute(
        val srpPropertyAttribute: SRPPropertyAttribute,
        val displayValue: String? = null,
        val landAreaHa: Double? = null
    )

    /**
     * The order of the additions sets the display order: bedrooms, bathrooms, parking, floor area,
     * then at most one land entry. Zero values are skipped, so 3 bedrooms, 0 bathrooms and 1 park
     * give BEDROOMS "3" and PARKING "1".
     */
    private fun generatePropertySRPAttributes(
        listing: Listing
    ): MutableList<PropertySRPDetailsAttribute> {
        val outputList = mutableListOf<PropertySRPDetailsAttribute>()

        if (listing.bedrooms > 0) {
            outputList += PropertySRPDetailsAttribute(SRPPropertyAttribute.BEDROOMS, listing.bedrooms.toString())
        }

        if (listing.bathrooms > 0) {
            outputList += PropertySRPDetailsAttribute(
                SRPPropertyAttribute.BATHROOMS,
                listing.bathrooms.toString()
            )
        }

        if (listing.totalParking > 0) {
            outputList += PropertySRPDetailsAttribute(
                SRPPropertyAttribute.PARKING,
                listing.totalParking.toString()
            )
        }

        /**
         * Retirement village listings get a floor area entry even when area is 0, and commercial
         * listings get one only when area is positive.
         */
        val isCommercialOrRetirement = (listing.area > 0 && listing.isPropertyCommercial()) || listing.isPropertyRetirementVillages()
        if (isCommercialOrRetirement) {
            outputList += PropertySRPDetailsAttribute(
                SRPPropertyAttribute.FLOOR_AREA,
                listing.area.toString()
            )
        }
        /**
         * The two land branches exclude each other. A landArea of 12000 in any category goes to
         * hectares, 600 on a listing that is neither rural nor lifestyle gives LAND_AREA "600",
         * and 0 gives nothing.
         */
        if (listing.isPropertyRural() ||
            listing.isPropertyResidentialLifestyle() ||
            listing.landArea >= 10000
        ) {
            // display area in hectares for rural, lifestyle or a land area of at least 10,000.
            val landAreaHa = listing.landAreaHa
            outputList += PropertySRPDetailsAttribute(
                SRPPropertyAttribute.LAND_AREA_HA,
                landAreaHa = landAreaHa
            )
        } else if (listing.landArea > 0) {
            outputList += PropertySRPDetailsAttribute(
                SRPPropertyAttribute.LAND_AREA,
                listing.landArea.toString()
            )
        }
        return outputList
    }

    /**
     * The constants are in the same order in which generatePropertySRPAttributes adds its entries.
     */
    enum class SRPPropertyAttribute {
        BEDROOMS,
        BATHROOMS,
        PARKING,
        FLOOR_AREA,
        LAND_AREA_HA,
        LAND_AREA
    }

    /**
     * The availability count always uses Auckland time, whatever the device's zone.
     */
    private fun getCurrentTime(): ZonedDateTime =
        Instant.now().atZone(ZoneId.of("Pacific/Auckland"))

    private fun generateSubtitle(
        propertyTier: PropertyListingTierType,
        propertyCategory: PropertyCategory,
        fullAddress: String,
        title: String
    ): String? {
        // The Basic tier is checked first, so a Basic residential sale listing still gets no
        // subtitle.
        return when {
            propertyTier == PropertyListingTierType.Basic -> {
                null
            }
            propertyCategory.isResidentialForSale() -> {
                title
            }
            else -> {
                fullAddress
            }
        }
    }

    /**
     * This function is to generate property card title depending on the listing
     * category and listing address.
     */
    private fun generateTitle(
        propertyCategory: PropertyCategory,
        addressTitle: String,
        title: String
    ): String =
        if (propertyCategory.isResidentialForSale()) {
            addressTitle
        } else {
            title
        }

    /**
     * These sale-like categories, lifestyle and sections among them, take the address as their
     * title.
     */
    private fun PropertyCategory.isResidentialForSale() = this in listOf(
        PropertyCategory.FOR_SALE,
        PropertyCategory.NEW_HOMES,
        PropertyCategory.LIFESTYLE,
        PropertyCategory.LIFESTYLE_ON_SRP,
        PropertyCategory.LIFESTYLE_BARELAND,
        PropertyCategory.SECTIONS,
    )
}
