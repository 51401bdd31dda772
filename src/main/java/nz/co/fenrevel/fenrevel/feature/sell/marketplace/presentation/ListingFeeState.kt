/*
 * Reduces listing fee events into a new state. Loading a template rebuilds the premium list and
 * marks the state stale. Selecting a premium records the chosen promotion and clears the stale
 * flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.presentation

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.Premium
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.toEditPremiums

data class ListingFeeState(private val listingTemplate: ListingTemplate, val premiums: List<Premium>, val isStale: Boolean = false) :
        Reducible<ListingFeeEvent, ListingFeeState> {
    override fun reduce(event: ListingFeeEvent) = when (event) {
        is ListingTemplateLoaded -> copy(
                listingTemplate = event.listingTemplate,
                premiums = event.listingTemplate.toEditPremiums(event.isEditMode),
                isStale = true)
        is PremiumSelected -> {
            // Sets promotionId on the template object this state already holds, so every holder of
            // that reference sees the change.
            listingTemplate.apply {
                promotionId = event.id
            }
            copy(
                    listingTemplate = listingTemplate,
                    premiums = premiums.map { it.copy(isChecked = event.id == it.id) },
                    isStale = false
            )
        }
    }
}
