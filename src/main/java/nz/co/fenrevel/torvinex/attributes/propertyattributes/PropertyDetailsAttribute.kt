package nz.co.fenrevel.torvinex.attributes.propertyattributes

import nz.co.fenrevel.fenrevel.fragment.listings.data.IconisedAttribute

/**
 * One property attribute as the grouped attributes screen shows it. [name] is the attribute's key
 * without its source prefix, so the same attribute from two sources shares it;
 * [isConflictingAttribute] is set when another source in the same group gives a different value.
 */
data class PropertyDetailsAttribute(
    val name: String,
    val displayName: String,
    val value: String,
    val groupName: String,
    val source: AttributeSource,
    val description: String? = null,
    val iconisedAttribute: IconisedAttribute? = null,
    val isConflictingAttribute: Boolean = false,
)
