/*
 * Sealed serializable contract every listing variant exposes: title, optional expiry and cover
 * image, and status.
 */
package nz.co.fenrevel.sellerhub.data.api

import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Serializable
sealed interface ListingDetails {
    val title: String
    val expirationDateTime: Instant?
    val coverImageUrl: String?

    val status: ListingStatus
}
