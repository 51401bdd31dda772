package nz.co.fenrevel.torvinex.attributes.propertyattributes

/**
 * A named group of property attributes, in display order.
 */
data class PropertyAttributeGroup(
    val groupName: String,
    val groupAttributes: List<PropertyDetailsAttribute>,
)
