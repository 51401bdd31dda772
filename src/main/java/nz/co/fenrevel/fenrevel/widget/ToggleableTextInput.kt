/*
 * A compound view of a title, a switch and a text input whose layout is visible only while the
 * switch is on. Tapping anywhere on the view toggles the switch. The switch listener focuses the
 * input when the switch turns on, syncs visibility through checked, and then forwards the change
 * to one external listener. Every text event from the inner field is passed on to each watcher
 * added through addTextChangedListener. The text reads as null whenever the switch is off. The
 * title, the hint and the initial checked state can come from XML attributes.
 */
package nz.co.fenrevel.fenrevel.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.Switch

class ToggleableTextInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Only one external listener is kept, so setting a new one replaces the old one.
     */
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * This is a set, so adding the same watcher twice registers it only once.
     */
    private val textWatchers = mutableSetOf<TextWatcher>()

    init {
        // The layout is inflated first because every member below looks up child views by id.
        LayoutInflater.from(context).inflate(R.layout.view_toggleable_text_input, this)

        setOnClickListener {
            findViewById<Switch>(R.id.enabledSwitch).toggle()
        }

        context.theme.obtainStyledAttributes(attrs, R.styleable.ToggleableTextInput, 0, 0).apply {
            title = getString(2)
            hint = getString(1)
            // The initial checked state goes through the setter, so the input visibility matches
            // the switch. This runs before the switch listener is attached below, so no listener
            // is told about it.
            checked = getBoolean(0, false)
        }.recycle()

        // One internal watcher forwards each callback to every watcher in textWatchers, so
        // watchers added later still receive events.
        findViewById<TextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textWatchers.forEach { watcher -> watcher.afterTextChanged(s) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textWatchers.forEach { watcher -> watcher.beforeTextChanged(s, start, count, after) }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textWatchers.forEach { watcher -> watcher.onTextChanged(s, start, before, count) }
            }
        })

        findViewById<Switch>(R.id.enabledSwitch).setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                findViewById<TextInputEditText>(R.id.textInputEditText).requestFocus()
            }
            // The switch already holds this value, so this call mainly shows or hides the input to
            // match it.
            this@ToggleableTextInput.checked = checked
            onCheckedChangeListener?.onCheckedChanged(compoundButton, checked)
        }
    }

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.titleTextView).text
        set(value) {
            findViewById<TextView>(R.id.titleTextView).text = value
        }

    var hint: CharSequence?
        get() = findViewById<TextInputEditText>(R.id.textInputEditText).hint
        set(value) {
            findViewById<TextInputEditText>(R.id.textInputEditText).hint = value
        }

    var imeOptions: Int
        get() = findViewById<TextInputEditText>(R.id.textInputEditText).imeOptions
        set(value) {
            findViewById<TextInputEditText>(R.id.textInputEditText).imeOptions = value
        }

    var text: CharSequence?
        get() = if (checked) findViewById<TextInputEditText>(R.id.textInputEditText).text else null
        set(value) {
            findViewById<TextInputEditText>(R.id.textInputEditText).setText(value)
        }

    var checked: Boolean
        get() = findViewById<Switch>(R.id.enabledSwitch).isChecked
        set(value) {

            // Setting isChecked to a new value from outside fires the switch listener, which
            // focuses the input on true and notifies onCheckedChangeListener.
            if (value) {
                findViewById<SwitchCompat>(R.id.enabledSwitch).isChecked = true
                showInputField()
            } else {
                findViewById<SwitchCompat>(R.id.enabledSwitch).isChecked = false
                hideInputField()
            }
        }

    /**
     * Returns the layout's error as a String, or null when no error is set.
     */
    var error: String?
        get() = findViewById<TextInputLayout>(R.id.textInputLayout).error?.toString()
        set(value) {
            findViewById<TextInputLayout>(R.id.textInputLayout).error = value
        }

    fun setOnCheckedChangedListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.onCheckedChangeListener = listener
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        textWatchers.add(textWatcher)
    }

    /**
     * Puts the cursor after the last character, so for text of length 5 the selection is placed at
     * 5.
     */
    fun moveCursorToEnd() {
        findViewById<TextInputEditText>(R.id.textInputEditText).setSelection(
                findViewById<TextInputEditText>(R.id.textInputEditText).length()
        )
    }

    private fun showInputField() {
        findViewById<TextInputLayout>(R.id.textInputLayout).visibility = View.VISIBLE
    }

    private fun hideInputField() {
        // GONE removes the input from the layout, so it takes no space while the switch is off.
        findViewById<TextInputLayout>(R.id.textInputLayout).visibility = View.GONE
    }
}
