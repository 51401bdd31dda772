/*
 * Transforms property listing detail attributes. It appends a broadband attribute, adds dialog
 * text to two retirement-village keys, and tags attributes with category-specific icons, dropping
 * those with no icon or a "no"/"none" value. It also sums parking digits into a total and pulls
 * out category-specific or agency-reference attributes. Each function builds a new list or returns
 * a single item and does not modify the list passed in. createTotalParkingAttributes matches on
 * icon types, so it finds nothing unless the list has already been tagged by
 * mapAttributesToIconisedAttribute.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.fenrevel.util.PropertyCategory
import nz.co.fenrevel.wrapper.model.BroadbandTechnology

object PropertyAttributeMapper {

    /**
     * Only technologies whose availability equals "available", ignoring case, are kept, and their
     * names are joined with ", ". For example, Fibre and VDSL give the value "Fibre, VDSL",
     * appended last. A null input or nothing available gives an empty join, takeIf turns that into
     * null, and the attributes come back unchanged in a fresh list.
     */
    fun addBroadBandAttribute(
        attributes: List<DetailsAttribute>,
        broadbandTechnologies: List<BroadbandTechnology>?
    ): List<DetailsAttribute> = broadbandTechnologies
        ?.filter { it.availability.equals("available", ignoreCase = true) }
        ?.map { it.name }
        ?.joinToString(", ")
        ?.takeIf { it.isNotEmpty() }
        ?.let { broadbandAvailableInTheArea ->
            DetailsAttribute(
                key = "broadband_in_the_area",
                name = "Broadband in the area",
                value = broadbandAvailableInTheArea,
                dialogDetails = Pair(
                    "Broadband in the area",
                    "This information is provided by a third-party. It is intended to give an indication of the broadband options in the area and may not be exact. Please check with the listing advertiser."
                )
            )
        }.let { broadband ->
            (attributes.toMutableList().apply { broadband?.let { add(it) } }).toList()
        }

    /**
     * Only these two exact, case-sensitive keys get dialog details. Because copy is used, every
     * other field of the attribute is kept.
     */
    fun mapDialogInformationToAttributes(attributes: List<DetailsAttribute>): List<DetailsAttribute> =
        attributes.map { attribute ->
            when (attribute.key) {
                "are_you_a_rva_member?" -> attribute.copy(
                    dialogDetails = Pair(
                        "RVA membership",
                        "The Retirement Villages Association of New Zealand (RVA) is a voluntary organisation for retirement village operators, as well as individuals or commercial organisations that work in the industry."
                    )
                )

                "retirement_village_registration_#" -> attribute.copy(
                    dialogDetails = Pair(
                        "Registration number",
                        "NZ legislation requires that retirement village operators hold a valid retirement village registration number. For more information visit the Ministry of Economic Development website."
                    )
                )

                else -> attribute
            }
        }

    fun mapAttributesToIconisedAttribute(
        attributes: List<DetailsAttribute>,
        category: PropertyCategory
    ): List<DetailsAttribute> {
        // Keys match exactly and case-sensitively, which is why both "lounges" and "Lounge" are
        // listed. Unmatched keys get a null icon and are removed by the filter below. The Smokers
        // icon given to "pets_and_smokers" here is replaced when that attribute is split.
        val attrs = attributes
            .map { attribute ->
                attribute.copy(
                    iconisedAttribute = when (attribute.key) {
                        "rateable_value_(rv)" -> PropertyIconAttribute.CapitalValue(category)
                        "floor_area" -> PropertyIconAttribute.FloorArea(category)
                        "land_area" -> PropertyIconAttribute.LandArea(category)
                        "bedrooms" -> PropertyIconAttribute.Bedrooms(category)
                        "bathrooms" -> PropertyIconAttribute.Bathrooms(category)
                        "lounges" -> PropertyIconAttribute.Lounges(category)
                        "Lounge" -> PropertyIconAttribute.Lounges(category)
                        "property_use" -> PropertyIconAttribute.PropertyType(category)
                        "property_type" -> PropertyIconAttribute.PropertyType(category)
                        "availability" -> PropertyIconAttribute.Availability(category)
                        "available" -> PropertyIconAttribute.Availability(category)
                        "care_services_available?" -> PropertyIconAttribute.CareService(category)
                        "couples_ok" -> PropertyIconAttribute.Couples(category)
                        "current_flatmates" -> PropertyIconAttribute.ExistingFlatmates(category)
                        "garage_parking" -> PropertyIconAttribute.GarageParking(category)
                        "are_you_a_rva_member?" -> PropertyIconAttribute.RVAMember(category)
                        "pets_and_smokers" -> PropertyIconAttribute.Smokers(category)
                        "parking_included" -> PropertyIconAttribute.ParkingIncluded(category)
                        "home_income" -> PropertyIconAttribute.HomeIncome(category)
                        "off-street_parking" -> PropertyIconAttribute.StreetParking(category)
                        else -> null
                    }
                )
            }
            .toMutableList()
            .apply {
                // The combined pets/smokers attribute is split into separate pets and smokers attributes
                val petsAttribute = find { it.key == "pets_and_smokers" }
                // Only the first "pets_and_smokers" attribute is split. Two copies, pets then
                // smokers, are appended at the end, and remove then drops the first equal element,
                // which is the original because it sits before the appended copies.
                petsAttribute?.let {
                    add(
                        it.copy(
                            iconisedAttribute = mapPetsAttribute(
                                value = petsAttribute.value,
                                category = category
                            )
                        )
                    )
                    add(
                        it.copy(
                            iconisedAttribute = mapSmokersAttribute(
                                value = petsAttribute.value,
                                category = category
                            )
                        )
                    )
                    remove(it)
                }
            }

        // An attribute without an icon is always dropped. One whose icon sets showIfNoOrNoneValue
        // is always kept. Any other attribute is dropped only when its whole value is "no" or
        // "none", ignoring case, so "None" bedrooms disappear but "None yet" stays.
        return attrs.filter {
            if (it.iconisedAttribute == null) {
                false
            } else if (it.iconisedAttribute?.showIfNoOrNoneValue == true) {
                true
            } else if (it.value.equals("no", ignoreCase = true)) {
                false
            } else !it.value.equals("none", ignoreCase = true)
        }
    }

    fun createTotalParkingAttributes(attributes: List<DetailsAttribute>): DetailsAttribute? {
        val parking = attributes.find { it.iconisedAttribute is PropertyIconAttribute.StreetParking }
        val garageParking =
            attributes.find { it.iconisedAttribute is PropertyIconAttribute.GarageParking }
        // Digits are taken from anywhere in the value and joined: "2 spaces" gives 2, but "1-2"
        // gives 12. A missing attribute, a value with no digits, or digits that overflow Int all
        // count as 0.
        val streetParkingTotal = parking?.value?.filter { c -> c.isDigit() }?.toIntOrNull() ?: 0
        val garageParkingTotal = garageParking?.value?.filter { c -> c.isDigit() }?.toIntOrNull() ?: 0
        val total = streetParkingTotal + garageParkingTotal

        // A zero total yields null, so no total parking attribute appears when neither source has
        // usable digits.
        return if (total != 0) {
            DetailsAttribute(
                "total_parking",
                "Total Parking",
                total.toString(),
                PropertyIconAttribute.TotalParking
            )
        } else {
            null
        }
    }

    /**
     * The branches are checked top to bottom with substring matching. "Pets and smokers ok" does
     * not contain "pets ok", so it reaches the second branch. Any value mentioning none of these
     * phrases, such as "Smokers ok", maps to PetsNO.
     */
    private fun mapPetsAttribute(
        value: String,
        category: PropertyCategory
    ): PropertyIconAttribute = when {
        value.contains("pets ok", ignoreCase = true) -> PropertyIconAttribute.Pets(
            category
        )

        value.contains("pets and smokers ok", ignoreCase = true) -> PropertyIconAttribute.Pets(
            category
        )

        value.contains("pets negotiable", ignoreCase = true) -> PropertyIconAttribute.PetsNegotiable(
            category
        )

        else -> PropertyIconAttribute.PetsNO(category)
    }

    /**
     * A value containing "smokers ok" anywhere gives Smokers, so "Pets and smokers ok" yields Pets
     * from the function above plus Smokers here, while "Pets negotiable" yields SmokersNO.
     */
    private fun mapSmokersAttribute(
        value: String,
        category: PropertyCategory
    ): PropertyIconAttribute {
        return if (value.contains("smokers ok", ignoreCase = true)) {
            PropertyIconAttribute.Smokers(category)
        } else {
            PropertyIconAttribute.SmokersNO(category)
        }
    }

    fun pullAttributesForDisplay(
        attributes: List<DetailsAttribute>,
        category: PropertyCategory
    ): List<DetailsAttribute> {
        // Only the FLATMATES and RETIREMENT categories pull anything. Every other category gets an
        // empty key list, so the result is empty.
        val attributesToPull = when (category) {
            PropertyCategory.FLATMATES -> listOf(
                "additional_costs",
                "current_flatmates",
                "ideal_flatmates",
            )

            PropertyCategory.RETIREMENT -> listOf(
                "in_the_village"
            )
            else -> emptyList()
        }

        // The result follows the key list's order, not the input order: [ideal_flatmates,
        // additional_costs] comes back as [additional_costs, ideal_flatmates]. Attributes with a
        // repeated key are all kept, and their relative order is preserved.
        return attributes
            .filter { attr -> attributesToPull.contains(attr.key) }
            .sortedBy { attributesToPull.indexOf(it.key) }
    }

    /**
     * Returns the first attribute whose key is exactly "agency_reference", or null when there is
     * none.
     */
    fun pullAgencyReference(attributes: List<DetailsAttribute>): DetailsAttribute? =
        attributes.find { it.key == "agency_reference" }
}
