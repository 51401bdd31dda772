/*
 * Shows a two-choice new/used condition selector in an Epoxy list and reports the user's pick
 * through onSelected. Each bind first detaches both chip listeners, then styles exactly one chip
 * as checked from isUsed, then enables or disables the chip group, and reattaches listeners only
 * when isEditableField is true. The model never changes isUsed itself, so the caller must rebuild
 * the model with the new value before the checked chip moves.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellConditionBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class ConditionEpoxyModel : EpoxyModelWithHolder<ConditionEpoxyModel.Holder>() {

    @EpoxyAttribute
    open var isUsed: Boolean = false

    @EpoxyAttribute
    lateinit var onSelected: (isUsed: Boolean) -> Unit

    @EpoxyAttribute
    open var isEditableField: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_condition

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.binding.apply {

            // Recycled views keep the listeners of the model bound before, so clearing them first
            // stops a read-only row from firing an earlier model's callback.
            choiceNew.setOnClickListener(null)
            choiceUsed.setOnClickListener(null)

            // For example, isUsed true checks the used chip and unchecks the new chip, and false
            // does the reverse.
            choiceUsed.setCheckedStyle(isUsed)
            choiceNew.setCheckedStyle(!isUsed)

            with(SellProcessHelper) { choiceGroup.setChipEnabled(isEditableField) }

            if (isEditableField) {
                choiceNew.setOnClickListener { onSelected(false) }
                choiceUsed.setOnClickListener { onSelected(true) }
            }
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellConditionBinding
        override fun bindView(itemView: View) {
            binding = MarketplaceSellConditionBinding.bind(itemView)
        }
    }
}
