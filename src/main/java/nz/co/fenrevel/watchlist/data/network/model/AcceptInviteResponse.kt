package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The collection a member joined through an invite.
 */
@Serializable
data class AcceptInviteResponse(
    @SerialName("CollectionId") val collectionId: String
)
