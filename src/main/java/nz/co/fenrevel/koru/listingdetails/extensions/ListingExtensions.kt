package nz.co.fenrevel.koru.listingdetails.extensions

import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.Attributes

/**
 * Check to see if the listing has the 'PING' payment option'
 *
 * @return true if Buyer protection is present, false otherwise.
 */
fun GetListingQuery.Listing.hasBuyerProtection(): Boolean {
    // The match is exact and case-sensitive, so a value spelled differently in the payment options
    // does not count.
    return this.paymentOptionsValues().contains("PING")
}

/**
 * Gets a list of all payment options
 *
 * @return List of all payment options, or an empty list if no options exist
 */
fun GetListingQuery.Listing.paymentOptionsValues(): List<String> {
    return this.attributes
        .find {
            // Only the first attribute whose array key is "PaymentOptions" is read; later ones are
            // ignored, and items that are not strings are dropped.
            it.attributes.onArrayAttributeValue?.key == "PaymentOptions"
        }
        ?.attributes?.onArrayAttributeValue?.items
        ?.mapNotNull { it.onStringAttributeValue?.strValue }
        ?: emptyList()
}
