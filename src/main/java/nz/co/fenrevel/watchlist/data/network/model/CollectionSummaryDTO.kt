package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A collection's summary as the API gives it, with the few listings it previews.
 */
@Serializable
data class CollectionSummaryDTO(
    @SerialName("Id") val id: String,
    @SerialName("Name") val name: String,
    @SerialName("CollectionType") val collectionType: String? = null,
    @SerialName("Listings") val listings: List<CollectionListingDTO>? = null,
    @SerialName("CanEdit") val canEdit: Boolean = true,
    @SerialName("Sharing") val sharing: CollectionSharingDTO? = null
)
