/*
 * Renders a tappable Epoxy row that shows labelTitle. The holder binds the item view once, and
 * each bind copies the title into it and sends root-view clicks to onClick.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ItemCategorySelectSecondBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class AddSecondCategoryEpoxyModel: EpoxyModelWithHolder<AddSecondCategoryEpoxyModel.Holder>() {

    /**
     * Not an Epoxy attribute, so Epoxy's change detection ignores it. It must be assigned before
     * the row is tapped, or the click throws.
     */
    lateinit var onClick: () -> Unit

    @EpoxyAttribute
    var labelTitle: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.titleTextView.text = labelTitle
        binding.root.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_category_select_second

    class Holder: BaseEpoxyHolder() {
        lateinit var binding: ItemCategorySelectSecondBinding

        override fun bindView(itemView: View) {
            binding = ItemCategorySelectSecondBinding.bind(itemView)
        }
    }
}
