/*
 * Renders the buy-now and add-to-cart buttons for an item in the listing-detail list and forwards
 * their clicks to a BuyActionsListener. The static checks use the listing and remote config to
 * decide whether the section and quantity selection should appear. updateView then binds button
 * text, visibility and click handlers. The payload overload only records a quantity and does not
 * redraw the buttons.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.findabilityExperimentSubConfig
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsBuyActionsSectionBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing

class BuyActionsSection(
    private val binding: CellListingDetailsBuyActionsSectionBinding,
    private val buyActionsListener: BuyActionsListener
) : ListingDetailViewHolder<AdditionalInfo>(binding.root) {
    /**
     * Starts at 1 and is replaced only by the payload overload of updateView. The full rebind
     * leaves it unchanged.
     */
    private var selectedQuantity: Int = 1

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        // The invalid state is only logged. Binding still continues, so such a listing ends up
        // with both buttons hidden.
        if (listing.hasBuyNow().not() && listing.canAddToCart().not()) {
            LogUtil.logException(
                Log.ERROR,
                "BuyActionsSection",
                RuntimeException("Invalid state, BuyActionsSection should not be shown on listings without cart or buy now")
            )
        }

        with(binding) {
            // Add to Cart button
            addToCartButton.text = context.getString(if (listing.isInCart) R.string.in_cart else R.string.add_to_cart)
            buyNowButton.isVisible = listing.hasBuyNow()
            // Each rebind sets new click lambdas that capture the current listing, so a click
            // always reports the listing from the latest bind.
            buyNowButton.setOnClickListener { buyActionsListener.buyNowClicked(listing) }
            addToCartButton.isVisible = listing.canAddToCart()
            addToCartButton.setOnClickListener { buyActionsListener.addToCartClicked(listing) }
        }
    }

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?, payloads: List<*>) {
        // An empty payload list keeps the stored quantity. A first payload that is not an Int
        // throws ClassCastException.
        if (payloads.isNotEmpty()) {
            // The first payload carries the selected quantity
            selectedQuantity = payloads[0] as Int
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            buyActionsListener: BuyActionsListener
        ): ListingDetailViewHolder<AdditionalInfo> {
            return BuyActionsSection(
                CellListingDetailsBuyActionsSectionBinding.inflate(LayoutInflater.from(context), parent, false),
                buyActionsListener
            )
        }

        @JvmStatic
        fun shouldShowSection(listing: Listing, appConfig: RemoteConfig): Boolean {
            // Because && binds tighter than ||, this reads as ((buy now or cart) and variants) or
            // (MQL and MQL flag), and the whole result is gated by the commerce-box flag. Example:
            // a buy-now listing with no variants, with MQL and with the MQL flag on is shown only
            // if isVariantsInsideCommerceBox is true.
            return ((listing.hasBuyNow() || listing.canAddToCart()) && ListingUtil.hasVariants(listing) ||
                (
                    ListingUtil.hasMQL(listing) &&
                        appConfig.findabilityExperimentSubConfig().isMQLSupportInLdpEnabled
                    )) &&
                appConfig.marketplaceSubConfig().isVariantsInsideCommerceBox
        }

        @JvmStatic
        fun shouldShowQuantitySelection(listing: Listing, appConfig: RemoteConfig): Boolean {
            // Unlike shouldShowSection, MQL here also needs buy now or cart, and the commerce-box
            // flag is not checked.
            return (listing.hasBuyNow() || listing.canAddToCart()) &&
                ListingUtil.hasMQL(listing) &&
                appConfig.findabilityExperimentSubConfig().isMQLSupportInLdpEnabled
        }
    }
}
