/*
 * Renders one bundle card in an Epoxy list, showing its price, title, markdown highlights and
 * description, an optional recommended flag and a radio button, plus a background-check switch and
 * a subtitle field only while the bundle is selected. The owner sets the public properties before
 * bind, which pushes them into the holder's views and wires click, switch and text callbacks back
 * to the owner. The Holder owns the animated border drawable and a TextWatcher, added in bindView,
 * that forwards edits through its replaceable onTextChanged lambda, which unbind clears so a
 * recycled view stops reporting to this model.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation

import android.app.Activity
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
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
 * Epoxy model for a selectable bundle, with optional background check and subtitle options.
 */
abstract class BundleEpoxyModel : EpoxyModelWithHolder<BundleEpoxyModel.Holder>() {

    /**
     * Checked for BACKGROUND_CHECK to decide whether the background-check switch is shown.
     */
    lateinit var availableFeatures: List<PrimitiveFeature>
    /**
     * Checked for SUBTITLE to decide whether the subtitle field is shown.
     */
    lateinit var includedFeatures: List<PrimitiveFeature>
    /**
     * Its backgroundCheck fee is rounded to a whole number for the switch title, so 29.5 shows as
     * 30.
     */
    lateinit var featurePrices: ListingFeatureFees
    lateinit var onBackgroundCheckChanged: (Boolean) -> Unit
    lateinit var onBundleSelected: () -> Unit
    lateinit var onSubtitleUpdated: (String) -> Unit

    @JvmField
    var isSelected = false
    @JvmField
    var isEnabled = false

    @JvmField
    var subtitleHint: Int = 0
    /**
     * When null, the edit text keeps whatever text it already has and only its hint is set.
     */
    var subtitle: String? = null
    /**
     * Applied as a LengthFilter, so typed or set text longer than this is cut to this many
     * characters.
     */
    var subtitleMaxLength: Int = 0

    lateinit var title: String
    lateinit var description: String
    lateinit var highlights: String
    var recommended = false
    var price = 0.0

