package nz.co.fenrevel.enquiryform.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An appraisal request for the property at [propertyAddress], sent from the listing [listingId].
 */
@Serializable
data class AppraisalRequest(
    @SerialName("ListingId") val listingId: String,
    @SerialName("FirstName") val firstName: String?,
    @SerialName("LastName") val lastName: String?,
    @SerialName("EmailAddress") val emailAddress: String?,
    @SerialName("PhoneNumber") val phoneNumber: String?,
    @SerialName("PropertyAddress") val propertyAddress: String?,
    @SerialName("SellingTimeframe") val sellingTimeframe: String?,
    @SerialName("Message") val message: String?,
)
