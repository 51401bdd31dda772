/*
 * Maps a fetched listing into the Buy Now section's UI state, the state of its purchase action,
 * and the login link needed before buying. Each mapper is an extension run inside this class, so
 * callers must bring it into scope, for example with `with(mapper)`. The session manager decides
 * the action state, and the Afterpay mapper converts instalment details into their UI state.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.extensions.getActionState
import nz.co.fenrevel.koru.listingdetails.model.Action
import nz.co.fenrevel.koru.listingdetails.model.basePrice
import nz.co.fenrevel.koru.listingdetails.model.hasBuyNowOption
import nz.co.fenrevel.koru.listingdetails.model.isLive
import nz.co.fenrevel.torvinex.buynow.BuyNowSectionState
import nz.co.fenrevel.session.api.SessionManager

class DefaultBuyNowMapper(
    private val afterpayMapper: AfterpayInstallmentsMapper,
    private val sessionManager: SessionManager
) {

    /**
     * Returns null unless the listing has marketplace purchase details and a Buy Now base price.
     * The formatted price comes from that base amount, and the service fee text falls back to an
     * empty string. Actions are shown only when the listing has no management card.
     */
    fun GetListingQuery.Listing.toBuyNowSectionUiState(): BuyNowSectionState? =
        contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.let { marketplaceDetails ->
            marketplaceDetails.buyNowDetails?.basePrice()?.let { total ->
                BuyNowSectionState(
                    buyNowPrice = CurrencyFormatter.format(total.amount),
                    null,
                    null,
                    null,
                    false,
                    afterPay = marketplaceDetails.afterPayDetails?.let { with(afterpayMapper) { it.toUiState() } },
                    false,
                    false,
                    showActions = contentViews.listingManagementContentCard == null,
                    serviceFees = contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.buyNowDetails?.serviceFeeText.orEmpty()
                )
            }

        }

    /**
     * The action counts as available only when a listing is supplied, is live and has a Buy Now
     * option. Session readiness and a basic account are passed along so the shared
     * `getActionState` can pick the final state.
     */
    fun GetListingQuery.ActionMetadata.toActionState(koruListing: GetListingQuery.Listing?): Action = listing.listingBuyNowPurchase?.commonMetadata.getActionState(
        koruListing != null && koruListing.isLive() && koruListing.hasBuyNowOption(),
        sessionManager.isSessionInitialised,
        sessionManager.summary?.isBasic == true
    )

    /**
     * Yields the authentication link as text, or null when there are no Buy Now details or no
     * link.
     */
    fun GetListingQuery.Listing.toMustAuthenticateForPurchaseUrl() =
        contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.buyNowDetails?.let { buyNowDetails ->
            buyNowDetails.authenticationLink?.toString()
        }
}
