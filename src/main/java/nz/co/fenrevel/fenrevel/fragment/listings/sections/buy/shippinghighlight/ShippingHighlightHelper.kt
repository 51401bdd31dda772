package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.shippinghighlight

import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.analytics.constants.LdpShippingCostHighlightGroup
import nz.co.fenrevel.fenrevel.util.isClosed
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.isMarketplaceListing

object ShippingHighlightHelper {

    /**
     * Determines whether the shipping highlight experiment should be shown or not.
     *
     * @param listing The [Listing] for which the shipping highlight should be determined
     * @param configValue the [String] config value for the shipping highlight experiment
     * @param hasDeliveryOptionsExperiment whether the delivery options experiment is on, in which case the highlight is not shown
     */
    @JvmStatic
    fun isShippingHighlightExperimentShown(listing: Listing, configValue: String, hasDeliveryOptionsExperiment: Boolean): Boolean {
        // Checks run in order and stop at the first failure, so the delivery options experiment
        // overrides everything else.
        return when {
            hasDeliveryOptionsExperiment -> false
            !isListingStatusMet(listing) -> false
            !isInShippingCostExperimentCohort(LdpShippingCostHighlightGroup.fromConfigValue(configValue)) -> false
            !isShippingOptionsMet(listing) -> false
            else -> true
        }
    }

    /**
     * The shipping highlight experiment can only be shown with the following listing status
     *     -Listing is a marketplace listing
     *     -Listing is not from Classifieds
     *     -Listing is not closed
     */
    private fun isListingStatusMet(listing: Listing): Boolean {
        // All three conditions must hold.
        return !listing.isClassified && !isClosed(listing) && listing.isMarketplaceListing
    }
    
    /**
     * The shipping highlight experiment can only be shown with the following shipping options
     *     -Listing has a shipping option of a type other than 1
     *     -Listing allows pickups
     */
    private fun isShippingOptionsMet(listing: Listing): Boolean {
        // Type 1 options do not count, so a listing whose only options are type 1 still needs
        // pickup to qualify.
        val hasShippingOption = listing.shippingOptions.any { it.type != 1 }
        val allowsPickup = AllowPickups.find(listing.allowsPickups) != AllowPickups.FORBID
        // Either a qualifying shipping option or any pickup setting other than forbidden is
        // enough.
        return hasShippingOption || allowsPickup
    }

    /**
     * The shipping highlight experiment can only be shown for users who belong to the Shipping Cost Highlight cohort
     */
    private fun isInShippingCostExperimentCohort(ldpShippingCostHighlightGroup: LdpShippingCostHighlightGroup): Boolean {
        return ldpShippingCostHighlightGroup is LdpShippingCostHighlightGroup.ShippingCostHighlight
    }

}
