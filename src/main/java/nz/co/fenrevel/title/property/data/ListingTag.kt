package nz.co.fenrevel.title.property.data

import nz.co.fenrevel.wrapper.util.ListingTagType

/**
 * A tag of the listing: its kind and the label it shows, if any.
 */
data class ListingTag(
    val tag: ListingTagType,
    val label: String?,
)
