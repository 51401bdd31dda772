/*
 * Converts the buyer-protection part of a post-purchase listing query result into the shared
 * BuyerProtectionDetails model. The query object carries several nullable fragment fields. The
 * extension function checks them in a fixed order and builds the matching model variant from the
 * first one that is set. It returns null when none is set. URL fields become strings through
 * toString, and every other field is copied unchanged. Because the function is a member extension,
 * callers can only use it with a mapper instance in scope as the dispatch receiver.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.Icon

@Instrumented
class PostPurchaseBuyerProtectionDetailsMapper {
    fun GetListingPostPurchaseQuery.BuyerProtectionDetails.toBuyerProtectionDetails(): BuyerProtectionDetails? {
        // Branch order decides the result when more than one fragment is present: if both the
        // compact and the card-covered fragments are set, only Compact is produced and the rest
        // are ignored.
        return when {
            buyerProtectionDetailsCompactFragment != null -> {
                // The icon stays null when the fragment has no icon; a present icon with a null
                // iconUri still yields an Icon whose iconUrl is null but whose iconType is kept.
                val icon = buyerProtectionDetailsCompactFragment.icon?.let { fragment ->
                    Icon(iconUrl = fragment.iconUri?.toString(), iconType = fragment.iconType)
                }
                BuyerProtectionDetails.Compact(
                    icon = icon,
                    linkText = buyerProtectionDetailsCompactFragment.linkText,
                    linkTextPrefix = buyerProtectionDetailsCompactFragment.linkTextPrefix,
                    linkUrl = buyerProtectionDetailsCompactFragment.linkUrl?.toString(),
                )
            }

            // The card variants all take the same five fields; only the source fragment and the
            // resulting subtype differ, so a new field must be added in each branch.
            buyerProtectionDetailsCardCoveredFragment != null -> {
                BuyerProtectionDetails.CardCovered(
                    title = buyerProtectionDetailsCardCoveredFragment.title,
                    body = buyerProtectionDetailsCardCoveredFragment.body,
                    linkText = buyerProtectionDetailsCardCoveredFragment.linkText,
                    linkTextPrefix = buyerProtectionDetailsCardCoveredFragment.linkTextPrefix,
                    linkUrl = buyerProtectionDetailsCardCoveredFragment.linkUrl?.toString(),
                )
            }

            buyerProtectionDetailsCardNotCoveredFragment != null -> {
                BuyerProtectionDetails.CardNotCovered(
                    title = buyerProtectionDetailsCardNotCoveredFragment.title,
                    body = buyerProtectionDetailsCardNotCoveredFragment.body,
                    linkText = buyerProtectionDetailsCardNotCoveredFragment.linkText,
                    linkTextPrefix = buyerProtectionDetailsCardNotCoveredFragment.linkTextPrefix,
                    linkUrl = buyerProtectionDetailsCardNotCoveredFragment.linkUrl?.toString(),
                )
            }

            buyerProtectionDetailsCardAmICoveredFragment != null -> {
                BuyerProtectionDetails.CardAmICovered(
                    title = buyerProtectionDetailsCardAmICoveredFragment.title,
                    body = buyerProtectionDetailsCardAmICoveredFragment.body,
                    linkText = buyerProtectionDetailsCardAmICoveredFragment.linkText,
                    linkTextPrefix = buyerProtectionDetailsCardAmICoveredFragment.linkTextPrefix,
                    linkUrl = buyerProtectionDetailsCardAmICoveredFragment.linkUrl?.toString(),
                )
            }

            buyerProtectionDetailsCardBaseFragment != null -> {
                BuyerProtectionDetails.CardBase(
                    title = buyerProtectionDetailsCardBaseFragment.title,
                    body = buyerProtectionDetailsCardBaseFragment.body,
                    linkText = buyerProtectionDetailsCardBaseFragment.linkText,
                    linkTextPrefix = buyerProtectionDetailsCardBaseFragment.linkTextPrefix,
                    linkUrl = buyerProtectionDetailsCardBaseFragment.linkUrl?.toString(),
                )
            }

            else -> {
                // No recognised fragment means no buyer-protection details, and callers receive
                // null rather than a default variant.
                null
            }
        }
    }
}
