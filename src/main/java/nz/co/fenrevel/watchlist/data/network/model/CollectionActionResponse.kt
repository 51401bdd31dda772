package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The API's answer to a change of a collection's listings.
 */
@Serializable
data class CollectionActionResponse(
    @SerialName("Success") val isSuccess: Boolean = false,
    @SerialName("Description") val description: String? = null
)
