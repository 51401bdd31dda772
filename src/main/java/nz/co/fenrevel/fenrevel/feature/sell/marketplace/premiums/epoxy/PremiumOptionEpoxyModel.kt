/*
 * Binds one premium option row: a card with a radio button, title, description, price, an optional
 * struck-through original price, a "good for 2 relists" block with a switch, and an error text.
 * bind pushes every attribute into views found through the file's View extension accessors. Taps
 * and switch changes go back to the caller through onSelection and onGoodFor2RelistsSelection,
 * keyed by promotionId. The model never changes its own fields, so the caller must supply new
 * isChecked or hasGoodFor2Relists values for the row to show a new state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Spannable
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_premium_option)
abstract class PremiumOptionEpoxyModel : EpoxyModelWithHolder<PremiumOptionEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: Spannable

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    lateinit var price: String

    /**
     * Called with this row's promotionId when the card or radio button is tapped; set only while
     * isSelectable is true.
     */
    @EpoxyAttribute
    lateinit var onSelection: (Int) -> Unit

    /**
     * Receives the promotionId and the switch's new checked state.
     */
    @EpoxyAttribute
    lateinit var onGoodFor2RelistsSelection: (Int, Boolean) -> Unit

    @EpoxyAttribute
    lateinit var goodFor2RelistsPrice: String

    /**
     * Shows or hides the whole relists block; relistsToggleVisible governs only the switch, and
     * only on a checked row.
     */
    @EpoxyAttribute
    var goodFor2RelistsVisible: Boolean = false

    /**
     * Applied to the switch only when the row is checked.
     */
    @EpoxyAttribute
    var hasGoodFor2Relists: Boolean = false

    @EpoxyAttribute
    var isChecked: Boolean = false

    /**
     * Drives the click listeners, the radio button's enabled state, the border choice and the card
     * alpha.
     */
    @EpoxyAttribute
    var isSelectable: Boolean = false

    @EpoxyAttribute
    var descriptionEnabled: Boolean = false

    @EpoxyAttribute
    var titleTextEnabled: Boolean = false

    @EpoxyAttribute
    var priceTextEnabled: Boolean = false

    @EpoxyAttribute
    var promotionId: Int = 0

    /**
     * Must be set before bind; an empty string leaves errorTextView untouched.
     */
    @EpoxyAttribute
    lateinit var errorDescription: String

    @EpoxyAttribute
    var relistsToggleVisible: Boolean = true
    /**
     * An empty value hides the original-price view.
     */
    @EpoxyAttribute
    var originalPrice: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            if (isChecked) {
                goodFor2RelistsSwitch.isVisible = relistsToggleVisible
                // CompoundButton.setChecked fires any attached listener, so the listener from an
                // earlier bind is cleared first. Otherwise restoring hasGoodFor2Relists would
                // report a change the user never made.
                goodFor2RelistsSwitch.setOnCheckedChangeListener(null)
                goodFor2RelistsSwitch.isChecked = hasGoodFor2Relists
            }

            if (isSelectable) {
                premiumCard.setOnClickListener { onSelection(promotionId) }
                marketplacePremiumOptionRadioButton.setOnClickListener { onSelection(promotionId) }
                if (isChecked) {
                    // The lambda's isChecked shadows the model field and is the switch's new
                    // state, not the row's selection.
                    goodFor2RelistsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                        onGoodFor2RelistsSelection(
                            promotionId,
                            isChecked
                        )
                    }
                }
            } else {
                premiumCard.setOnClickListener(null)
            }

            marketplacePremiumOptionDescriptionTextView.text = description
            marketplacePremiumOptionTitleTextView.text = title
            marketplacePremiumOptionPriceTextView.text = price
            // A ColorStateList uses the first state set that matches. An unchecked button
            // therefore gets radio_button_normal and a checked one gets colorPrimary, so the entry
            // order matters.
            val colorStateList = ColorStateList(
                arrayOf<IntArray>(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.radio_button_normal,
                        null
                    ),
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorPrimary,
                        null
                    ),
                    ResourcesCompat.getColor(
                        resources,
                        R.color.radio_button_normal,
                        null
                    )
                )
            )
            marketplacePremiumOptionRadioButton.buttonTintList = colorStateList
            marketplacePremiumOptionRadioButton.isChecked = isChecked

            // The text views get their own enabled flags, so their styling can differ from whether
            // the option can be picked.
            marketplacePremiumOptionRadioButton.isEnabled = isSelectable
            marketplacePremiumOptionDescriptionTextView.isEnabled = descriptionEnabled
            marketplacePremiumOptionPriceTextView.isEnabled = priceTextEnabled
            marketplacePremiumOptionTitleTextView.isEnabled = titleTextEnabled

            goodFor2RelistsView.isVisible = goodFor2RelistsVisible
            goodFor2RelistsPriceTextView.text = goodFor2RelistsPrice
            // The strike-through flag is OR-ed in and never removed; an empty originalPrice hides
            // the view, so a recycled view does not keep an earlier bind's price.
            if (originalPrice.isNotEmpty()) {
                marketplacePremiumOriginalPriceTextView.text = originalPrice
                marketplacePremiumOriginalPriceTextView.isVisible = true
                marketplacePremiumOriginalPriceTextView.paintFlags = marketplacePremiumOriginalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                marketplacePremiumOriginalPriceTextView.isVisible = false
            }

            if (errorDescription.isNotEmpty()) {
                errorTextView.isVisible = true
                errorTextView.text = errorDescription
            }
            premiumCard.background =
                ResourcesCompat.getDrawable(
                    resources,
                    when {
                        isChecked -> R.drawable.primary_alias_border
                        isSelectable -> R.drawable.light_grey_border
                        else -> R.drawable.light_grey_border_disabled
                    },
                    null
                )
            premiumCard.alpha = if (isSelectable) 1f else 0.5f
        }
    }

    class Holder : BaseEpoxyHolder()
}

// View accessors of layout item_premium_option (formerly synthetic view properties)
private val android.view.View.goodFor2RelistsSwitch: android.widget.CompoundButton get() = findViewById(R.id.goodFor2RelistsSwitch)
/**
 * Each accessor runs a new findViewById on the row's root view on every access, and bind reads
 * several of them more than once.
 */
private val android.view.View.premiumCard: android.view.View get() = findViewById(R.id.premiumCard)
private val android.view.View.marketplacePremiumOptionRadioButton: android.widget.RadioButton get() = findViewById(R.id.marketplacePremiumOptionRadioButton)
private val android.view.View.marketplacePremiumOptionDescriptionTextView: android.widget.TextView get() = findViewById(R.id.marketplacePremiumOptionDescriptionTextView)
private val android.view.View.marketplacePremiumOptionTitleTextView: android.widget.TextView get() = findViewById(R.id.marketplacePremiumOptionTitleTextView)
private val android.view.View.marketplacePremiumOptionPriceTextView: android.widget.TextView get() = findViewById(R.id.marketplacePremiumOptionPriceTextView)
private val android.view.View.goodFor2RelistsView: android.view.View get() = findViewById(R.id.goodFor2RelistsView)
private val android.view.View.goodFor2RelistsPriceTextView: android.widget.TextView get() = findViewById(R.id.goodFor2RelistsPriceTextView)
private val android.view.View.marketplacePremiumOriginalPriceTextView: android.widget.TextView get() = findViewById(R.id.marketplacePremiumOriginalPriceTextView)
private val android.view.View.errorTextView: android.widget.TextView get() = findViewById(R.id.errorTextView)
