package nz.co.fenrevel.fenrevel.fragment.listings.data

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyIconAttribute

/**
 * For attributes that should be displayed as an icon.
 */
interface IconisedAttribute {
    /**
     * Icon to display for this attribute
     */
    val icon: PropertyIconAttribute.Icon

    /**
     * Order of this attribute relative to other [IconisedAttribute]s
     */
    val order: Int?

    /**
     * Whether to still show this icon and attribute label when the value is "No" or "None".
     */
    val showIfNoOrNoneValue: Boolean
        get() = true

    /**
     * Value to show instead of the attribute's raw value.
     * @return text to show, or null to use the attribute value.
     */
    fun valueOverrideRule(value: String): String? = null
}
