/*
 * Drives the make-offer form: the amount field gets input filters and a currency text watcher,
 * which keeps the parsed amount, revalidates it when the experiment UI is on, updates the buyer
 * fee info box and passes the amount to onAmountChanged. bind runs its setup only while the field
 * is not yet visible. It either pre-fills the prefix and shows the keyboard, or hands over to
 * setupMAOExperimentView. That method stores the buy-now price and experiment flag, which the
 * watcher needs before it can validate. validateOfferAmount compares the amount with 70% of the
 * buy-now price and switches between error and suggestion styling through
 * updateMAOExperimentErrorState.
 */
package nz.co.fenrevel.fenrevel.feature.offers.buyer.view

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore
import nz.co.fenrevel.feature.buyer.fee.ui.BuyerProtectionComposeDialogFragment
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.CurrencyFilter
import nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter
import nz.co.fenrevel.fenrevel.databinding.FragmentMakeOfferBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper.isGreaterThan
import nz.co.fenrevel.fenrevel.util.BuyerFeesManager
import nz.norbenex.InfoBoxView
import nz.norbenex.InputFieldView

@Instrumented
class MakeOfferViewHolder(
    private val binding: FragmentMakeOfferBinding,
    private val parentActivity: Activity,
    private val onAmountChanged: (Double) -> Unit,
    private val buyerFeesManager: BuyerFeesManager?,
    private val parentFragmentManager: FragmentManager,
    override val containerView: View = binding.root
    ) : ViewHolder<OfferViewState> {

    private val resources = containerView.resources
    /**
     * Set only by setupMAOExperimentView; while null, validateOfferAmount does nothing.
     */
    private var itemBuyNowPrice: Double? = null
    /**
     * Stays false until a bind with the experiment UI, so typing before that skips validation.
     */
    private var isNewMAOUIAvailable = false
    /**
     * Last amount seen by the watcher, 0.0 for an empty field; setupMAOExperimentView uses it to
     * choose what to pre-fill.
     */
    private var offeredAmount: Double? = null

    private var makeOfferInfoBox: InfoBoxView = binding.serviceFeeInfoBox

    init {
        binding.offerAmountTextview.movementMethod = LinkMovementMethod()

        val editText = binding.offerAmountEdittext.textInputEditText
        // The currency filter gets the bounds 0.0 and 99999999.0, and the decimal filter gets 2.
        editText.filters = arrayOf(
            CurrencyFilter(
            0.0, 99999999.0),
            DecimalDigitsInputFilter(2))

        val watcher = object : CurrencyTextWatcher(editText) {
            override fun updateModel(value: Double) {
                // An empty field reports 0.0 whatever the parsed value, so clearing the field
                // sends 0.0 to the callback.
                val doubleVal = if (editText.text?.isNotEmpty() != true) 0.0 else value
                editText.tag = doubleVal
                offeredAmount = doubleVal
                if (isNewMAOUIAvailable)
                    validateOfferAmount(offeredAmount, itemBuyNowPrice)
                val infoBox = TextView(containerView.context)
                if(buyerFeesManager != null) {
                    // The box is shown on every change while a fee manager exists, even if
                    // setInfoBoxText hid it earlier.
                    makeOfferInfoBox.visibility = View.VISIBLE
                    buyerFeesManager.handleInput(
                        editText.text,
                        false,
                        infoBox,
                        parentFragmentManager,
                        true
                    )
                }
                // Runs last, after validation and the fee update, on every change including an
                // empty field.
                onAmountChanged(doubleVal)
            }
        }
        editText.addTextChangedListener(watcher)
    }
    fun setInfoBoxText(text: CharSequence) {
        if (text.isNotEmpty()) {
            makeOfferInfoBox.captionText = text
            makeOfferInfoBox.visibility = View.VISIBLE
        } else {
            makeOfferInfoBox.visibility = View.GONE
        }
    }
    /**
     * A null learnMore leaves any listener set earlier in place.
     */
    fun setInfoBoxLearnMore(learnMore: LearnMore?) {
        if (learnMore != null) {
            makeOfferInfoBox.setPrimaryActionListener {
                BuyerProtectionComposeDialogFragment
                    .newInstance(learnMore)
                    .show(
                        parentFragmentManager,
                        "BuyerProtectionComposeDialogFragment"
                    )
            }
        }
    }

    /**
     * With no buy-now price, nothing is checked and the error state is left as it is. Example: a
     * buy-now price of 100 gives a minimum of 70, so an offer of 65 shows the error with 70
     * formatted, and a null offer counts as 0.
     */
    fun validateOfferAmount(offeredAmount: Double?, buyNowPrice: Double?) {
        val inputField = binding.offerAmountEdittext
        buyNowPrice?.let {
            // Offers below 70% of the buy now price are flagged as an error
            val minimumOfferAmountAllowed = 0.7 * it
            if (minimumOfferAmountAllowed isGreaterThan (offeredAmount ?: 0.0)) {
                inputField.errorText = (
                    inputField.resources.getString(
                        R.string.make_an_offer_helper_text_error,
                        CurrencyFormatter.format(minimumOfferAmountAllowed)
                    )
                )
                updateMAOExperimentErrorState(true)
            } else {
                updateMAOExperimentErrorState(false)
            }
        }
    }

    override fun bind(data: OfferViewState) {
        // Once the field is visible, later binds return here, so none of the steps below run again
        // until it is hidden.
        if (binding.offerAmountEdittext.visibility == View.VISIBLE) return
        binding.offerAmountEdittext.visibility = View.VISIBLE
        // Pre-fills only when the field holds no positive amount.
        if (CurrencyTextWatcher.getValue(binding.offerAmountEdittext.text.toString()) <= 0) {
            binding.offerAmountEdittext.textInputEditText
                .setText(resources.getString(R.string.price_prefix))
            if (data.isMAOExperimentUIAvailable) {
                setupMAOExperimentView(data)
            } else {
                binding.offerAmountEdittext.requestFocus()
                KeyboardUtil.showKeyboard(parentActivity)
            }
            // The payment options are reset only on this empty-field path.
            binding.purchasePayment.paymentOptionsExpandableradiogroup.resetButtons()
        }
        // On the empty-field path, setup runs a second time here, then the stored amount is
        // checked against the new buy-now price.
        if (data.isMAOExperimentUIAvailable) {
            setupMAOExperimentView(data)
            validateOfferAmount(offeredAmount, data.buyNowPrice)
        }
    }
    private fun setupMAOExperimentView(data: OfferViewState) {
        val inputOfferField = binding.offerAmountEdittext
        this.itemBuyNowPrice = data.buyNowPrice
        this.isNewMAOUIAvailable = data.isMAOExperimentUIAvailable
        // With no amount yet, the suggested start price is shown. Otherwise the amount is shown
        // without trailing zeros, e.g. 150.50 becomes "150.5".
        inputOfferField.text = (
            if ((offeredAmount ?: 0.00) == 0.00) {
                data.suggestedStartPrice.toString()
            } else {
                offeredAmount?.toBigDecimal()?.stripTrailingZeros()?.toPlainString()
            }

        )
        inputOfferField.suggestionText = (
            inputOfferField.resources.getText(R.string.make_an_offer_helper_text_default)
        )
        setMaoExperimentSuggestionTextColor(true)
        // The old callback is cleared before the new one is installed.
        inputOfferField.setFocusCallBack(null)
        // Gaining focus restores the normal text color and the highlighted suggestion, and losing
        // focus dims the suggestion.
        inputOfferField.setFocusCallBack { _, isFocus ->
            if (isFocus) {
                setMaoExperimentSuggestionTextColor(true)
                inputOfferField.setErrorEditTextColor(R.color.tangram_input_field_text_color)
                inputOfferField.showSuggestionText()
            } else {
                setMaoExperimentSuggestionTextColor(false)
            }
        }
        inputOfferField.requestFocus()
    }

    private fun setMaoExperimentSuggestionTextColor(isEnabled: Boolean) {
        val inputField = binding.offerAmountEdittext
        if (isEnabled) {
            inputField.setSuggestionTextColor(R.color.tg_input_field_stroke_focused)
        } else {
            inputField.setSuggestionTextColor(R.color.bluff_oyster_400)
        }
    }

    /**
     * The error path hides the suggestion, drops focus and shows the error icon and color. The
     * valid path restores the suggestion and takes focus back only when the field's validation
     * status is not UNCHANGED.
     */
    private fun updateMAOExperimentErrorState(isError: Boolean) {
        val inputField = binding.offerAmountEdittext
        if (isError) {
            inputField.hideSuggestionTextView()
            inputField.clearFocus()
            inputField.showError()
            inputField.textInputLayout
                .startIconDrawable = inputField.errorDrawable
            inputField.textInputEditText
                .setTextColor(inputField.resources.getColor(R.color.tg_input_field_error))
        } else {
            inputField.showSuggestionText()
            if (inputField.inputFieldValidationStatus != InputFieldView.InputFieldValidationStatus.UNCHANGED) {
                inputField.requestFocus()
            }
            inputField.hideError()
            inputField.textInputLayout.startIconDrawable = null
            inputField.setErrorEditTextColor(R.color.tangram_input_field_text_color)
        }
    }

    override fun unbind() {
        super.unbind()
        // The keyboard is hidden after the base unbind.
        KeyboardUtil.hideKeyboard(parentActivity, binding.offerAmountEdittext)
    }

    companion object
}
