package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One collection as the API gives it: one page of its listings, the total it holds and the
 * refinements it offers.
 */
@Serializable
data class CollectionDTO(
    @SerialName("Id") val id: String,
    @SerialName("Name") val name: String,
    @SerialName("CollectionType") val collectionType: String? = null,
    @SerialName("Listings") val listings: List<CollectionListingDTO>? = null,
    @SerialName("TotalCount") val totalCount: Int = 0,
    @SerialName("Verticals") val verticals: List<VerticalCountDTO>? = null,
    @SerialName("FilterOptions") val filterOptions: List<FilterOptionDTO>? = null,
    @SerialName("Sharing") val sharing: CollectionSharingDTO? = null
)

/**
 * A listing of a collection as the API gives it.
 */
@Serializable
data class CollectionListingDTO(
    @SerialName("ListingId") val listingId: String,
    @SerialName("Title") val title: String? = null,
    @SerialName("Subtitle") val subtitle: String? = null,
    @SerialName("PictureHref") val imageUrl: String? = null,
    @SerialName("AreaOfBusiness") val areaOfBusiness: String? = null,
    @SerialName("PricePrimary") val pricePrimary: String? = null,
    @SerialName("PriceWasPrimary") val priceWasPrimary: String? = null,
    @SerialName("PriceSecondary") val priceSecondary: String? = null,
    @SerialName("PriceWasSecondary") val priceWasSecondary: String? = null,
    @SerialName("PriceSubtitleSecondary") val priceSubtitleSecondary: String? = null,
    @SerialName("Note") val note: String? = null,
    @SerialName("NoteId") val noteId: Int? = null
)

/**
 * How many of a collection's listings fall in one vertical.
 */
@Serializable
data class VerticalCountDTO(
    @SerialName("Vertical") val vertical: String,
    @SerialName("ResultCount") val resultCount: Int = 0
)

/**
 * A refinement a collection offers: its label and the value sent back as the filter.
 */
@Serializable
data class FilterOptionDTO(
    @SerialName("Name") val name: String,
    @SerialName("Value") val value: String
)

/**
 * The member's role in a shared collection and how many members it has.
 */
@Serializable
data class CollectionSharingDTO(
    @SerialName("UserRole") val userRole: String? = null,
    @SerialName("MemberCount") val memberCount: Int = 0
)
