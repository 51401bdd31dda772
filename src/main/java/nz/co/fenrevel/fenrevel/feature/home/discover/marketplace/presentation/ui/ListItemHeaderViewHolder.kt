/*
 * Wires the header's list-an-item and cancel buttons to the callbacks in the props it is bound
 * with.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.ui

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCategoriesSheetBinding

@Instrumented
class ListItemHeaderViewHolder(
    private val binding: MarketplaceCategoriesSheetBinding,
    override val containerView: View = binding.root,
) : ViewHolder<ListItemHeaderViewProps> {

    override fun unbind() {
        super<ViewHolder>.unbind()
    }

    override fun bind(data: ListItemHeaderViewProps) {
        // Each bind replaces the earlier listeners, so only the most recently bound props'
        // callbacks fire.
        binding.startListingLayout.listAnItemButton.setOnClickListener {
            data.listItemClicked.invoke()
        }
        binding.startListingLayout.cancelButton.setOnClickListener {
            data.cancelClicked.invoke()
        }
    }
}
