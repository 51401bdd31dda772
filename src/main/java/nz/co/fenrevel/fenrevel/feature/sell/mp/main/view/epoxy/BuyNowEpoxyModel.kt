/*
 * Binds the buy-now row of the sell form: a checkbox that turns buy now on or off, and a price
 * input shown only while it is on. bind writes PricesViewState into the views while the checkbox
 * listener is detached and the text watcher is silenced. It then reattaches listeners only when
 * isBuyNowEditable is true. Holder sets up the view binding, price filters and text watcher once
 * per holder, and the watcher reports typed prices through onBuyNowPriceChanged.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellBuyNowBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.PricesViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.IgnoreSetValueTextWatcher
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.InputFieldExtensions
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
abstract class BuyNowEpoxyModel : EpoxyModelWithHolder<BuyNowEpoxyModel.Holder>() {

    var pricesViewState: PricesViewState? = null
    open var isBuyNowEditable: Boolean = true
    lateinit var onBuyNowActionChecked: (Boolean) -> Unit
    lateinit var onBuyNowPriceChanged: (String) -> Unit

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)

        // Detached first so that setting isChecked from state below does not call
        // onBuyNowActionChecked, show the keyboard or restyle the label.
        buyNowCheckbox.setOnCheckedChangeListener(null)

        // Only an explicit true shows the input; a null state or a null flag hides it.
        buyNowInputText.visibility =
            if (pricesViewState?.isBuyNowEnabled == true) View.VISIBLE else View.GONE

        // Text is set inside runIgnoring so the watcher does not report this restored value back
        // as a user edit. The checkbox is always set, with or without a price.
        pricesViewState?.buyNowPrice?.let { buyNowPrice ->
            holder.buyNowPriceTextWatcher.runIgnoring {
                with(InputFieldExtensions) { buyNowInputText.setTextWithCursorAtEnd(buyNowPrice) }
            }
        }
        buyNowCheckbox.isChecked = pricesViewState?.isBuyNowEnabled ?: false

        // A null pricesViewState also takes this branch and clears the error.
        if (pricesViewState?.buyNowError == null) {
            buyNowInputText.errorText = null
        } else {
            pricesViewState?.buyNowError?.let { buyNowError ->
                with(InputFieldExtensions) { buyNowInputText.setPriceError(buyNowError) }
            }
        }
        buyNowInputText.isEnabled = isBuyNowEditable
        buyNowCheckbox.isEnabled = isBuyNowEditable
        buyNowCheckbox.isClickable = isBuyNowEditable
        // When not editable no new listeners are attached; the checkbox listener was cleared
        // above, and the row click listener from an earlier editable bind is removed below.
        if (isBuyNowEditable) {
            buyNowCheckbox.setOnCheckedChangeListener { _, isChecked ->
                onBuyNowActionChecked(isChecked)
                // Checking opens the keyboard on the price field and bolds the label; unchecking
                // restores the normal style.
                if (isChecked) {
                    with(InputFieldExtensions) { buyNowInputText.textInputEditText.showKeyboard() }
                    primaryTextView.setTextAppearance(R.style.Widget_Tangram_Body_Bold)
                } else {
                    primaryTextView.setTextAppearance(R.style.Widget_Tangram_Body)
                }
            }
            holder.itemView.setOnClickListener {
                // Tapping anywhere on the row goes through toggle, so the checkbox listener above
                // still fires.
                buyNowCheckbox.toggle()
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }

    }

    /**
     * The price callback is captured once, when the holder is created. onBuyNowPriceChanged must
     * therefore be set before then, and later binds do not replace it in the watcher.
     */
    override fun createNewHolder(parent: ViewParent) = Holder(onBuyNowPriceChanged)

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_buy_now

    @Instrumented
    class Holder(private val onPriceChange: (String) -> Unit): BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellBuyNowBinding
        lateinit var buyNowPriceTextWatcher: IgnoreSetValueTextWatcher

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceSellBuyNowBinding.bind(itemView)

            val inputEditText = binding.buyNowInputText.textInputEditText
            with(InputFieldExtensions) { inputEditText.setPriceFilters() }
            buyNowPriceTextWatcher = IgnoreSetValueTextWatcher(binding.buyNowInputText, onPriceChange)
        }
    }
}
