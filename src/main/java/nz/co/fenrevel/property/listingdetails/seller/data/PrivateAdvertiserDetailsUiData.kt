package nz.co.fenrevel.property.listingdetails.seller.data

import nz.co.fenrevel.member.data.FeedbackUiData

/**
 * The advertising member as shown in the private advertiser section.
 */
data class PrivateAdvertiserDetailsUiData(
    val memberProfilePhotoUrl: String?,
    val uniqueMemberId: Int,
    val displayName: String,
    val uiFeedbackData: FeedbackUiData,
)
