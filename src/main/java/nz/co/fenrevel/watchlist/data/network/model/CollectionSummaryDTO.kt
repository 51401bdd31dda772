package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A collection's summary as the API gives it.
 */
@Serializable
data class CollectionSummaryDTO(
    @SerialName("Id") val id: String,
    @SerialName("Name") val name: String
)
