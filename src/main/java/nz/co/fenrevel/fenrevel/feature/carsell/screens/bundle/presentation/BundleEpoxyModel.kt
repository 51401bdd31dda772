/*
 * Renders one selectable bundle card in an Epoxy list, showing the price or a free label, the
 * name, markdown highlights and description, and an optional recommended flag. When the bundle is
 * selected, it also shows a background-check switch and a subtitle field, each shown only if its
 * feature is in the matching list. State comes in through the model's properties before bind, and
 * user actions go out through the onBundleSelected, onBackgroundCheckChanged and onSubtitleUpdated
 * lambdas. The Holder attaches one TextWatcher to the subtitle field when it binds its view and
 * forwards edits through its replaceable onTextChanged. That callback is set by bind and cleared
 * by unbind, and the Holder also animates the border when the selection changes.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation

import android.app.Activity
import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputEditText
import kotlin.math.roundToInt
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.createBorderTransitionDrawable
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature
import nz.norbenex.Switch
import ru.noties.markwon.Markwon

/**
 * title, highlights, description and onBundleSelected are read on every bind, so they must be set
 * first. The feature lists, featurePrices and their callbacks are read only when isSelected is
 * true.
 */
abstract class BundleEpoxyModel : EpoxyModelWithHolder<BundleEpoxyModel.Holder>() {

    @JvmField
    var isSelected: Boolean = false
    @JvmField
    var isEnabled: Boolean = false

    lateinit var featurePrices: ListingFeatureFees
    lateinit var title: String
    /**
     * Compared exactly against 0.0: only a zero price shows the free text, and anything else goes
     * through CurrencyFormatter.
     */
    var price: Double = 0.0
    lateinit var highlights: String
    lateinit var description: String

    /**
     * Pushed into the switch on every bind, while the switch reports changes only through
     * onBackgroundCheckChanged, so the caller must feed the new value back here.
     */
    var backgroundCheckSelected = false
    lateinit var onBackgroundCheckChanged: (Boolean) -> Unit

    var recommended: Boolean = false

    lateinit var availableFeatures: List<PrimitiveFeature>
    lateinit var includedFeatures: List<PrimitiveFeature>
    lateinit var onSubtitleUpdated: (String) -> Unit

    /**
     * When null, the edit text is left as it is and onSubtitleUpdated is not called during bind.
     */
    var subtitle: String? = null
    @JvmField
    @StringRes
    var subtitleHint: Int = 0
    /**
     * Used as an InputFilter.LengthFilter limit, so a value of 0 allows no characters to be typed.
     */
    var subtitleMaxLength = 0

