/*
 * Builds the shared BuyerProtectionDetails model from the buyer protection section of the make
 * offer data query. Its one member extension walks five optional fragments in turn and maps the
 * first non-null one to the variant of the same kind. It copies the title, body and link fields,
 * turning URL values into strings. No state is kept between calls.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.Icon

@Instrumented
internal class MakeOfferBuyerProtectionDetailsMapper {

    /**
     * Returns null rather than throwing for a section with no fragment set; call it inside
     * with(mapper) { ... } since it is a member extension.
     */
    fun GetMakeOfferDataQuery.BuyerProtectionDetails.toBuyerProtectionDetails(): BuyerProtectionDetails? {
        return when {
            // Checked first, so a compact fragment hides any card fragment that is also present.
            buyerProtectionDetailsCompactFragment != null -> {
                with(buyerProtectionDetailsCompactFragment) {
                    // Example: an icon whose iconUri is null gives Icon(null, iconType); with no
                    // icon at all, the Compact icon is null.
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
                null
            }
        }
    }
}
