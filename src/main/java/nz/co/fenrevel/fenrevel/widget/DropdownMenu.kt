/*
 * A compound view of a label, a Spinner and an error text, inflated from view_dropdown_menu into
 * this vertical LinearLayout. The label and the error visibility can come from XML attributes read
 * at construction. Setting error tints the spinner background with the theme's error colour, and
 * setting it back to null restores the primary text colour list. Setting error does not make the
 * error text visible by itself, because errorEnabled alone controls that.
 */
package nz.co.fenrevel.fenrevel.widget

import android.content.Context
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.ViewCompat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.common.util.ColourAttributeUtil

class DropdownMenu @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both colours are resolved from the theme once, at construction.
     */
    private val errorColour = ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError)
    private val normalColour = context.resolveColorStateList(android.R.attr.textColorPrimary)

    var label: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.dropdownLabelTextView).text = value
        }

    var errorEnabled: Boolean = false
        set(value) {
            field = value
            findViewById<TextView>(R.id.dropdownErrorTextView).visibility = if (value) View.VISIBLE else View.GONE
        }

    var error: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.dropdownErrorTextView).text = value
            // Any non-null String counts as an error for the tint, even an empty one, and only
            // null restores the normal tint.
            if (value != null) ViewCompat.setBackgroundTintList(spinner, ColorStateList.valueOf(errorColour)) else ViewCompat.setBackgroundTintList(spinner, normalColour)
        }

    val spinner: Spinner
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        // Inflation must come before the spinner lookup and the attribute setters below, because
        // those find child views by id.
        inflater.inflate(R.layout.view_dropdown_menu, this, true)
        spinner = findViewById(R.id.dropdownInternalSpinner)

        orientation = VERTICAL

        val attributes: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DropdownMenu,
                defStyleAttr, 0
        )

        try {
            // These assignments run the custom setters, so the label text and the error visibility
            // are applied to the child views immediately.
            label = attributes.getString(1)
            errorEnabled = attributes.getBoolean(0, false)
        } finally {
            // recycle() runs in finally, so the TypedArray is released even if reading an
            // attribute throws.
            attributes.recycle()
        }
    }
}
