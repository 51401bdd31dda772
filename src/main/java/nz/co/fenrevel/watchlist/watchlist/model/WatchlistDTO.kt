package nz.co.fenrevel.watchlist.watchlist.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first page of the member's watchlist (the MyFenreVel watchlist search), as the watchlist
 * collection's summary reads it.
 */
@Serializable
data class WatchlistDTO(
    @SerialName("TotalCount") val totalCount: Int = 0,
    @SerialName("List") val list: List<WatchlistListingDTO>? = null
) {
    @Serializable
    data class WatchlistListingDTO(
        @SerialName("ListingId") val listingId: Long,
        @SerialName("Title") val title: String? = null,
        @SerialName("PictureHref") val pictureHref: String? = null
    )
}
