/*
 * Hosts the premium options list inside the sell flow. addViews inflates the premiums layout,
 * wires its RecyclerView to the controller's adapter and adds it to the container without a
 * divider. refreshSection pushes a new premium list into the controller. Taps on an option reach
 * the view model as a premium id through onPremiumSelected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.edit

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.sell.SellSection
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.Premium
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.presentation.ListingFeesViewModel
import nz.co.fenrevel.fenrevel.fragment.sell.ListingFeesFragment

internal class PremiumSection(
    fragment: ListingFeesFragment,
    listingTemplate: ListingTemplate,
    private val viewModel: ListingFeesViewModel
) : SellSection<ListingFeesFragment>(fragment, listingTemplate) {

    /**
     * The controller is built once per section, so the adapter attached in addViews is the same
     * one that refreshSection updates.
     */
    private val premiumsEpoxyController = PremiumOptionsEpoxyController(fragment.resources) {
        onPremiumSelected(it)
    }

    override fun addViews(container: CustomListViewContentLayout) {
        // Inflated with attachToRoot false so that container.addView, not the inflater, places the
        // view and applies the divider type.
        val premiumsView = LayoutInflater.from(fragment.requireActivity())
            .inflate(
                R.layout.fragment_marketplace_sell_premiums,
                container,
                false
            )

        premiumsView.findViewById<RecyclerView>(R.id.marketplacePremiumsContentRecyclerView)
            .apply {
                layoutManager = LinearLayoutManager(fragment.requireContext())
                adapter = premiumsEpoxyController.adapter
            }

        container.addView(premiumsView, CustomListViewContentLayout.DividerType.NONE)
    }

    private fun onPremiumSelected(selectedPremiumId: Int) {
        viewModel.selectPremium(selectedPremiumId)
    }

    fun refreshSection(premiums: List<Premium>) {
        premiumsEpoxyController.setData(premiums)
    }
}
