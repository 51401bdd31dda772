/*
 * Compound view that inflates the generic cell layout into a vertical LinearLayout. It exposes the
 * secondary text, primary text, icon, bottom divider and switch visibility of that layout. XML
 * attributes from the GenericCell styleable seed these properties in init, and each setter updates
 * its child view straight away, so values set later in code replace the XML ones. Clicks go to the
 * inner content layout.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.fenrevel.R

@Instrumented
class BookTestDriveIconCell @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @Instrumented
    enum class DividerType {
        /**
         * The ordinals 0, 1 and 2 are the integers the XML attribute uses via fromInt, so
         * reordering these constants changes what the layouts mean.
         */
        NONE, PARTIAL, FULL;

        fun toInt() = this.ordinal

        companion object {
            /**
             * Indexes by ordinal. An out-of-range value such as 3 throws
             * ArrayIndexOutOfBoundsException.
             */
            fun fromInt(value: Int) = DividerType.values()[value]
        }
    }

    var aboveText: CharSequence?
        get() = findViewById<TextView>(R.id.secondaryTextView).text
        set(text) {
            val secondaryTextView = findViewById<TextView>(R.id.secondaryTextView)
            // Null or empty text hides the view so it takes no space. For example, "" gives GONE
            // and "Date" gives VISIBLE.
            secondaryTextView.visibility = if (text?.isEmpty() == false) VISIBLE else GONE
            secondaryTextView.text = text
        }

    var text: CharSequence?
        get() = findViewById<TextView>(R.id.primaryTextView).text
        set(text) {
            val primaryTextView = findViewById<TextView>(R.id.primaryTextView)
            primaryTextView.visibility = if (text?.isEmpty() == false) VISIBLE else GONE
            primaryTextView.text = text
        }

    /**
     * The backing field keeps the last id so the getter can return it; the setter also pushes it
     * to the ImageView.
     */
    var imageResId: Int = 0
        set(value) {
            field = value
            setImageResource(value)
        }

    var bottomDivider: DividerType = DividerType.NONE
        set(value) {
            field = value
            findViewById<View>(R.id.bottomDividerView).setDividerType(value)
        }

    init {
        orientation = VERTICAL
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.cell_generic, this)

        // GenericCell attributes are read by index
        context.theme.obtainStyledAttributes(attrs, R.styleable.GenericCell, 0, 0).apply {
            // These assignments run through the property setters, which look up child views, so
            // the inflate call above must come first.
            aboveText = getString(0)
            text = getString(6)
            // If the attribute is absent, the current value NONE is the default, which hides the
            // divider.
            bottomDivider = DividerType.fromInt(getInt(3, bottomDivider.toInt()))
            imageResId = getResourceId(5, 0)
            val shouldSwitchBeDisplayed = getBoolean(2, false)
            findViewById<View>(R.id.switchView).visibility = if (shouldSwitchBeDisplayed) VISIBLE else GONE
            // The TypedArray is released here and must not be read after this.
            recycle()
        }
    }

    private fun setImageResource(resId: Int) {
        val iconImageView = findViewById<ImageView>(R.id.iconImageView)
        iconImageView.setImageResource(resId)
        // Tinting runs after the drawable is set so that it applies to the new image.
        TintUtil.tintIcon(iconImageView)
    }

    private fun View.setDividerType(dividerType: DividerType) {
        // PARTIAL indents the divider to the second keyline, and FULL indents it to the first
        // keyline.
        when (dividerType) {
            DividerType.NONE -> visibility = View.GONE
            DividerType.PARTIAL -> {
                visibility = View.VISIBLE
                (layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    this@BookTestDriveIconCell.resources.getDimensionPixelSize(R.dimen.second_keyline)
                // Reassigning layoutParams makes the view request a new layout, so the changed
                // margin takes effect.
                layoutParams = layoutParams
            }
            DividerType.FULL -> {
                visibility = View.VISIBLE
                (layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    this@BookTestDriveIconCell.resources.getDimensionPixelSize(R.dimen.first_keyline)
                layoutParams = layoutParams
            }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A listener set on the cell is attached to the content layout, not to the cell view
        // itself.
        findViewById<ConstraintLayout>(R.id.contentLayout).setOnClickListener(l)
    }
}
