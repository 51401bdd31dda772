package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.text.InputFilter
import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellEnterTitleBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.InputFieldExtensions
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class SellTitleEpoxyModel : EpoxyModelWithHolder<SellTitleEpoxyModel.Holder>() {

    @EpoxyAttribute
    var labelTitle: String? = null
    @EpoxyAttribute
    lateinit var onTitleValueChanged: ((String) -> Unit)
    @EpoxyAttribute
    var savedTitle: String? = null
    @EpoxyAttribute
    open var isTitleLayout: Boolean = true
    @EpoxyAttribute
    open var isEditableField: Boolean = true

    /**
     * Seeds the field from savedTitle only while it is blank, so rebinding never overwrites text
     * the user has typed.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.onEditText = onTitleValueChanged
        holder.binding.apply {
            sellTitleInputView.labelText = labelTitle.orEmpty()
            if (sellTitleInputView.text.isNullOrBlank()) {
                sellTitleInputView.text = savedTitle.orEmpty()
            }
            sellTitleInputView.isEnabled = isEditableField
        }
    }

    /**
     * The subtitle layout is bound with the same title binding class, so it must contain a
     * sellTitleInputView.
     */
    override fun getDefaultLayout(): Int =
        when (isTitleLayout) {
            true -> R.layout.marketplace_sell_enter_title
            false -> R.layout.marketplace_sell_enter_subtitle
        }

    /**
     * The holder starts with this model's callback; bind swaps in the bound model's callback, so a
     * recycled holder reports to the model it now shows.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder(onTitleValueChanged)

    class Holder(
        var onEditText: (String) -> Unit
    ) : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellEnterTitleBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            binding = MarketplaceSellEnterTitleBinding.bind(itemView)

            with(binding.sellTitleInputView.textInputEditText) {
                // Limits input to 80 characters; replacing the filters array drops any filters set
                // in the layout.
                filters = arrayOf(InputFilter.LengthFilter(80))
                with(InputFieldExtensions) {
                    // Watcher is added in bindView, which runs once per holder, so each view gets
                    // a single watcher; it calls whichever callback the holder holds at the time.
                    addTextWatcher { onEditText(it) }
                }
            }
        }
    }
}
