/*
 * Request body that names a key and a saved document id.
 */
package nz.co.fenrevel.jobs.profile.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, fields left at null are not encoded.
 */
@Serializable
data class JobProfileCreateRequest(
    @SerialName("Key")
    private val key: String? = null,
    @SerialName("SavedDocumentId")
    private val savedDocumentId: String? = null
)
