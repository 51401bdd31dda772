/*
 * Sealed enquiry channel holding a private string value; only Email exists.
 */
package nz.co.fenrevel.propertylistingdetails.api.analytics

sealed class ListingEnquiryChannel(private val dataValue: String) {
    object Email : ListingEnquiryChannel("email")
}
