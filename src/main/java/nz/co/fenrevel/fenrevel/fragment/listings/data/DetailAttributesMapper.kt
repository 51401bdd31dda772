/*
 * Turns a listing's attributes into DetailsAttribute rows for display. getAttributeDisplayList
 * passes each attribute through getAttributeDisplayText, which drops hidden, blank or
 * category-excluded attributes and rewrites layout and coded type or duration values. It then puts
 * a derived Condition row first for listings that are not classified. The only state is the
 * hidden-name set, so the calls need no set order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.data

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute

/**
 * Converts [ListingAttribute]s to text for displaying to the user.
 *
 * Attributes listed in [hiddenAttributes] will be hidden from the user.
 *
 * Other attributes displayed:
 * - condition
 */
internal class DetailAttributesMapper {

    /**
     * Looked up by exact, case-sensitive attribute name, unlike the case-insensitive condition and
     * contact type checks.
     */
    private val hiddenAttributes = mutableSetOf(
        "rooms",
        "apply_online",
        "application_instructions",
        "web_contact",
        "contact_name",
        "contact_phone_number",
        "autobase_customer_id",
        "autobase_id",
        "motors_price_type"
    )

    /**
     * Rows keep the listing's attribute order, and attributes mapped to null are left out.
     */
    fun getAttributeDisplayList(listing: Listing): List<DetailsAttribute> {
        val displayAttributes = mutableListOf<DetailsAttribute>()
        for (attribute in listing.attributes) {
            val detailAttributes = getAttributeDisplayText(attribute, listing.category)
            detailAttributes?.let { displayAttributes += it}
        }

        // Mark the article as used or new if there is no condition attribute already present
        if (!listing.isClassified && listing.attributes.none { it.name.equals("condition", true) }) {
            // Index 0 puts Condition first. The check reads the raw attributes, so a condition
            // attribute dropped by the filter still stops this row.
            displayAttributes.add(
                0,
                DetailsAttribute(
                    "Condition", "Condition", if (listing.isNew) "New" else "Used"
                )
            )
        }

        return displayAttributes
    }

    /**
     * Returns null to hide the attribute, and category is the listing's category code.
     */
    fun getAttributeDisplayText(attribute: ListingAttribute, category: String?): DetailsAttribute? {
        if (attribute.name.isNullOrBlank() ||
            attribute.displayName.isNullOrBlank() ||
            hiddenAttributes.contains(attribute.name) ||
            attribute.displayName.equals("contact type", true)
        ) {
            return null
        }

        // Some categories hide location-related attributes
        if (!category.isNullOrBlank()) {
            // Only the exact code "2975-" matches here, while the rule below matches any code
            // starting with "0350-".
            if (category == "2975-" && (attribute.name == "district" || attribute.name == "suburb")) {
                return null
            } else if (category.startsWith("0350-") && attribute.name == "location") {
                return null
            }
        }

        val key = attribute.name
        val name = attribute.displayName
        val value = attribute.value

        if (name.equals("layout", true)) {
            if (value.isNullOrBlank()) {
                return null
            }
            // Replace the comma separation with newlines
            val mappedValue = value.split(",").joinToString(separator = "\n") { it.trim() }
            return DetailsAttribute(
                key = key,
                name = name,
                value = mappedValue
            )
        }

        // Readable text for coded attribute values, keyed by attribute display name
        val mapping = listOf(
            Pair(
                "type", listOf(
                    Pair("pt", "Part Time"),
                    Pair("ft", "Full Time")
                )
            ),
            Pair(
                "duration", listOf(
                    Pair("per", "Permanent"),
                    Pair("ct", "Contract/temp")
                )
            )
        )

        // Both the display name and the value are compared ignoring case, so display name "Type"
        // with value "FT" gives "Full Time", and an unlisted value finds no pair.
        val mapped = mapping.firstOrNull { name.equals(it.first, true) }
            ?.let {
                it.second.firstOrNull { mapping -> value.equals(mapping.first, true) }?.second
            }

        // Without mapped text, the raw value is kept.
        return DetailsAttribute(
            key = key,
            name = name,
            value = mapped ?: attribute.value
        )
    }
}
