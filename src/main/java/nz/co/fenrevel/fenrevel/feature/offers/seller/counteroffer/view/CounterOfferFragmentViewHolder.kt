/*
 * Binds a CounterOfferViewState to the counter-offer layout and reports user input back through
 * two callbacks: each edit of the amount field passes its text to onAmountChanged, and a button
 * tap calls onMakeCounterOffer. Listeners are attached once at construction. Bind then rewrites
 * the field with the watcher detached, so state updates are not echoed back as user edits.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view

import android.text.Editable
import android.text.TextWatcher

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CounterOfferFragmentBinding
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewState

@Instrumented
class CounterOfferFragmentViewHolder(
    private val binding: CounterOfferFragmentBinding,
    private val onMakeCounterOffer: () -> Unit,
    private val onAmountChanged: (String) -> Unit
) : ViewHolder<CounterOfferViewState> {

    override val containerView: ConstraintLayout = binding.root

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Null editables are skipped, so the callback only receives a non-null string.
            s?.toString()?.let(onAmountChanged)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    init {
        binding.offerAmountEditText.addTextChangedListener(textWatcher)
        binding.makeAnOfferButton.setOnClickListener { onMakeCounterOffer() }
    }

    override fun bind(data: CounterOfferViewState) {
        with(binding) {
            offerAmountEditText.apply {
                // Without detaching, setText would fire onAmountChanged and feed the formatted
                // text straight back in as input.
                removeTextChangedListener(textWatcher)
                setText(data.formattedOfferAmount)
                // Moves the cursor to the end, for example to index 4 for a four-character amount.
                setSelection(data.formattedOfferAmount.length)
                addTextChangedListener(textWatcher)
            }
            offerAmountMessage.isVisible = data.isLastOffer
            makeAnOfferButton.apply {
                isEnabled = data.isCounterButtonEnabled
                // When enabled, the button shows the counter-offer label filled with
                // formattedOfferAmountButton; when disabled, it shows the enter-your-offer prompt.
                text = if (isEnabled) {
                    containerView.resources.getString(R.string.offer_make_counter_offer_button, data.formattedOfferAmountButton)
                } else {
                    containerView.resources.getString(R.string.enter_your_offer)
                }
            }
        }
    }

    override fun unbind() {
        super.unbind()
    }
}
