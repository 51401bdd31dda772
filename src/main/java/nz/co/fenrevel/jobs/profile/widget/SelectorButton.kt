/*
 * A compound view with a label button that is either in a Default state, showing the default text
 * and colour, or in a Selected state, showing chosen text, the selected colour and a reset image.
 * setSelectedText enters Selected for non-blank text, and resetSelected returns to Default and
 * hides the reset image. Listeners are kept in fields and rebound to the view button on each state
 * change.
 */
package nz.co.fenrevel.jobs.profile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.databinding.ViewSelectorButtonBinding

class SelectorButton : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        super(context, attrs, defStyle) {
        // Passing this as root attaches the inflated views directly to this LinearLayout.
        binding = ViewSelectorButtonBinding.inflate(LayoutInflater.from(context), this)
        // When built from code without attrs, this block is skipped, so resetSrc stays null and no
        // initial resetSelected runs.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SelectorButton,
                0, 0
            )
            defaultText = typedArray.getString(R.styleable.SelectorButton_android_text)
            // A colour whose attribute is absent stays null, so the label keeps its theme colour.
            selectedColour = if (typedArray.hasValue(R.styleable.SelectorButton_selectedColour)) typedArray.getColor(R.styleable.SelectorButton_selectedColour, 0) else null
            notSelectedColour = if (typedArray.hasValue(R.styleable.SelectorButton_android_textColor)) typedArray.getColor(R.styleable.SelectorButton_android_textColor, 0) else null
            // resetSrc becomes 0 if unset; the reset button is still shown, since the layouts set
            // no resetSrc while callers wire a reset listener.
            resetSrc = typedArray.getResourceId(R.styleable.SelectorButton_resetSrc, 0)

            // The TypedArray is recycled only after every attribute has been read from it.
            typedArray.recycle()
            // Keeps the left padding but zeroes top, right and bottom.
            setPadding(paddingLeft, 0, 0, 0)
            resetSelected()
        }
    }

    private val binding: ViewSelectorButtonBinding

    private var state: State = State.Default
    /**
     * Null only without attrs; setSelectedText then never shows the reset button.
     */
    private var resetSrc: Int? = null
    private var defaultText: String? = null
    private var notSelectedColour: Int? = null
    private var selectedColour: Int? = null
    private var onDefaultClickListener: (() -> Unit)? = null
    private var onSelectedClickListener: (() -> Unit)? = null
    private var onResetClickListener: (() -> Unit)? = null

    /**
     * Stores all three listeners but binds only those for the current state; the others are bound
     * later from the fields on a state change.
     */
    fun setListeners(
        onDefaultClickListener: () -> Unit,
        onSelectedClickListener: () -> Unit,
        onResetClickListener: () -> Unit
    ) {
        this.onDefaultClickListener = onDefaultClickListener
        this.onSelectedClickListener = onSelectedClickListener
        this.onResetClickListener = onResetClickListener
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

    /**
     * Null or blank text, such as "  ", counts as clearing the selection.
     */
    fun setSelectedText(buttonText: String?) {
        if (!buttonText.isNullOrBlank()) {
            state = State.Selected
            // If no selected listener is set yet, the view button keeps its previous listener.
            this.onSelectedClickListener?.let { listener ->
                binding.viewButton.setOnClickListener { listener() }
            }
            this.selectedColour?.let {
                binding.viewButton.setTextColor(it)
            }
            binding.viewButton.text = buttonText
            this.resetSrc?.let {
                binding.resetButton.setImageResource(it)
                // The reset lambda reads the field at click time, so a later setListeners is
                // picked up without rebinding.
                binding.resetButton.setOnClickListener {
                    onResetClickListener?.invoke()
                }
                binding.resetButton.visibility = View.VISIBLE
            }
        } else {
            resetSelected()
        }
    }

    fun resetSelected() {
        state = State.Default
        this.onDefaultClickListener?.let { listener ->
            binding.viewButton.setOnClickListener { listener() }
        }
        // Without notSelectedColour the text colour is left unchanged, including any selected
        // colour applied before.
        this.notSelectedColour?.let {
            binding.viewButton.setTextColor(it)
        }
        // defaultText comes from android:text and is null if that attribute was absent.
        binding.viewButton.text = defaultText
        binding.resetButton.visibility = View.GONE
    }

    private enum class State {
        Default,
        Selected
    }
}
