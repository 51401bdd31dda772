/*
 * Renders give-away view state into the cell, hiding the whole cell for listings that are not
 * give-aways.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.giveaway

import android.view.View
import androidx.core.view.isVisible
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.databinding.CellListingGiveAwayBinding

class GiveAwayButtonViewHolder(
    private val binding: CellListingGiveAwayBinding,
) : ViewHolder<GiveAwayButtonViewState> {
    override val containerView: View = binding.root

    override fun bind(data: GiveAwayButtonViewState) {
        binding.run {
            root.isVisible = data.isGiveAway
            pickUpTextView.text = data.pickUpText
            // Each bind replaces the listener, so a reused cell invokes only the newest callback.
            giveAwayButton.setOnClickListener { data.takeItClicked() }
        }
    }
}
