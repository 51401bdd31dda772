package nz.co.fenrevel.enquiryform.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The email to the listing's agent, in the form of the property seller email request.
 */
@Serializable
data class EnquiryRequest(
    @SerialName("Message") val message: String,
    @SerialName("FirstName") val firstName: String?,
    @SerialName("LastName") val lastName: String?,
    @SerialName("EmailAddress") val emailAddress: String?,
    @SerialName("PhoneNumber") val phoneNumber: String?,
    @SerialName("IsAppraisalRequested") val isAppraisalRequested: Boolean,
)
