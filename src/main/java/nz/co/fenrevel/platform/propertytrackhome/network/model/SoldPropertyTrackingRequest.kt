package nz.co.fenrevel.platform.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Starts tracking a home for the reason with [trackingReasonKey], or the default reason.
 */
@Serializable
data class SoldPropertyTrackingRequest(
    @SerialName("TrackingReasonKey")
    val trackingReasonKey: String?,
)