    /**
     * Initial state pushed into the switch on every bind.
     */
    var backgroundCheckSelected = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.bundlePriceTextView).setText(CurrencyFormatter.format(price))
        itemView.findViewById<TextView>(R.id.bundleNameTextView).setText(title)
        Markwon.setMarkdown(itemView.findViewById<TextView>(R.id.bundleSubtitleTextView), highlights)
        disableTouchInput(itemView.findViewById(R.id.bundleSubtitleTextView))

        Markwon.setMarkdown(itemView.findViewById<TextView>(R.id.bundleDescriptionTextView), description)
        disableTouchInput(itemView.findViewById(R.id.bundleDescriptionTextView))

        if (recommended) {
            itemView.findViewById<TextView>(R.id.recommendedFlagTextView).setText(
                itemView.context.getString(R.string.car_sell_bundles_recommended_flag)
            )
            itemView.findViewById<Group>(R.id.recommendedFlag).visibility = View.VISIBLE
        } else {
            itemView.findViewById<Group>(R.id.recommendedFlag).visibility = View.GONE
        }

        val bundleSelectionRadioButton = itemView.findViewById<RadioButton>(R.id.bundleSelectionRadioButton)
        bundleSelectionRadioButton.isChecked = isSelected
        // Only acts when the radio is still unchecked, so tapping an already selected bundle
        // neither calls onBundleSelected again nor changes the border.
        holder.itemView.setOnClickListener {
            KeyboardUtil.hideKeyboard(bundleSelectionRadioButton.context as Activity)

            if (!bundleSelectionRadioButton.isChecked) {
                bundleSelectionRadioButton.isChecked = !bundleSelectionRadioButton.isChecked
                onBundleSelected()
                holder.setBackgroundSelected(bundleSelectionRadioButton.isChecked)
            }
        }

        val backgroundCheckVisible = backgroundCheckVisible
        itemView.findViewById<View>(R.id.backgroundCheckSelectionView).visibility =
            if (backgroundCheckVisible) View.VISIBLE else View.GONE
        if (backgroundCheckVisible) {
            itemView.findViewById<View>(R.id.backgroundCheckSelectionView).apply {
                visibility = View.VISIBLE
                findViewById<TextView>(R.id.backgroundCheckTitle).text = context.getString(
                    R.string.car_sell_add_background_check,
                    featurePrices.backgroundCheck.roundToInt()
                )
                // The listener is attached before the stored state is applied at the next line.
                findViewById<Switch>(R.id.switchCompat).setOnCheckedChangeListener { _, isChecked ->
                    onBackgroundCheckChanged.invoke(isChecked)
                }
                findViewById<Switch>(R.id.switchCompat).isChecked = backgroundCheckSelected
                // Tapping anywhere on the background-check row toggles the switch, which then
                // reports through the listener above.
                setOnClickListener { findViewById<Switch>(R.id.switchCompat).toggle() }
            }
        }

        val subtitleVisible = subtitleVisible
        itemView.findViewById<View>(R.id.subtitleSelectionView).visibility =
            if (subtitleVisible) View.VISIBLE else View.GONE
        if (subtitleVisible) {
            itemView.findViewById<View>(R.id.subtitleSelectionView).apply {
                findViewById<TextView>(R.id.subtitleSelectionTitle).text =
                    context.getString(R.string.car_sell_add_free_subtitle)
                visibility = View.VISIBLE

                // The text is rewritten only when it differs from what the field holds, so a bind
                // after the user's own edit leaves the cursor where it is.
                subtitle?.let {
                    with(findViewById<TextInputEditText>(R.id.subtitleSelectionEditText)) {
                        inputType = InputType.TYPE_CLASS_TEXT
                        filters = arrayOf(InputFilter.LengthFilter(subtitleMaxLength))
                        if (it != text.toString()) {
                            // Cleared before setText so the watcher does not echo the model's own
                            // value back through onSubtitleUpdated.
                            holder.onTextChanged = null
                            setText(it)
                            // Moves the cursor to the end; for subtitle "Low km" replacing "Low
                            // k", the selection becomes 6.
                            setSelection(text.toString().length)
                        }
                    }
                }
                findViewById<TextInputEditText>(R.id.subtitleSelectionEditText).setHint(subtitleHint)
                // Reinstalled after any programmatic setText, so only later edits reach
                // onSubtitleUpdated.
                holder.onTextChanged = { text -> onSubtitleUpdated(text) }
            }
        }
        // Syncs the border with isSelected; the holder ignores the call when the state is
        // unchanged.
        holder.setBackgroundSelected(isSelected)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Detaches the callback so edits in a recycled view do not reach this model.
        holder.onTextChanged = null
    }

    /**
     * Both visibility rules require the bundle to be selected, so an unselected card hides both
     * option rows.
     */
    private val backgroundCheckVisible: Boolean
        get() = isSelected && availableFeatures.contains(PrimitiveFeature.BACKGROUND_CHECK)

    private val subtitleVisible: Boolean
        get() = isSelected && includedFeatures.contains(PrimitiveFeature.SUBTITLE)

    class Holder : BaseEpoxyHolder() {

        private lateinit var borderTransitionDrawable: TransitionDrawable
        private var backgroundSelected = false

        var onTextChanged: ((String) -> Unit)? = null

        // Creates the border drawable and attaches the watcher once per holder, not on each bind.
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            val drawable = itemView.createBorderTransitionDrawable()
            borderTransitionDrawable = drawable
            ViewCompat.setBackground(itemView, drawable)
            itemView.findViewById<TextInputEditText>(R.id.subtitleSelectionEditText)
                .addTextChangedListener(watcher)
        }

        // Compares with the last applied state so repeated binds do not restart or reset the
        // animation.
        fun setBackgroundSelected(selected: Boolean) {
            if (selected != backgroundSelected) {
                if (selected) {
                    // Animates to the selected border over 250 ms.
                    borderTransitionDrawable.startTransition(250)
                } else {
                    // Snaps back to the unselected border without animating.
                    borderTransitionDrawable.resetTransition()
                }
                backgroundSelected = selected
            }
        }

        // Only afterTextChanged is used; it passes the whole current text, not the changed range.
        private var watcher: TextWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                onTextChanged?.invoke(s.toString())
            }
        }
    }
}

/**
 * Keeps markdown text views from reacting to touches.
 */
private fun disableTouchInput(view: TextView) {
    view.isClickable = false
    view.isLongClickable = false
    // Context-click flags exist only from API 23 (M), so older versions skip this setter.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        view.isContextClickable = false
    }
    // Disabling the view also stops it from receiving touch events.
    view.isEnabled = false
}
