/*
 * A vertical LinearLayout cell that inflates its own row layout and reads its text, divider style
 * and icon from GenericCell XML attributes. Its text, count and description properties hide their
 * TextView whenever the value is null or empty. Clicks are routed to the inner content layout
 * rather than the cell itself.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.fenrevel.R

class MyFenreVelCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Lets XML inflation use the two-argument constructor, with a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The setter applies the divider immediately, so it may only be assigned after the layout is
     * inflated, as the init block does.
     */
    private var bottomDivider: DividerType = DividerType.NONE
        set(value) {
            field = value
            setDividerType(findViewById(R.id.bottomDividerView), value)
        }

    init {
        orientation = VERTICAL
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this cell as root makes the row views its children; every findViewById in
        // this class depends on that.
        inflater.inflate(R.layout.my_trade_me_activities_item, this)

        // Extract attributes from context, this is done after inflating the view
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.GenericCell, 0, 0)
            .run {
                // When the attribute is missing, getInt falls back to the current divider's
                // ordinal, so the divider stays NONE. recycle must come last, because the typed
                // array cannot be used after it.
                text = getString(6)
                bottomDivider = DividerType.fromInt(
                    getInt(3, bottomDivider.toInt())
                )
                setImageResource(getResourceId(5, 0))
                recycle()
            }
    }

    var text: CharSequence?
        get() = findViewById<TextView>(R.id.primaryTextView).text
        set(value) {
            findViewById<TextView>(R.id.primaryTextView).apply {
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = value
            }
        }

    var countText: CharSequence?
        get() = findViewById<TextView>(R.id.countTextView).text
        set(value) {
            findViewById<TextView>(R.id.countTextView).apply {
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = value
            }
        }

    var descriptionText: CharSequence?
        get() = findViewById<TextView>(R.id.descriptionTextView).text
        set(value) {
            findViewById<TextView>(R.id.descriptionTextView).apply {
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = value
            }
        }

    private fun setImageResource(resId: Int) {
        findViewById<ImageView>(R.id.iconImageView).apply {
            setImageResource(resId)
            TintUtil.tintIcon(this)
        }
    }
    
    enum class DividerType {
        NONE, PARTIAL, FULL;

        fun toInt(): Int = ordinal

        companion object {
            /**
             * Indexes values() directly: 0 gives NONE, 1 PARTIAL and 2 FULL, while any other value
             * throws ArrayIndexOutOfBoundsException.
             */
            fun fromInt(value: Int): DividerType =
                values()[value]
        }
    }

    private fun setDividerType(divider: View, dividerType: DividerType) = when (dividerType) {
        DividerType.NONE -> {
            divider.visibility = GONE
        }
        DividerType.PARTIAL -> {
            divider.visibility = VISIBLE
            (divider.layoutParams as MarginLayoutParams)
                .apply {
                    leftMargin = resources.getDimensionPixelSize(R.dimen.second_keyline)
                }
            // Reassigning layoutParams to itself requests a new layout, so the changed margin
            // takes effect.
            divider.layoutParams = divider.layoutParams
        }
        DividerType.FULL -> {
            divider.visibility = VISIBLE
            (divider.layoutParams as MarginLayoutParams)
                .apply {
                    leftMargin = resources.getDimensionPixelSize(R.dimen.first_keyline)
                }
            divider.layoutParams = divider.layoutParams
        }
    }

    /**
     * Listeners set on the cell, as the fragment does, attach to contentLayout instead of the cell
     * itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<View>(R.id.contentLayout).setOnClickListener(l)
    }
}
