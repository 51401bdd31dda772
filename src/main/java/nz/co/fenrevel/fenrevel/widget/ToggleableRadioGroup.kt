/*
 * Builds its content in the constructor, reads its title from XML, and relays the inner switch's
 * changes through a field, so setOnCheckedChangeListener can swap or clear the listener at any
 * time.
 */
package nz.co.fenrevel.fenrevel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.Switch

/**
 * A titled card with a switch, whose checked changes are reported to the listener set with
 * [setOnCheckedChangeListener].
 */
class ToggleableRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until it is set, and changes made while it is null are dropped.
     */
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        orientation = VERTICAL
        // Inflating with this as root attaches the views, so the findViewById calls below can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.view_toggleable_radio_group, this)

        // recycle must follow reading, and apply returns the array, so recycle runs after
        // setTitle.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ToggleableRadioGroup, 0, 0).apply {
            setTitle(getString(R.styleable.ToggleableRadioGroup_title))
        }.recycle()

        findViewById<Switch>(R.id.enabledSwitch).setOnCheckedChangeListener { compoundButton, checked ->
            onCheckedChangeListener?.onCheckedChanged(compoundButton, checked)
        }
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.titleTextView).text = title
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }
}
