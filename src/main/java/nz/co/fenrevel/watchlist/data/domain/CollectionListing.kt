package nz.co.fenrevel.watchlist.data.domain

import java.time.LocalDateTime

/**
 * A listing as a collection shows it.
 */
data class CollectionListing(
    val listingId: String,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val areaOfBusiness: AreaOfBusiness,
    val header: String? = null,
    val headerDate: LocalDateTime? = null,
    val pricePrimary: String? = null,
    val priceWasPrimary: String? = null,
    val priceSecondary: String? = null,
    val priceWasSecondary: String? = null,
    val priceSubtitleSecondary: String? = null,
    val reserveStatus: ReserveStatus? = null,
    val reserveText: String? = null,
    val attributes: List<Attribute> = emptyList(),
    val openHomes: List<OpenHome>? = null,
    val note: String? = null,
    val noteId: Int? = null
)
