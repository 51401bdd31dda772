/*
 * Holds values built by EmailEnquiryAgentBrandingDataMapper. isAgent is private, so only this
 * class can read it.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.data

class EmailEnquiryAgentBrandingUiData(
    val photoUrl: String?,
    val memberId: Int,
    val nickname: String,
    val name: String,
    val agencyName: String?,
    val brandingUrl: String?,
    private val isAgent: Boolean
)
