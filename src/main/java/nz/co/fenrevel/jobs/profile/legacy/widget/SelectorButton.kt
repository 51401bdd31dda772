/*
 * Compound view with a labelled button that switches between two states: a default state showing
 * the XML text, and a selected state showing a chosen text with a reset icon beside it. The init
 * block inflates the layout and reads the label, colours and reset icon from attributes.
 * setSelectedText and resetSelected move between the states, and each rebinds the main button to
 * the stored listener for the new state. setListeners stores all three callbacks and wires them
 * for the current state, so it works whether it is called before or after the text is set.
 */
package nz.co.fenrevel.jobs.profile.legacy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.databinding.ViewSelectorButtonBinding

@Instrumented
class SelectorButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSelectorButtonBinding

    private var defaultText: String? = null

    /**
     * Records which callback the main button currently dispatches to, so that setListeners knows
     * what to wire.
     */
    private var state: State = State.Default

    private var onDefaultClickListener: (() -> Unit)? = null
    private var onSelectedClickListener: (() -> Unit)? = null
    private var onResetClickListener: (() -> Unit)? = null

    private var selectedColour: Int? = null
    private var notSelectedColour: Int? = null
    private var resetSrc: Int? = null

    init {
        // The two-argument inflate attaches the layout's views directly to this view.
        binding = ViewSelectorButtonBinding.inflate(LayoutInflater.from(context), this)

        if (attrs != null) {
            val styledAttributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.SelectorButton, 0, 0)
            defaultText = styledAttributes.getString(R.styleable.SelectorButton_android_text)
            // A missing colour attribute leaves the colour null, so the label keeps its theme
            // colour instead of a transparent 0.
            selectedColour = if (styledAttributes.hasValue(R.styleable.SelectorButton_selectedColour)) styledAttributes.getColor(R.styleable.SelectorButton_selectedColour, 0) else null
            notSelectedColour = if (styledAttributes.hasValue(R.styleable.SelectorButton_android_textColor)) styledAttributes.getColor(R.styleable.SelectorButton_android_textColor, 0) else null
            resetSrc = styledAttributes.getResourceId(R.styleable.SelectorButton_resetSrc, 0)
            styledAttributes.recycle()

            // Of the XML padding, only the left side is kept; top, right and bottom are set to
            // zero.
            setPadding(paddingLeft, 0, 0, 0)
            resetSelected()
        }
    }

    fun setListeners(
        onDefaultClickListener: () -> Unit,
        onSelectedClickListener: () -> Unit,
        onResetClickListener: () -> Unit
    ) {
        this.onDefaultClickListener = onDefaultClickListener
        this.onSelectedClickListener = onSelectedClickListener
        this.onResetClickListener = onResetClickListener

        // In Default the reset button is left unwired because resetSelected hides it, and
        // setSelectedText wires it when it is shown.
        when (state) {
            State.Default -> binding.viewButton.setOnClickListener { onDefaultClickListener() }
            State.Selected -> {
                binding.viewButton.setOnClickListener { onSelectedClickListener() }
                binding.resetButton.setOnClickListener { onResetClickListener() }
            }
        }
    }

    fun setOnDefaultClickListener(onDefaultClickListener: () -> Unit) {
        this.onDefaultClickListener = onDefaultClickListener
        binding.viewButton.setOnClickListener { onDefaultClickListener() }
    }

    fun setSelectedText(buttonText: String?) {
        // Whitespace-only text such as "  " counts as no selection and restores the default label.
        if (buttonText == null || buttonText.isBlank()) {
            resetSelected()
        } else {
            state = State.Selected

            // If no selected listener is stored yet, the main button keeps its earlier handler
            // until setListeners rewires it.
            onSelectedClickListener?.let { listener -> binding.viewButton.setOnClickListener { listener() } }
            selectedColour?.let { binding.viewButton.setTextColor(it) }
            binding.viewButton.text = buttonText

            resetSrc?.let {
                binding.resetButton.setImageResource(it)
                // The field is read at click time, so a listener stored later by setListeners
                // still takes effect.
                binding.resetButton.setOnClickListener {
                    onResetClickListener?.invoke()
                }
                binding.resetButton.visibility = View.VISIBLE
            }
        }
    }

    fun resetSelected() {
        state = State.Default

        onDefaultClickListener?.let { listener -> binding.viewButton.setOnClickListener { listener() } }
        notSelectedColour?.let { binding.viewButton.setTextColor(it) }
        binding.viewButton.text = defaultText
        binding.resetButton.visibility = View.GONE
    }

    private enum class State {
        Default, Selected
    }
}
