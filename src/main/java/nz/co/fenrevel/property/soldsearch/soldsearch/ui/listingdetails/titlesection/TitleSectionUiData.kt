package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection

/**
 * The header of a sold listing: its price line, address and room counts, and which kind of price
 * the caption names. Room counts are strings as the listing gives them; a blank one is left out.
 */
data class TitleSectionUiData(
    val price: String,
    val address: String,
    val bedrooms: String,
    val bathrooms: String,
    val parkingSpaces: String,
    val listingType: ListingType?,
    val soldDate: String,
)

/**
 * The kind of price the title section shows, which picks its caption and dialog text.
 */
enum class ListingType {
    FOR_SALE,
    FOR_RENT,
    SOLD_ON,
    ESTIMATE,
    CAPITAL_VALUE,
}
