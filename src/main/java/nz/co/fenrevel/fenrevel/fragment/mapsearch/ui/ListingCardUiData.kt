/*
 * Display-ready fields for one listing card. mapListing fills them by position, so their order
 * matters.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

data class ListingCardUiData(
    val listingId: String,
    val title: String,
    val subtitle: String?,
    val isOnWatchlist: Boolean,
    val imageUrl: String?,
    val price: String,
    val characteristics: List<PropertyCharacteristic>,
)
