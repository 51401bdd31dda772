/*
 * Describes listing attributes that carry an icon, as a sealed hierarchy in which each subtype
 * fixes an icon, may rewrite the raw value for display, and gives an order number for the
 * listing's category. Most subtypes take the category in their constructor, so one attribute can
 * return a different order per category, and null means it has no slot there. For example,
 * FLATMATES runs from Bedrooms at 1 to PropertyType at 10, while SECTIONS uses only LandArea 1,
 * CapitalValue 2 and PropertyType 3. TotalParking is the only singleton, and three subtypes turn
 * off showIfNoOrNoneValue.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import nz.co.fenrevel.fenrevel.fragment.listings.data.IconisedAttribute
import nz.co.fenrevel.fenrevel.util.PropertyCategory

/**
 * Represents an attribute that has an icon associated with it.
 */
sealed class PropertyIconAttribute : IconisedAttribute {

    /**
     * Being an object with no category, this returns order 2 for every category, and it shares the
     * STREET_PARKING icon with StreetParking and ParkingIncluded.
     */
    object TotalParking : PropertyIconAttribute() {
        override val order: Int = 2
        override val icon = Icon.STREET_PARKING
        /**
         * The value is put in as given with no number check, so "3" gives "3 total parking" and
         * "1" gives "1 total parking".
         */
        override fun valueOverrideRule(value: String) = "$value total parking"
    }

    /**
     * As a data class, two instances built from the same category are equal.
     */
    data class StreetParking(val category : PropertyCategory) : PropertyIconAttribute() {
        /**
         * The getter reruns the when on each read, and the else branch returns null for every
         * category not listed.
         */
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FOR_SALE -> 5
                PropertyCategory.NEW_HOMES -> 5
                PropertyCategory.LIFESTYLE -> 5
                PropertyCategory.RENT -> 3
                else -> null
            }

