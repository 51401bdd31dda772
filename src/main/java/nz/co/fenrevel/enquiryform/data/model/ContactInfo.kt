package nz.co.fenrevel.enquiryform.data.model

/**
 * The contact details the enquiry is sent with; [address] is the property to appraise.
 */
data class ContactInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val address: String? = null,
)
