/*
 * Renders the courier filters as one dropdown row in an Epoxy list and reports the chosen filter's
 * id back through a callback. The holder is built with the same filter list and callback the model
 * carries and fills the dropdown once in bindView. On each bind, the model reloads the items,
 * wires the click handler and restores the selection from the isSelected flags.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierFilterDropdownBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.FilterViewState
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class CourierFilterEpoxyModel : EpoxyModelWithHolder<CourierFilterEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var filters: List<FilterViewState>

    @EpoxyAttribute
    lateinit var onFilterSelect: (id: Long) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.marketplace_courier_filter_dropdown
    }

    /**
     * Each bind reloads the current filters, so the list captured in the holder only fills the
     * dropdown before the first bind. A click maps the adapter position back to an id in that same
     * list.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            filtersDropdown.setData(R.layout.dropdown_item, filters)
            filtersDropdown.setOnItemClickedListener { _, _, position, _ ->
                onFilterSelect(filters[position].id)
            }
            // The selection is the first filter whose isSelected is true, for example index 1 for
            // [A, B(selected), C]; with no filter selected, -1 is passed.
            filtersDropdown.setSelection(filters.indexOfFirst { it.isSelected })
        }
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder(filters, onFilterSelect)
    }

    class Holder(
        private val filterItems: List<FilterViewState>,
        private var onItemSelected: (id: Long) -> Unit
    ) : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceCourierFilterDropdownBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierFilterDropdownBinding.bind(itemView)
            binding.filtersDropdown.apply {
                setData(R.layout.dropdown_item, filterItems)
            }
        }
    }
}
