/*
 * Maps a Listing into the CardDetailsUiData shown on a watchlist property card.
 * mapCardDetailsUIData clears the shared attribute list. It then derives the title, location
 * subtitle, price, available date, flatmate count and day counts from the listing. Next it builds
 * the attribute list through generatePropertyWatchlistAttributes, whose helpers each append to
 * that list before it is copied out. Day counts are measured from currentDate, which defaults to
 * the moment of construction in the Pacific/Auckland zone, so a long-lived instance keeps
 * measuring from that same moment.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import java.time.Instant
import nz.co.fenrevel.fenrevel.util.isPropertyRural
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialLifestyle
import nz.co.fenrevel.extensions.listing.property.usePropertyTrimmedTitle
import nz.co.fenrevel.extensions.listing.property.showPropertyAvailable
import nz.co.fenrevel.extensions.listing.property.isPropertyRetirementVillages
import nz.co.fenrevel.extensions.listing.property.isPropertyFlatmatesWanted
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercial
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date

import nz.co.fenrevel.extensions.listing.property.attributeValueFromName
import nz.co.fenrevel.extensions.listing.property.getPropertyCategory
import nz.co.fenrevel.propertylistingdetails.data.availabledate.AvailableDateFormatter
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.propertyShortLocation
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.propertyShortLocationSuburbRegion
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute

class CardDetailsUiDataWatchlistMapper(
    private val currentDate: ZonedDateTime = Instant.now().atZone(ZoneId.of("Pacific/Auckland"))
) {

    /**
     * Shared across calls and cleared at the start of each mapping, so one mapper instance must
     * not map two listings concurrently; each call returns a copy of its contents.
     */
    private val attributes = mutableListOf<PropertySRPDetailsAttribute>()

    fun mapCardDetailsUIData(listing: Listing): CardDetailsUiData {
        // Clearing first keeps attributes left from the previous listing out of this card.
        attributes.clear()
        val availableAttributeValue = listing.attributeValueFromName("available")

        val splitAvailableWatchlist = availableAttributeValue.split(", ")
        // The second comma-separated part of the available value is taken as the date text, so "X,
        // Y" passes "Y"; with no ", " in the value the split has one part and the date stays null.
        val availableDateRaw =
            if (availableAttributeValue.isNotBlank() && splitAvailableWatchlist.size > 1) {
                val availableDateFormatter = AvailableDateFormatter()
                availableDateFormatter.formatDateFromAvailableAttribute(splitAvailableWatchlist[1])
            } else {
                null
            }

        val title = if (listing.usePropertyTrimmedTitle()) {
            listing.trimmedTitle
        } else {
            listing.title
        }

        // Flatmates-wanted cards show suburb and region, while every other listing uses the short
        // location form.
        val subtitle = if (listing.isPropertyFlatmatesWanted) {
            listing.propertyShortLocationSuburbRegion()
        } else {
            listing.propertyShortLocation()
        }

        val propertyAttributes = generatePropertyWatchlistAttributes(listing)

        val propertyType = listing.getPropertyCategory()

        // Takes the first number in the current_flatmates text and truncates it, so "2 flatmates"
        // gives 2; text with no digits gives null.
        val currentFlatmates = if (listing.isPropertyFlatmatesWanted) {
            extractNumber(listing.attributeValueFromName("current_flatmates"))?.toInt()
        } else {
            null
        }

        val showAvailableNowBadge = listing.showPropertyAvailable()

        // Only the first open home in the list is used, counting days from currentDate to its
        // start; no open homes gives null.
        val nextOpenHomeDaysFromNow = listing?.openHomes?.firstOrNull()?.start?.let { start ->
            DateUtil.calculateDaysBetweenDates(Date.from(currentDate.toInstant()), start)
        }

        val priceText = listing?.priceDisplay

        // The count is computed only for rentals and flatmates-wanted listings, and currentDate is
        // passed as midnight at the start of its day; availableDateRaw may still be null here.
        val daysUntilAvailable = if (listing.isPropertyResidentialToRent() ||
                                     listing.isPropertyFlatmatesWanted
        ) {
            AvailableDateFormatter().daysUntilAvailable(availableDateRaw, currentDate.truncatedTo(ChronoUnit.DAYS))
        } else {
            null
        }

        return CardDetailsUiData(
            title,
            subtitle,
            priceText,
            availableFrom = availableDateRaw,
            currentFlatmates,
            showAvailableNowBadge,
            propertyAttributes,
            nextOpenHomeDaysFromNow,
            propertyCategory = propertyType,
            availabilityDays = daysUntilAvailable
        )
    }

    /**
     * Returns the first run of digits, with an optional decimal part, as a Double: "2.5 ha" gives
     * 2.5, and text without digits gives null.
     */
    private fun extractNumber(input: String): Double? {
        return Regex("\\d+(\\.\\d+)?").find(input)?.value?.toDouble()
    }

    /**
     * Entries are appended in the listing's own attribute order. Only attributes whose first
     * number is above zero are considered, and names other than the four handled are ignored. When
     * listing.attributes is null, the result is the list just cleared, so it is empty.
     */
    private fun generatePropertyWatchlistAttributes(listing: Listing): List<PropertySRPDetailsAttribute> {
        listing.attributes?.let { listingAttributes ->
            listingAttributes.forEach { attr ->
                val number = extractNumber(attr.value)
                if (number != null && number > 0.0) {
                    when (attr.name) {
                        "floor_area" -> addFloorAreaAttributeIfValid(
                            listing,
                            attr.value.toString()
                        )

                        "bathrooms" -> addAttributeIfValid(
                            SRPPropertyAttribute.BATHROOMS,
                            number.toInt()
                        )

                        "land_area" -> addLandAreaAttributeIfValid(listing, attr.value)
                        "bedrooms" -> addAttributeIfValid(
                            SRPPropertyAttribute.BEDROOMS,
                            number.toInt()
                        )
                    }
                }
            }
            // Parking is handled after the loop because it sums two separate attributes into one
            // entry.
            addParkingAttributeIfValid(listingAttributes)
        }
        return attributes.toList()
    }

    private fun addAttributeIfValid(
        srpPropertyAttribute: SRPPropertyAttribute,
        attributeValue: Int
    ) {
        attributes.add(
            PropertySRPDetailsAttribute(
                srpPropertyAttribute = srpPropertyAttribute,
                displayValue = attributeValue.toString()
            )
        )
    }

    /**
     * Floor area keeps the listing's raw text, units included, and is added only for commercial or
     * retirement-village listings.
     */
    private fun addFloorAreaAttributeIfValid(
        listing: Listing,
        value: String
    ) {
        if (listing.isPropertyCommercial || listing.isPropertyRetirementVillages) {
            attributes.add(
                PropertySRPDetailsAttribute(
                    srpPropertyAttribute = SRPPropertyAttribute.FLOOR_AREA,
                    displayValue = value
                )
            )
        }
    }

    /**
     * Rural and lifestyle listings whose value mentions "hec" keep the number as hectares. Every
     * other land area keeps only the extracted number as text, so "600 m2" becomes "600.0".
     */
    private fun addLandAreaAttributeIfValid(
        listing: Listing,
        attributeValue: String
    ) {
        if ((listing.isPropertyRural() || listing.isPropertyResidentialLifestyle()) && attributeValue.contains(
                "hec"
            )
        ) {
            attributes.add(
                PropertySRPDetailsAttribute(
                    srpPropertyAttribute = SRPPropertyAttribute.LAND_AREA_HA,
                    landAreaHa = extractNumber(attributeValue)
                )
            )
        } else {
            attributes.add(
                PropertySRPDetailsAttribute(
                    srpPropertyAttribute = SRPPropertyAttribute.LAND_AREA,
                    displayValue = extractNumber(attributeValue).toString()
                )
            )
        }
    }

    /**
     * Inserts the total at index min(size, 2) so it sits third. With bedrooms, bathrooms and land
     * area already added, it goes between bathrooms and land area; with only bedrooms it goes at
     * the end. A total of zero adds nothing.
     */
    private fun addParkingAttributeIfValid(listingAttributes: List<ListingAttribute>) {
        val garageParking = listingAttributes.firstOrNull { it.name == "garage_parking" }
        val streetParking = listingAttributes.firstOrNull { it.name == "off-street_parking" }
        val totalParking = generateTotalParking(garageParking, streetParking)
        if (totalParking.displayValue?.toInt() ?: 0 > 0) {
            attributes.add(minOf(attributes.size, 2), totalParking)
        }
    }

    private fun generateTotalParking(
        garageParking: ListingAttribute?,
        streetParking: ListingAttribute?
    ): PropertySRPDetailsAttribute {
        // Each value must be plain integer text, since toInt throws otherwise; a missing attribute
        // counts as 0, so 1 garage and 2 off-street gives 3.
        val totalParking =
            (streetParking?.value?.toInt() ?: 0) + (garageParking?.value?.toInt() ?: 0)
        return PropertySRPDetailsAttribute(
            srpPropertyAttribute = SRPPropertyAttribute.PARKING,
            displayValue = totalParking.toString()
        )
    }
}
