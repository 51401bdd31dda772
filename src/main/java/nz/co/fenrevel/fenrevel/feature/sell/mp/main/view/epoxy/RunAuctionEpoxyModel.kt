/*
 * Binds the auction toggle row of a sell form: a checkbox that shows or hides start and reserve
 * price fields, plus the two price inputs with their errors. Each bind copies pricesViewState into
 * the views and wires user input back through the callbacks. Typed prices reach
 * onStartPriceChanged and onReservedPriceChanged through text watchers built once per holder.
 * Checkbox changes reach onRunActionChecked through a listener attached only when both prices are
 * editable. The model's callbacks must be set before createNewHolder and bind, as they are
 * lateinit.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import android.view.ViewParent
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellRunAuctionBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.PricesViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.IgnoreSetValueTextWatcher
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.InputFieldExtensions.setPriceError
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.InputFieldExtensions.setPriceFilters
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.InputFieldExtensions.setTextWithCursorAtEnd
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.InputFieldExtensions.showKeyboard
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
abstract class RunAuctionEpoxyModel : EpoxyModelWithHolder<RunAuctionEpoxyModel.Holder>() {

    /**
     * When null, bind treats the auction as off: both price fields are hidden, the checkbox is
     * unchecked, no text is written and both errors are cleared.
     */
    var pricesViewState: PricesViewState? = null

    lateinit var onStartPriceChanged: ((String) -> Unit)

    lateinit var onReservedPriceChanged: ((String) -> Unit)

    lateinit var onRunActionChecked: (Boolean) -> Unit

    open var isStartPriceEditable: Boolean = true

    open var isReservePriceEditable: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)

        val binding = holder.binding

        // The old listener is cleared before isChecked is set below, because setting a checkbox's
        // checked state fires its listener. Without this, syncing a recycled row would report a
        // change that the user never made.
        binding.runAuctionCheckbox.setOnCheckedChangeListener(null)

        val isRunAction = pricesViewState?.isRunAction ?: false

        binding.reservedPriceInputText.isVisible = isRunAction
        binding.startPriceInputText.isVisible = isRunAction

        // Text is set inside runIgnoring so these programmatic writes are not reported back
        // through onStartChange. The checkbox is synced on every bind.
        binding.runAuctionCheckbox.isChecked = isRunAction
        pricesViewState?.startPrice?.let { price ->
            holder.startPriceTextWatcher.runIgnoring {
                binding.startPriceInputText.setTextWithCursorAtEnd(price)
            }
        }
        // A null error clears the field's error text. Otherwise setPriceError shows it, so a stale
        // error from a recycled row never stays visible.
        if (pricesViewState?.startError == null) {
            binding.startPriceInputText.errorText = null
        } else {
            pricesViewState?.startError?.let { error ->
                binding.startPriceInputText.setPriceError(error)
            }
        }

        binding.startPriceInputText.isEnabled = isStartPriceEditable

        pricesViewState?.reservedPrice?.let { price ->
            holder.reservedPriceTextWatcher.runIgnoring {
                binding.reservedPriceInputText.setTextWithCursorAtEnd(price)
            }
        }

        if (pricesViewState?.reservedError == null) {
            binding.reservedPriceInputText.errorText = null
        } else {
            pricesViewState?.reservedError?.let { error ->
                binding.reservedPriceInputText.setPriceError(error)
            }
        }

        binding.reservedPriceInputText.isEnabled = isReservePriceEditable

        // The checkbox is usable only when both prices are editable; if either is locked, the
        // auction state cannot be toggled.
        binding.runAuctionCheckbox.isEnabled = isStartPriceEditable && isReservePriceEditable
        binding.runAuctionCheckbox.isClickable = isStartPriceEditable && isReservePriceEditable

        // When either price is locked, no listener is attached and the row click is not set. Any
        // click listener from an earlier bind of a recycled row is cleared first.
        holder.itemView.setOnClickListener(null)
        if (isReservePriceEditable && isStartPriceEditable) {
            // Checking the box calls back first, then shows the keyboard on the start price field
            // and bolds the row title. Unchecking restores the regular title style.
            binding.runAuctionCheckbox.setOnCheckedChangeListener { _, isChecked ->
                onRunActionChecked.invoke(isChecked)
                if (isChecked) {
                    binding.startPriceInputText.textInputEditText.showKeyboard()
                    binding.primaryTextView.setTextAppearance(R.style.Widget_Tangram_Body_Bold)
                } else {
                    binding.primaryTextView.setTextAppearance(R.style.Widget_Tangram_Body)
                }
            }

            // A tap anywhere on the row toggles the checkbox, which then fires the listener above
            // just as a direct tap would.
            holder.itemView.setOnClickListener { binding.runAuctionCheckbox.toggle() }
        }
    }

    /**
     * The price callbacks are read here, at holder creation, and the holder keeps them for as long
     * as it lives.
     */
    override fun createNewHolder(parent: ViewParent): Holder =
        Holder(onStartPriceChanged, onReservedPriceChanged)

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_run_auction

    @Instrumented
    class Holder(
        private val onStartChange: (String) -> Unit,
        private val onReserveChange: (String) -> Unit
    ) : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceSellRunAuctionBinding
        lateinit var startPriceTextWatcher: IgnoreSetValueTextWatcher
        lateinit var reservedPriceTextWatcher: IgnoreSetValueTextWatcher

        /**
         * Price filters and text watchers are set up once per inflated view rather than on each
         * bind. Each watcher is built around its input field and the callback it reports typed
         * text to, and bind wraps its own text writes in runIgnoring.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)

            binding = MarketplaceSellRunAuctionBinding.bind(itemView)

            binding.startPriceInputText.textInputEditText.setPriceFilters()
            startPriceTextWatcher =
                IgnoreSetValueTextWatcher(binding.startPriceInputText, onStartChange)

            binding.reservedPriceInputText.textInputEditText.setPriceFilters()
            reservedPriceTextWatcher =
                IgnoreSetValueTextWatcher(binding.reservedPriceInputText, onReserveChange)
        }
    }
}
