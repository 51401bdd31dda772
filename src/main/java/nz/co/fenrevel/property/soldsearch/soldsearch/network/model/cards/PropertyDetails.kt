/*
 * Holds room counts, either of which may be null, plus a cover image and a display address.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards

data class PropertyDetails(
    val bathrooms: Double?,
    val bedrooms: Int?,
    val coverImageUrl: String,
    val displayAddress: String
)
