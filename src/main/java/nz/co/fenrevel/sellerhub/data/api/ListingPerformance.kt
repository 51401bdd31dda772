/*
 * Engagement counts for a listing, decoded from PascalCase JSON keys; no field has a default, so
 * every key must be present when decoding.
 */
package nz.co.fenrevel.sellerhub.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListingPerformance(
    @SerialName("OfferCount")
    val offerCount: Int,

    @SerialName("ViewCount")
    val viewCount: Int,

    @SerialName("QuestionCount")
    val questionCount: Int,

    @SerialName("WatcherCount")
    val watcherCount: Int
)