        /**
         * Like TotalParking there is no singular form, so "1" gives "1 off street parks".
         */
        override fun valueOverrideRule(value: String) = "$value off street parks"
        override val icon = Icon.STREET_PARKING
    }
    /**
     * Each of its orders is one more than StreetParking's, 6 after 5 in the sale categories and 4
     * after 3 for RENT, so garage parking follows street parking.
     */
    data class GarageParking(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FOR_SALE -> 6
                PropertyCategory.NEW_HOMES -> 6
                PropertyCategory.LIFESTYLE -> 6
                PropertyCategory.RENT -> 4
                else -> null
            }

        override val icon = Icon.GARAGE_PARKING
        override fun valueOverrideRule(value: String) = "$value garage parks"
    }
    /**
     * LandArea does not override valueOverrideRule, so the inherited rule applies to its value.
     */
    data class LandArea(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FOR_SALE -> 4
                PropertyCategory.NEW_HOMES -> 4
                PropertyCategory.LIFESTYLE -> 4
                // In both commercial categories land area comes second, after FloorArea at 1.
                PropertyCategory.COMMERCIAL_SALE -> 2
                PropertyCategory.COMMERCIAL_LEASE -> 2
                // For SECTIONS, RURAL and LIFESTYLE_BARELAND land area comes first, and FloorArea
                // returns null there.
                PropertyCategory.SECTIONS -> 1
                PropertyCategory.RURAL -> 1
                PropertyCategory.LIFESTYLE_BARELAND -> 1
                else -> null
            }

        override val icon = Icon.LAND_AREA
    }

    data class FloorArea(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FOR_SALE -> 3
                PropertyCategory.NEW_HOMES -> 3
                PropertyCategory.LIFESTYLE -> 3
                PropertyCategory.COMMERCIAL_SALE -> 1
                PropertyCategory.COMMERCIAL_LEASE -> 1
                // RETIREMENT puts floor area at 3, as the residential sale categories do, after
                // Bedrooms and Bathrooms.
                PropertyCategory.RETIREMENT -> 3
                else -> null
            }

        override val icon = Icon.FLOOR_AREA
    }
    /**
     * Bedrooms returns order 1 in each of the six categories it lists.
     */
    data class Bedrooms(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FOR_SALE -> 1
                PropertyCategory.NEW_HOMES -> 1
                PropertyCategory.LIFESTYLE -> 1
                PropertyCategory.RETIREMENT -> 1
                PropertyCategory.FLATMATES -> 1
                PropertyCategory.RENT -> 1
                else -> null
            }
        override val icon = Icon.BEDROOMS
    }
    /**
     * Bathrooms returns 2 in the same six categories as Bedrooms, so it always follows it.
     */
    data class Bathrooms(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FOR_SALE -> 2
                PropertyCategory.NEW_HOMES -> 2
                PropertyCategory.LIFESTYLE -> 2
                PropertyCategory.FLATMATES -> 2
                PropertyCategory.RENT -> 2
                PropertyCategory.RETIREMENT -> 2
                else -> null
            }

        override val icon = Icon.BATHROOMS
    }

    data class Lounges(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FOR_SALE -> 9
                PropertyCategory.NEW_HOMES -> 9
                PropertyCategory.LIFESTYLE -> 9
                PropertyCategory.RENT -> 9
                PropertyCategory.FLATMATES -> 9
                else -> null
            }

        override val icon = Icon.LOUNGES
        /**
         * Only a whole number is rewritten: "1" gives "1 lounge", "3" gives "3 lounges" and "0"
         * gives "0 lounges", while "2+" or an empty string is returned as it is.
         */
        override fun valueOverrideRule(value: String): String =
                value.toIntOrNull()?.let { intValue ->
                    "$value lounge" + if (intValue != 1) "s" else ""
                } ?: value
    }

    /**
     * Smokers and SmokersNO share order 6 in RENT and FLATMATES but have separate icons, and both
     * ignore the incoming value.
     */
    data class Smokers(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.RENT -> 6
                PropertyCategory.FLATMATES -> 6
                else -> null
            }

        override fun valueOverrideRule(value: String) = "Smokers OK"
        override val icon = Icon.SMOKERS
    }
    data class SmokersNO(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.RENT -> 6
                PropertyCategory.FLATMATES -> 6
                else -> null
            }

        override fun valueOverrideRule(value: String) = "No smokers"
        override val icon = Icon.SMOKERS_NO
    }

    /**
     * PetsNegotiable, PetsNO and Pets all use order 5 and the PETS icon, so only their fixed text
     * tells them apart, and the value passed in is ignored.
     */
    data class PetsNegotiable(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.RENT -> 5
                PropertyCategory.FLATMATES -> 5
                else -> null
            }

        override fun valueOverrideRule(value: String) = "Pets negotiable"
        override val icon = Icon.PETS
    }
    data class PetsNO(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.RENT -> 5
                PropertyCategory.FLATMATES -> 5
                else -> null
            }

        override fun valueOverrideRule(value: String) = "No pets"
        override val icon = Icon.PETS
    }
    data class Pets(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.RENT -> 5
                PropertyCategory.FLATMATES -> 5
                else -> null
            }

        override fun valueOverrideRule(value: String) = "Pets OK"
        override val icon = Icon.PETS
    }

    /**
     * Availability has no value rewrite, and its order is 7 in RENT, 8 in FLATMATES and 6 in
     * RETIREMENT.
     */
    data class Availability(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.RENT -> 7
                PropertyCategory.FLATMATES -> 8
                PropertyCategory.RETIREMENT -> 6
                else -> null
            }
        override val icon = Icon.AVAILABILITY
    }

    /**
     * PropertyType covers eleven categories, and its 10 for FLATMATES is the highest order in the
     * hierarchy.
     */
    data class PropertyType(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FOR_SALE -> 7
                PropertyCategory.NEW_HOMES -> 7
                PropertyCategory.LIFESTYLE -> 7
                PropertyCategory.COMMERCIAL_SALE -> 4
                PropertyCategory.COMMERCIAL_LEASE -> 4
                PropertyCategory.SECTIONS -> 3
                PropertyCategory.RURAL -> 3
                PropertyCategory.LIFESTYLE_BARELAND -> 3
                PropertyCategory.RENT -> 8
                PropertyCategory.RETIREMENT -> 7
                PropertyCategory.FLATMATES -> 10
                else -> null
            }
        override val icon = Icon.PROPERTY_TYPE
    }

    /**
     * Couples applies only to FLATMATES and puts the value after a prefix, so "OK" gives "Couples
     * OK".
     */
    data class Couples(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FLATMATES -> 4
                else -> null
            }
        override val icon = Icon.COUPLES
        override fun valueOverrideRule(value: String) = "Couples $value"
        override val showIfNoOrNoneValue: Boolean = false
    }

    data class ExistingFlatmates(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FLATMATES -> 7
                else -> null
            }
        override val icon = Icon.FLATMATES

        /**
         * Reads the leading count from values such as "2 existing flatmates".
         */
        override fun valueOverrideRule(value: String): String {
            // Splitting on the phrase, ignoring case, with limit 2 keeps the text before it, so "2
            // existing flatmates" gives "2". A value without the phrase stays whole, so a bare "3"
            // also parses. split always returns at least one piece.
            val flatMates = value.split("existing flatmate", ignoreCase = true, limit = 2).firstOrNull()?.trim()?.toIntOrNull()
            // A count of 1 gives the singular "1 existing flatmate", other counts add an s, and
            // text that is not a number falls back to "Unknown existing flatmates".
            return flatMates?.let {
                "$flatMates existing flatmate" + if (it != 1) "s" else ""
            } ?: "Unknown existing flatmates"
        }
    }

    /**
     * HomeIncome appears only in the three residential sale categories, at 8, between PropertyType
     * at 7 and Lounges at 9.
     */
    data class HomeIncome(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FOR_SALE -> 8
                PropertyCategory.NEW_HOMES -> 8
                PropertyCategory.LIFESTYLE -> 8
                else -> null
            }
        override val icon = Icon.HOME_INCOME
    }

    /**
     * CapitalValue comes between LandArea and PropertyType, at 3 in the commercial categories and
     * at 2 in SECTIONS, RURAL and LIFESTYLE_BARELAND.
     */
    data class CapitalValue(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.COMMERCIAL_LEASE -> 3
                PropertyCategory.COMMERCIAL_SALE -> 3
                PropertyCategory.SECTIONS -> 2
                PropertyCategory.RURAL -> 2
                PropertyCategory.LIFESTYLE_BARELAND -> 2
                else -> null
            }
        override val icon = Icon.CV
    }

    data class CareService(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.RETIREMENT -> 4
                else -> null
            }
        override val icon = Icon.CARE

        /**
         * This is a substring match that ignores case, so "Yes" or "yes please" gives "Has care
         * services", while "No", an empty string or any text without "yes" gives the negative
         * text.
         */
        override fun valueOverrideRule(value: String): String =
            if (value.contains("yes", ignoreCase = true)) "Has care services" else "Has no care services"
    }

    data class RVAMember(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.RETIREMENT -> 5
                else -> null
            }
        override val icon = Icon.RVA
        /**
         * The value is ignored and the text is always "RVA member".
         */
        override fun valueOverrideRule(value: String) = "RVA member"
        override val showIfNoOrNoneValue: Boolean = false
    }

    data class ParkingIncluded(val category : PropertyCategory) : PropertyIconAttribute() {
        override val order: Int?
            get() = when (category) {
                PropertyCategory.FLATMATES -> 3
                else -> null
            }

        /**
         * Only FLATMATES gives this attribute a slot, at 3, and it shows fixed text with the
         * street parking icon whatever the value is.
         */
        override fun valueOverrideRule(value: String) = "Parking available"
        override val icon = Icon.STREET_PARKING
        override val showIfNoOrNoneValue: Boolean = false
    }


    /**
     * The icon keys the subtypes choose from, and several are shared: PETS by three subtypes and
     * STREET_PARKING by three, so an icon alone does not identify the attribute.
     */
    enum class Icon {
        BEDROOMS,
        BATHROOMS,
        FLOOR_AREA,
        LAND_AREA,

        STREET_PARKING,
        GARAGE_PARKING,

        PROPERTY_TYPE,
        HOME_INCOME,

        LOUNGES,
        PETS,
        SMOKERS,
        SMOKERS_NO,
        AVAILABILITY,

        FLATMATES,
        CARE,
        RVA,
        CV,
        COUPLES
    }
}
