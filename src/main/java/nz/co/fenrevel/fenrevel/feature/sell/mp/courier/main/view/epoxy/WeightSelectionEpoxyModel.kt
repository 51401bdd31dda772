/*
 * Binds one selectable weight option for a package on the courier screen, and takes every value it
 * shows from a WeightViewState. Tapping either the whole cell or its radio button reports the
 * package id together with the option's weightOptionId, so the caller decides which option becomes
 * selected. The radio button's checked state, the title and the divider are all redrawn from the
 * view state on each bind.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierWeightOptionItemBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.WeightViewState
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class WeightSelectionEpoxyModel : EpoxyModelWithHolder<WeightSelectionEpoxyModel.Holder>() {

    /**
     * Called with (packageId, weightOptionId), in that order.
     */
    @EpoxyAttribute
    lateinit var onOptionSelected: (Long, Long) -> Unit

    @EpoxyAttribute
    lateinit var optionViewState: WeightViewState

    @EpoxyAttribute
    var packageId: Long = 0L

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            weightCellItem.setOnClickListener {
                onOptionSelected(packageId, optionViewState.weightOptionId)
            }
            // Clear the click listener while isChecked is updated, then set it again.
            optionRadioButton.setOnClickListener(null)
            // Taken from the view state on every bind, so a recycled view never keeps the checked
            // state of another option.
            optionRadioButton.isChecked = optionViewState.isSelected
            optionRadioButton.setOnClickListener {
                onOptionSelected(packageId, optionViewState.weightOptionId)
            }
            titleTextView.text = optionViewState.displayName
            weightDivider.isVisible = optionViewState.showDivider
        }
    }

    override fun getDefaultLayout() = R.layout.marketplace_courier_weight_option_item

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceCourierWeightOptionItemBinding
        override fun bindView(itemView: View) {
            binding = MarketplaceCourierWeightOptionItemBinding.bind(itemView)
        }
    }
}
