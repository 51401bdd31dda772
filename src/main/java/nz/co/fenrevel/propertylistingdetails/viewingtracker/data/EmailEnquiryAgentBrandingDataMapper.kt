/*
 * Turns a Listing into branding values. It prefers the first agency agent and falls back to the
 * member's own profile details when that agent or its field is missing.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.data

import nz.co.fenrevel.extensions.listing.property.propertyBranding
import nz.co.fenrevel.wrapper.model.Listing

class EmailEnquiryAgentBrandingDataMapper {

    /**
     * memberId becomes 0 when absent or not numeric, e.g. "abc". isAgent is true whenever an
     * agency exists, even if it has no agents.
     */
    fun map(listing: Listing) = EmailEnquiryAgentBrandingUiData(
        photoUrl = listing.agency?.agents?.firstOrNull()?.photo
            ?: listing.memberProfile?.photo,
        memberId = listing.memberId
            ?.toIntOrNull()
            ?: 0,
        nickname = listing.member.nickname,
        name = getSellerName(listing),
        agencyName = listing.agency?.name,
        brandingUrl = listing.propertyBranding?.image,
        isAgent = listing.agency != null
    )

    private fun getSellerName(listing: Listing): String {
        return listing.agency?.agents?.getOrNull(0)?.fullName ?: listing.member.nickname
    }
}
