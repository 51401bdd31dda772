/*
 * Maps the buyer protection section of the buy now query result onto the shared
 * BuyerProtectionDetails model. A single stateless member extension tests the compact fragment and
 * then four card fragments. It builds the variant for the first fragment present and yields null
 * when none is present.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.Icon

@Instrumented
internal class BuyNowBuyerProtectionDetailsMapper {

    /**
     * Callers need a mapper instance as dispatch receiver, as in with(mapper) { ... }, and must
     * cope with a null result when the response carries none of the five fragments.
     */
    fun GetListingBuyNowQuery.BuyerProtectionDetails.toBuyerProtectionDetails(): BuyerProtectionDetails? {
        return when {
            // Order matters: the when stops at the first non-null fragment, so Compact takes
            // precedence over every card variant, and CardBase is only used when the four earlier
            // fragments are all null.
            buyerProtectionDetailsCompactFragment != null -> {
                with(buyerProtectionDetailsCompactFragment) {
                    // The icon keeps its type and has its URI turned into a string; a null icon or
                    // a null iconUri passes through as null rather than failing.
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
                    // The four card variants take the same five fields; linkUrl?.toString() keeps
                    // a missing URL null instead of producing the text null.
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
                null
            }
        }
    }
}