    lateinit var onBundleSelected: () -> Unit

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Keeps a recycled view's text edits from reaching this model's onSubtitleUpdated.
        holder.onTextChanged = null
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.apply {

            findViewById<TextView>(R.id.bundlePriceTextView).text =
                if (price == 0.0) context.getString(R.string.car_sell_bundles_free_text) else CurrencyFormatter.format(price)

            findViewById<TextView>(R.id.bundleNameTextView).text = title

            // Set non-selected visibilities
            findViewById<View>(R.id.backgroundCheckSelectionView).isVisible = false
            findViewById<View>(R.id.subtitleSelectionView).isVisible = false

            Markwon.setMarkdown(findViewById<TextView>(R.id.bundleSubtitleTextView), highlights)
            // Touch is turned off after the markdown is set, so taps fall through to the card's
            // click listener instead of the text.
            findViewById<TextView>(R.id.bundleSubtitleTextView).disableTouchInput()

            Markwon.setMarkdown(findViewById<TextView>(R.id.bundleDescriptionTextView), description)
            findViewById<TextView>(R.id.bundleDescriptionTextView).disableTouchInput()

            if (recommended) {
                findViewById<TextView>(R.id.recommendedFlagTextView).text =
                    context.getString(R.string.car_sell_bundles_recommended_flag)
                findViewById<Group>(R.id.recommendedFlag).visibility = View.VISIBLE
            } else {
                findViewById<Group>(R.id.recommendedFlag).visibility = View.GONE
            }

            // Optional rows appear only on the selected card, and only for features found in the
            // given lists.
            if (isSelected) {
                availableFeatures.forEach { feature ->
                    if (feature == PrimitiveFeature.BACKGROUND_CHECK) {
                        findViewById<View>(R.id.backgroundCheckSelectionView).apply {
                            isVisible = true
                            findViewById<TextView>(R.id.backgroundCheckTitle).text =
                                context.getString(
                                    R.string.car_sell_add_background_check,
                                    featurePrices.backgroundCheck.roundToInt()
                                )
                            findViewById<Switch>(R.id.switchCompat)
                                .setOnCheckedChangeListener { _, isChecked ->
                                    onBackgroundCheckChanged(isChecked)
                                }
                            findViewById<Switch>(R.id.switchCompat)
                                .isChecked = backgroundCheckSelected
                            // Tapping anywhere on the row toggles the same switch.
                            setOnClickListener {
                                findViewById<Switch>(R.id.switchCompat).toggle()
                            }
                        }
                    }
                }
                includedFeatures.forEach { feature ->
                    if (feature == PrimitiveFeature.SUBTITLE) {
                        findViewById<View>(R.id.subtitleSelectionView).apply {
                            findViewById<TextView>(R.id.subtitleSelectionTitle).text =
                                context.getString(R.string.car_sell_add_free_subtitle)
                            isVisible = true
                            subtitle?.let {
                                findViewById<TextInputEditText>(R.id.subtitleSelectionEditText).apply {
                                    inputType = InputType.TYPE_CLASS_TEXT
                                    filters = arrayOf(InputFilter.LengthFilter(subtitleMaxLength))
                                    // The text is rewritten only when it differs, so the cursor is
                                    // not moved while the user types. The watcher's callback is
                                    // nulled first so this text set in code is not echoed back.
                                    if (it != this.text.toString()) {
                                        holder.onTextChanged = null
                                        setText(it)
                                        // Puts the cursor at the end of the restored text.
                                        setSelection(this.text.toString().length)
                                    }
                                }
                                // Reports the model's value directly, because the watcher was
                                // muted while it was set.
                                onSubtitleUpdated(it)
                            }
                            findViewById<TextInputEditText>(R.id.subtitleSelectionEditText).setHint(
                                subtitleHint
                            )
                            // Installed last, so only edits made after this bind reach
                            // onSubtitleUpdated.
                            holder.onTextChanged = { text ->
                                onSubtitleUpdated(text)
                            }
                        }
                    }
                }
            }

            // Set up radio button
            val radioButton = findViewById<RadioButton>(R.id.bundleSelectionRadioButton)
            radioButton.isChecked = isSelected

            holder.itemView.setOnClickListener {
                // Hide the keyboard when a bundle is tapped
                KeyboardUtil.hideKeyboard(
                    radioButton.context as Activity
                )
                // A tap on a card that is already checked only hides the keyboard. Otherwise the
                // radio button is set to checked, the selection is reported, and the border
                // animates at once without waiting for a rebind.
                if (!radioButton.isChecked) {
                    radioButton.isChecked = !radioButton.isChecked
                    onBundleSelected()
                    holder.setBackgroundSelected(radioButton.isChecked)
                }
            }
        }
        // Syncs the border with the model; setBackgroundSelected does nothing if the state is
        // unchanged.
        holder.setBackgroundSelected(isSelected)
    }

    class Holder : BaseEpoxyHolder() {
        /**
         * Created once per holder, it always forwards to whatever onTextChanged holds at that
         * moment, so it never needs to be re-added.
         */
        private val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                onTextChanged?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }

        /**
         * Remembers the last state, so the transition runs only on a real change.
         */
        private var backgroundSelected = false
        var onTextChanged: ((String) -> Unit)? = null
        private lateinit var borderTransitionDrawable: TransitionDrawable

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            borderTransitionDrawable = itemView.createBorderTransitionDrawable()
            ViewCompat.setBackground(itemView, borderTransitionDrawable)

            itemView.findViewById<TextInputEditText>(R.id.subtitleSelectionEditText)
                .addTextChangedListener(watcher)
        }

        fun setBackgroundSelected(value: Boolean) {
            if (value != backgroundSelected) {
                if (value) {
                    // Animates to the selected border over 250 ms, while resetTransition snaps
                    // back with no animation.
                    borderTransitionDrawable.startTransition(250)
                } else {
                    borderTransitionDrawable.resetTransition()
                }
                backgroundSelected = value
            }
        }
    }
}
