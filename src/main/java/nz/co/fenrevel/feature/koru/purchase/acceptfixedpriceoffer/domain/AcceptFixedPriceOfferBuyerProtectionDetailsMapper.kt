/*
 * Turns the buyer protection part of the accept fixed price offer query result into the shared
 * BuyerProtectionDetails model. The single stateless member extension checks five fragments in a
 * fixed order. It copies the fields of the first non-null fragment into the matching variant and
 * converts URL values to strings. With no fragment set it returns null.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.Icon

@Instrumented
internal class AcceptFixedPriceOfferBuyerProtectionDetailsMapper {

    /**
     * Being a member extension, it can only be called with a mapper instance in scope as dispatch
     * receiver, for example inside with(mapper) { details.toBuyerProtectionDetails() }.
     */
    fun GetListingAcceptFixedPriceQuery.BuyerProtectionDetails.toBuyerProtectionDetails(): BuyerProtectionDetails? {
        return when {
            // The first non-null fragment wins, so if the compact fragment and a card fragment
            // were both set the result would be Compact; reordering these branches changes which
            // variant callers get.
            buyerProtectionDetailsCompactFragment != null -> {
                with(buyerProtectionDetailsCompactFragment) {
                    // Compact is the only variant with an icon and has no title or body; a null
                    // icon stays null, while an icon with no iconUri yields an Icon whose URI
                    // string is null.
                    BuyerProtectionDetails.Compact(
                        icon = icon?.let { Icon(it.iconUri?.toString(), it.iconType) },
                        linkText = linkText,
                        linkTextPrefix = linkTextPrefix,
                        linkUrl = linkUrl?.toString()
                    )
                }
            }
            buyerProtectionDetailsCardCoveredFragment != null -> {
                with(buyerProtectionDetailsCardCoveredFragment) {
                    BuyerProtectionDetails.CardCovered(
                        title = title,
                        body = body,
                        linkText = linkText,
                        linkTextPrefix = linkTextPrefix,
                        linkUrl = linkUrl?.toString()
                    )
                }
            }
            buyerProtectionDetailsCardNotCoveredFragment != null -> {
                with(buyerProtectionDetailsCardNotCoveredFragment) {
                    BuyerProtectionDetails.CardNotCovered(
                        title = title,
                        body = body,
                        linkText = linkText,
                        linkTextPrefix = linkTextPrefix,
                        linkUrl = linkUrl?.toString()
                    )
                }
            }
            buyerProtectionDetailsCardAmICoveredFragment != null -> {
                with(buyerProtectionDetailsCardAmICoveredFragment) {
                    BuyerProtectionDetails.CardAmICovered(
                        title = title,
                        body = body,
                        linkText = linkText,
                        linkTextPrefix = linkTextPrefix,
                        linkUrl = linkUrl?.toString()
                    )
                }
            }
            buyerProtectionDetailsCardBaseFragment != null -> {
                with(buyerProtectionDetailsCardBaseFragment) {
                    BuyerProtectionDetails.CardBase(
                        title = title,
                        body = body,
                        linkText = linkText,
                        linkTextPrefix = linkTextPrefix,
                        linkUrl = linkUrl?.toString()
                    )
                }
            }
            else -> {
                // Reached only when all five fragments are null.
                null
            }
        }
    }
}
