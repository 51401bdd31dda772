/*
 * Kotlinx-serialization model that reads the PropertyId field of a homes listing-details response.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeListingDetailsResponse(
    @SerialName("PropertyId") val propertyId: String
)
