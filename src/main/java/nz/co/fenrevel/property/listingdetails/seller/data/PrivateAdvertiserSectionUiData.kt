package nz.co.fenrevel.property.listingdetails.seller.data

/**
 * The private advertiser section of a property listing: who advertises it and how to call them.
 * [hasPhoneNumber] is null when the listing gives no contact details.
 */
data class PrivateAdvertiserSectionUiData(
    val advertiserDetailsUiData: PrivateAdvertiserDetailsUiData,
    val phoneNumber: String?,
    val bestTimeToCall: String?,
    val hasPhoneNumber: Boolean?,
    val mobilePhoneNumber: String?,
)
