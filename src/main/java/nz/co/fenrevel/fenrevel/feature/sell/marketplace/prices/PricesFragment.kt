/*
 * Runs the marketplace sell page where the seller enters start, buy-now and reserve prices, picks
 * from suggested start prices and sets the make-offer and give-away toggles. It acts as the
 * passive view of PricesPresenter: user edits go to the presenter as parsed Doubles, and the
 * presenter answers through the setter, error and layout methods here. Injection happens in
 * onAttach, then saved suggestions are restored in onCreate, then the presenter is bound in
 * onViewCreated. The isDirty flag keeps text written by the code, such as draft prices in
 * onResume, from being sent back to the presenter as user edits.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.google.android.material.chip.Chip

import dagger.android.support.AndroidSupportInjection

import icepick.Icepick
import icepick.State

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.component.CurrencyFilter
import nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter
import nz.co.fenrevel.fenrevel.databinding.FragmentMarketplaceSellPricesBinding
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.BaseMarketplaceSellFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.giveaway.GiveAwayToggleViewState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.makeoffer.MakeOfferToggleViewState
import nz.norbenex.InputFieldView

class PricesFragment :
    BaseMarketplaceSellFragment(),
    PricesPresenter.PricesView {

    @Inject internal lateinit var presenter: PricesPresenter
    @Inject lateinit var analytics: Analytics

    /**
     * Kept in saved state so that a recreated view shows the same suggestions without calling
     * loadSuggestedPrices again; null means they have not been received yet.
     */
    @JvmField @State var suggestedPrices: SuggestedPrices? = null

    private lateinit var binding: FragmentMarketplaceSellPricesBinding
    /**
     * Gates every CurrencyTextWatcher callback: only while true do text changes reach the
     * presenter, so it is false whenever the code writes field text itself.
     */
    private var isDirty = false

    /**
     * Bolds the trailing priceRange.length characters of the formatted string, which relies on the
     * template ending with priceRange. For example, a 30-character template and a 7-character
     * range give 23..30, so the span covers characters 23 to 29.
     */
    private fun buildPriceRangeSpannable(priceRange: String): Spannable {
        val template = getString(R.string.similar_items_were_sold, priceRange)
        val spannable: Spannable = SpannableString.valueOf(template)
        val range = (template.length - priceRange.length)..template.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), range.first, range.last, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which checks suggestedPrices to decide whether to load
        // them.
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMarketplaceSellPricesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resolver is set before bindView so the presenter can resolve strings as soon as it
        // starts calling the view.
        presenter.setResourceResolver(AndroidResourceResolver(requireContext()))
        presenter.bindView(this)

        if (suggestedPrices == null) {
            presenter.loadSuggestedPrices()
        } else {
            // The elvis operator only satisfies the compiler, which cannot smart-cast a mutable
            // property; the null check above already rules null out.
            presenter.showSuggestedPrices(suggestedPrices ?: error("SuggestedPrices became null unexpectedly"))
        }
        presenter.setReservePriceHint()
        // Kept false until onResume, so text restored or set while the view is built is not
        // reported as a user edit.
        isDirty = false
        addTextWatcher(binding.startPriceTextInputEditText, presenter::startPriceTextChanged)
        addTextWatcher(binding.buyNowInputEditText, presenter::buyNowPriceTextChanged)
        addTextWatcher(binding.reservePriceInputEditText, presenter::reservePriceTextChanged)
    }

    override fun onResume() {
        super.onResume()
        isDirty = false
        // setDraftPrices writes the fields through the setters below, and the watchers fire but do
        // nothing while isDirty is false; only afterwards do user edits reach the presenter.
        presenter.setDraftPrices()
        isDirty = true
    }

    @SuppressLint("SetTextI18n")
    override fun updateMakeOfferLayout(makeOfferToggleViewState: MakeOfferToggleViewState) {
        binding.offersToggleLayout.isVisible = makeOfferToggleViewState.isEnabled

        // The listener is removed before isChecked is set so that applying the presenter's state
        // does not call onMakeOfferToggled back, and it is attached again afterwards.
        binding.makeOfferToggle.toggleSwitch.setOnCheckedChangeListener(null)
        binding.makeOfferToggle.toggleSwitch.isChecked = makeOfferToggleViewState.isToggleChecked
        binding.makeOfferToggle.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onMakeOfferToggled(isChecked)
        }

        binding.makeOfferToggle.switchTitleText.text = resources.getString(R.string.offer_allow_offers_title)
        binding.makeOfferToggle.switchSubTitleText.text = resources.getString(R.string.offer_allow_offers_subtitle)
        binding.makeAnOfferInfobox.isVisible = makeOfferToggleViewState.isMoreInfoEnabled
        binding.makeAnOfferInfobox.setPrimaryActionListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(makeOfferToggleViewState.moreInfoLink)))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateGiveAwayLayout(giveAwayToggleViewState: GiveAwayToggleViewState) {
        binding.giveAwayToggleLayout.isVisible = giveAwayToggleViewState.isEnabled

        // Same detach, set, reattach order as the make-offer switch, so only user taps reach
        // onGiveAwayToggled.
        binding.giveAwayToggleSwitch.setOnCheckedChangeListener(null)
        binding.giveAwayToggleSwitch.isChecked = giveAwayToggleViewState.isToggleChecked
        binding.giveAwayToggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onGiveAwayToggled(isChecked)
        }

        binding.giveAwayTitleText.text = resources.getString(R.string.freebie_toggle_title)
        binding.giveAwaySubTitleText.text = resources.getString(R.string.freebie_toggle_subtitle)
    }

    override fun updatePriceLayout(isVisible: Boolean) {
        binding.priceFieldLayout.isVisible = isVisible
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onDestroyView() {
        // The presenter is unbound before the view is torn down so it stops calling into a
        // destroyed binding.
        presenter.unbindView(this)
        super.onDestroyView()
    }

    override fun onEvent(event: SellEvent) {
        when (event) {
            is SellEvent.ScreenView -> {
                // Screen-view events are shared across the sell flow, so this page tracks only
                // those whose class simple name matches its own.
                if (event.screenClass.simpleName == PricesFragment::class.simpleName) {
                    analytics.track(Screen.ScreenView.MarketplaceSellPrices(event.sellProcessId))
                }
            }
            is SellEvent.Validation -> {
                when {
                    // Only validation events with sellPageIndex 5 trigger validation here; any
                    // other index is ignored.
                    event.sellPageIndex == 5 -> presenter.validate()
                }
            }
            else -> Unit
        }
    }

    /**
     * Prepares a price field: a blank field gets the price prefix, input is restricted by the
     * currency and two-decimal filters, and each parsed value is passed to update only while
     * isDirty is true.
     */
    private fun addTextWatcher(view: InputFieldView, update: (Double) -> Unit) {
        with(view.textInputEditText) {
            // The prefix is written before the listener is attached, so it never reaches the
            // presenter.
            if (text.toString().isBlank()) {
                this.setText(getString(R.string.price_prefix))
            }

            // Assigning the array replaces any filters the field already had.
            filters = arrayOf(
                CurrencyFilter(0.0, 99_999_999.0),
                DecimalDigitsInputFilter(2)
            )

            addTextChangedListener(object : CurrencyTextWatcher(this) {
                override fun updateModel(newVal: Double) {
                    if (isDirty) {
                        update(newVal)
                    }
                }
            })
        }
    }

    private fun setPriceError(textField: InputFieldView, @StringRes errorResId: Int) {
        // Focus is cleared before the error text is set and shown.
        textField.clearFocus()

        textField.errorText = getString(errorResId)
        textField.showError()
    }

    override fun setStartPriceError(@StringRes errorResId: Int) {
        setPriceError(binding.startPriceTextInputEditText, errorResId)
    }

    override fun setBuyNowPriceError(@StringRes errorResId: Int) {
        setPriceError(binding.buyNowInputEditText, errorResId)
    }

    override fun clearStartPriceError() {
        binding.startPriceTextInputEditText.errorText = ""
    }

    override fun clearBuyNowPriceError() {
        binding.buyNowInputEditText.errorText = ""
    }

    override fun clearReservePriceError() {
        binding.reservePriceInputEditText.errorText = ""
    }

    override fun setStartPrice(startPrice: String) {
        binding.startPriceTextInputEditText.text = startPrice
    }

    override fun setBuyNowPrice(buyNowPrice: String) {
        binding.buyNowInputEditText.text = buyNowPrice
    }

    override fun setReservePriceHint(reservePriceHint: String) {
        binding.reservePriceInputEditText.placeholderText = reservePriceHint
    }

    override fun setReservePrice(reservePrice: String) {
        binding.reservePriceInputEditText.text = reservePrice
    }

    override fun setReservePriceError(@StringRes messageId: Int) {
        setPriceError(binding.reservePriceInputEditText, messageId)
    }

    override fun setSuccessFeeMessage(message: String?) {
        with(binding.successFeeDisclaimerTextView) {
            // INVISIBLE keeps the disclaimer's space in the layout when there is no message, so
            // the views below do not shift.
            if (message == null) {
                isInvisible = true
            } else {
                isVisible = true
                text = message
            }
        }
    }

    override fun moveToNextPage() {
        // ChipGroup reports View.NO_ID when no chip is checked, and that value is passed to the
        // presenter unchanged.
        val selectedId = binding.startPriceSuggestionsChipGroup.checkedChipId
        presenter.setSuggestedStartPriceSelected(selectedId)
        // The page is reported as validated only after the chosen suggestion has been recorded.
        sellEventHub().publish(SellEvent.SimpleEvent("event_screen_validated"))
    }

    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    /**
     * Stored in the saved-state field so a recreated fragment reuses these suggestions.
     */
    override fun cacheSuggestedPrices(suggestedPrices: SuggestedPrices) {
        this.suggestedPrices = suggestedPrices
    }

    override fun populateSuggestedPrices(suggestedPrices: SuggestedPrices) {
        val rangeText = buildPriceRangeSpannable(suggestedPrices.range)
        binding.startPriceTextInputEditText.suggestionText = rangeText
        // The watcher unchecks chips when the typed start price stops matching them.
        binding.startPriceTextInputEditText.textInputEditText.addTextChangedListener(suggestionsTextWatcher)
        suggestedPrices.prices.forEach { priceString ->
            inflateChip().apply {
                // Each chip passes its own text, the current start price text and its new checked
                // state, so the presenter can decide what to write into the start price field.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    presenter.chipCheckedChanged(
                        buttonView.text.toString(),
                        binding.startPriceTextInputEditText.text.toString(),
                        isChecked
                    )
                }
                text = priceString
            }.run {
                binding.startPriceSuggestionsChipGroup.addView(this)
            }
        }
    }

    // Unchecks the suggestion chips once the typed price matches none of them.
    private val suggestionsTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val checkedChip = binding.startPriceSuggestionsChipGroup.children.filter { chip ->
                (chip as Chip).text == s.toString()
            }
            // Matching compares the whole field text with each chip's text; if no chip has exactly
            // that text, the group is cleared, and any match leaves the current selection as it
            // is.
            if (checkedChip.count() == 0) {
                binding.startPriceSuggestionsChipGroup.clearCheck()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    }

    override fun clearFocusFromStartPrice() {
        binding.startPriceTextInputEditText.clearFocus()
        KeyboardUtil.hideKeyboard(requireActivity(), binding.startPriceTextInputEditText)
    }

    /**
     * Inflated with the chip group as parent for its layout params but not attached;
     * populateSuggestedPrices adds each chip after setting it up.
     */
    private fun inflateChip(): Chip {
        return layoutInflater.inflate(
            R.layout.marketplace_sell_prices_fragment_price_suggestion_chip,
            binding.startPriceSuggestionsChipGroup,
            false
        ) as Chip
    }

    companion object {
        @JvmStatic fun newInstance() = PricesFragment()
    }
}
