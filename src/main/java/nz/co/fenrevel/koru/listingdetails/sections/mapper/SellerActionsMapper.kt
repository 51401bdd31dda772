/*
 * Pulls relist-related content for the seller's actions out of a listing's content views; each
 * method returns null when its content card is absent.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SafePaymentOnlyData

@Instrumented
public class SellerActionsMapper {
    /**
     * Copies the four texts of the safe-payment-only quick relist card into SafePaymentOnlyData.
     */
    public fun toSafePaymentOnlyData(listing: GetListingQuery.Listing): SafePaymentOnlyData? {
        val data = listing.contentViews.safePaymentOnlyQuickRelistContentCard ?: return null
        return SafePaymentOnlyData(
            title = data.title,
            description = data.description,
            editAndRelistButtonLabel = data.editAndRelistButtonLabel,
            continueButtonLabel = data.continueButtonLabel
        )
    }

    /**
     * Gives the message of fixedPriceOfferRelistContentCard, or null when that card is missing.
     */
    public fun toFpoRelistMessage(listing: GetListingQuery.Listing): String? {
        return listing.contentViews.fixedPriceOfferRelistContentCard?.message
    }
}
