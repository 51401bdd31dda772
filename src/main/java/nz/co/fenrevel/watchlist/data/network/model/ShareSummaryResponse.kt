package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What an invite token opens: the shared collection, its owner and whether the member is in it
 * already.
 */
@Serializable
data class ShareSummaryResponse(
    @SerialName("Success") val success: Boolean = false,
    @SerialName("Collection") val collection: SharedCollection? = null
) {
    @Serializable
    data class SharedCollection(
        @SerialName("CollectionId") val collectionId: String,
        @SerialName("CollectionName") val collectionName: String,
        @SerialName("OwnerName") val ownerName: String,
        @SerialName("IsMember") val isMember: Boolean = false
    )
}
