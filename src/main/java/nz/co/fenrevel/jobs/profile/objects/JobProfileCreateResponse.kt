/*
 * Decoded reply to a profile creation: a success flag, a description, the new profile id, and
 * optional request and error text.
 */
package nz.co.fenrevel.jobs.profile.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Success, Description and ProfileId have no defaults, so decoding fails when any is absent.
 */
@Serializable
data class JobProfileCreateResponse(
    @SerialName("Success")
    val success: Boolean,
    @SerialName("Description")
    private val description: String,
    @SerialName("ProfileId")
    val profileId: Int,
    @SerialName("Request")
    private var request: String? = null,
    @SerialName("ErrorDescription")
    private var errorDescription: String? = null,
    @SerialName("Error")
    private var error: String? = null,
)
