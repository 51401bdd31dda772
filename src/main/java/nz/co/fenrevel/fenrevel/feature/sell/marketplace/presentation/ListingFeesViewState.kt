/*
 * View states from stateMapper: ShowListingTemplate follows a template load, and ShowPremiums
 * follows a premium selection.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.presentation

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.Premium

sealed class ListingFeesViewState {
    data class ShowListingTemplate(
            val listingTemplate: ListingTemplate,
            val premiums: List<Premium>
    ) : ListingFeesViewState()
    
    /**
     * Carries no template, so a selection refreshes only the premium list.
     */
    data class ShowPremiums(
            val premiums: List<Premium>
    ) : ListingFeesViewState()
}
