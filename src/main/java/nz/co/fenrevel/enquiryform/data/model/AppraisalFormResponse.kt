package nz.co.fenrevel.enquiryform.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The outcome of an enquiry or appraisal request, as the API's plain outcome body.
 */
@Serializable
data class AppraisalFormResponse(
    @SerialName("Success") val isSuccess: Boolean? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("ErrorDescription") val errorDescription: String? = null,
)
