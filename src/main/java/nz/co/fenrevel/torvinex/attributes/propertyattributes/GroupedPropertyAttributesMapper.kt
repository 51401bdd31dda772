package nz.co.fenrevel.torvinex.attributes.propertyattributes

import nz.co.fenrevel.fenrevel.fragment.listings.data.IconisedAttribute
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyIconAttribute
import nz.co.fenrevel.fenrevel.util.PropertyCategory
import nz.co.fenrevel.wrapper.model.PropertyAttribute

/**
 * Groups a property listing's attributes for the property details screen.
 *
 * An attribute's source is read from its name's prefix ("council_" for council records,
 * "internetnz_" for InternetNZ data, none for the agent's own); the name without the prefix places
 * it in a group. Attributes of no known group go to a last "Other details" group. Within a group,
 * an attribute whose value differs from the same attribute of another source is marked
 * conflicting.
 */
class GroupedPropertyAttributesMapper {

    fun getGroupedPropertyAttributes(
        attributes: List<PropertyAttribute>?,
        category: PropertyCategory,
    ): List<PropertyAttributeGroup> {
        // Attributes without a name or value have nothing to show.
        val mapped = attributes.orEmpty()
            .filterNot { it.name.isNullOrBlank() || it.value.isNullOrBlank() }
            .map { attribute ->
                val source = sourceOf(attribute.name)
                val name = attribute.name.removePrefix(prefixOf(source))
                PropertyDetailsAttribute(
                    name = name,
                    displayName = attribute.displayName?.takeIf { it.isNotBlank() } ?: name,
                    value = attribute.value,
                    groupName = GROUPS.entries.firstOrNull { name in it.value }?.key ?: OTHER_GROUP,
                    source = source,
                    iconisedAttribute = iconOf(name, category),
                )
            }

        return (GROUPS.keys + OTHER_GROUP).mapNotNull { groupName ->
            val groupAttributes = mapped.filter { it.groupName == groupName }
            groupAttributes.takeIf { it.isNotEmpty() }?.let {
                PropertyAttributeGroup(
                    groupName = groupName,
                    groupAttributes = it.map { attribute ->
                        attribute.copy(
                            isConflictingAttribute = it.any { other ->
                                other.name == attribute.name &&
                                    other.source != attribute.source &&
                                    !other.value.equals(attribute.value, ignoreCase = true)
                            }
                        )
                    }
                )
            }
        }
    }

    private fun sourceOf(name: String): AttributeSource = when {
        name.startsWith(COUNCIL_PREFIX) -> AttributeSource.COUNCIL
        name.startsWith(INTERNET_NZ_PREFIX) -> AttributeSource.INTERNET_NZ
        else -> AttributeSource.AGENT
    }

    private fun prefixOf(source: AttributeSource): String = when (source) {
        AttributeSource.COUNCIL -> COUNCIL_PREFIX
        AttributeSource.INTERNET_NZ -> INTERNET_NZ_PREFIX
        AttributeSource.AGENT -> ""
    }

    private fun iconOf(name: String, category: PropertyCategory): IconisedAttribute? = when (name) {
        "property_type" -> PropertyIconAttribute.PropertyType(category)
        "bedrooms" -> PropertyIconAttribute.Bedrooms(category)
        "bathrooms" -> PropertyIconAttribute.Bathrooms(category)
        "lounges" -> PropertyIconAttribute.Lounges(category)
        "floor_area" -> PropertyIconAttribute.FloorArea(category)
        "land_area" -> PropertyIconAttribute.LandArea(category)
        "garage_parking" -> PropertyIconAttribute.GarageParking(category)
        "off-street_parking" -> PropertyIconAttribute.StreetParking(category)
        "rateable_value_(rv)" -> PropertyIconAttribute.CapitalValue(category)
        else -> null
    }

    private companion object {
        const val COUNCIL_PREFIX = "council_"
        const val INTERNET_NZ_PREFIX = "internetnz_"
        const val OTHER_GROUP = "Other details"

        val GROUPS = linkedMapOf(
            "The property" to setOf("property_type", "bedrooms", "bathrooms", "lounges", "floor_area", "land_area"),
            "Parking" to setOf("garage_parking", "off-street_parking", "parking_included"),
            "Value" to setOf("rateable_value_(rv)", "home_income"),
            "Connectivity" to setOf("broadband"),
        )
    }
}
