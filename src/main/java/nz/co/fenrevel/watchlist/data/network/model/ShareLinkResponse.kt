package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The invite link of a collection, to share with the members who may join it.
 */
@Serializable
data class ShareLinkResponse(
    @SerialName("ShareUrl") val shareUrl: String
)
