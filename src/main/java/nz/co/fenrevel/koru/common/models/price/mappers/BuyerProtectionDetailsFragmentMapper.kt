/*
 * Converts a BuyerProtectionDetailsFragment into one BuyerProtectionDetails variant by checking
 * its nested fragments in a fixed order and building the model from the first one present. The
 * Compact variant takes an optional icon, and the four card variants take a title and a body. All
 * variants copy the link text, its prefix and the link URL, turned into a string. Because the
 * converter is a member extension, callers must bring a mapper instance into scope first, for
 * example with with(mapper).
 */
package nz.co.fenrevel.koru.common.models.price.mappers

import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.Icon
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment

class BuyerProtectionDetailsFragmentMapper {
    fun BuyerProtectionDetailsFragment.toBuyerProtectionDetails(): BuyerProtectionDetails? {
        // The early returns make the order a priority rule: if both the compact and a card
        // fragment are present, only Compact is produced.
        buyerProtectionDetailsCompactFragment?.let {
            return BuyerProtectionDetails.Compact(
                icon = it.icon?.let { icon -> Icon(iconUrl = icon.iconUri?.toString(), iconType = icon.iconType) },
                linkText = it.linkText,
                linkTextPrefix = it.linkTextPrefix,
                linkUrl = it.linkUrl?.toString()
            )
        }
        buyerProtectionDetailsCardCoveredFragment?.let {
            return BuyerProtectionDetails.CardCovered(
                title = it.title,
                body = it.body,
                linkText = it.linkText,
                linkTextPrefix = it.linkTextPrefix,
                linkUrl = it.linkUrl?.toString()
            )
        }
        buyerProtectionDetailsCardNotCoveredFragment?.let {
            return BuyerProtectionDetails.CardNotCovered(
                title = it.title,
                body = it.body,
                linkText = it.linkText,
                linkTextPrefix = it.linkTextPrefix,
                linkUrl = it.linkUrl?.toString()
            )
        }
        buyerProtectionDetailsCardAmICoveredFragment?.let {
            return BuyerProtectionDetails.CardAmICovered(
                title = it.title,
                body = it.body,
                linkText = it.linkText,
                linkTextPrefix = it.linkTextPrefix,
                linkUrl = it.linkUrl?.toString()
            )
        }
        buyerProtectionDetailsCardBaseFragment?.let {
            return BuyerProtectionDetails.CardBase(
                title = it.title,
                body = it.body,
                linkText = it.linkText,
                linkTextPrefix = it.linkTextPrefix,
                linkUrl = it.linkUrl?.toString()
            )
        }
        // Reached only when none of the five nested fragments is present.
        return null
    }
}
