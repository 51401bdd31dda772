/*
 * Builds a vertical list row by inflating its child views through the binding, then reading styled
 * XML attributes in init to fill the texts, dividers, leading and trailing icons and the switch.
 * Each text property reads and writes its TextView directly and hides that view when the value is
 * null or empty. The two divider properties keep their own state, and their setters apply
 * visibility and left margin. Only the divider values are saved and restored, as ordinals, through
 * SavedState. showError and hideError swap the content and error layouts, and setEnabled dims
 * every child.
 */
package nz.norbenex

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.databinding.ListItemBinding
import nz.norbenex.util.TintUtil
import nz.norbenex.util.convertDpToPixel

/**
 * List row inflated from [ListItemBinding] with optional above, main and below text, a leading
 * icon, a trailing icon, a switch, an error state and configurable top and bottom dividers.
 */

@Instrumented
class ListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent attaches the layout to the row. It is declared before init
     * so that the init block can already use the binding.
     */
    val binding = ListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter reapplies the divider on every assignment, including the ones made from init and
     * from onRestoreInstanceState.
     */
    var topDivider = DividerType.NONE
        set(value) {
            field = value
            setDividerType(findViewById(R.id.topDividerView), value)
        }

    var bottomDivider = DividerType.NONE
        set(value) {
            field = value
            setDividerType(findViewById(R.id.bottomDividerView), value)
        }

    init {
        orientation = VERTICAL
        (context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.nz_norbenex_ListItem,
            0,
            0
        )).apply {
            // getString returns null when the attribute is absent, so the matching TextView starts
            // hidden.
            text = getString(R.styleable.nz_norbenex_ListItem_text)
            aboveText = getString(R.styleable.nz_norbenex_ListItem_aboveText)
            belowText = getString(R.styleable.nz_norbenex_ListItem_belowText)
            errorText = getString(R.styleable.nz_norbenex_ListItem_listItemErrorText)

            // fromInt indexes the enum by ordinal, so an XML value of 2 becomes FULL. Any value
            // outside 0..3 throws ArrayIndexOutOfBoundsException.
            topDivider = DividerType.fromInt(
                getInt(
                    R.styleable.nz_norbenex_ListItem_topDivider,
                    DividerType.NONE.toInt()
                )
            )
            bottomDivider = DividerType.fromInt(
                getInt(
                    R.styleable.nz_norbenex_ListItem_bottomDivider,
                    DividerType.NONE.toInt()
                )
            )

            // Defaults are visible, resource id 0, and tinting on.
            setImageAttributes(
                binding.iconImageView,
                getInt(R.styleable.nz_norbenex_ListItem_iconVisibility, View.VISIBLE),
                getResourceId(R.styleable.nz_norbenex_ListItem_iconSrc, 0),
                getBoolean(R.styleable.nz_norbenex_ListItem_iconShouldTint, true)
            )

            with(binding.rightIconImageView) {
                // The drawable is null when the attribute is unset. Inside apply, visibility and
                // setImageDrawable resolve to the ImageView, so the icon is only shown when a
                // drawable is given.
                getDrawable(R.styleable.nz_norbenex_ListItem_rightIconDrawable)?.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(this)
                }
                // The same value sets width and height, so the icon is square. It defaults to 25dp
                // converted to pixels.
                val size =
                    getDimensionPixelSize(
                        R.styleable.nz_norbenex_ListItem_rightDrawableSize,
                        resources.convertDpToPixel(25f).toInt()
                    )
                layoutParams.height = size
                layoutParams.width = size
            }

            val displaySwitch =
                getBoolean(R.styleable.nz_norbenex_ListItem_displaySwitch, false)
            findViewById<View>(R.id.switchView).apply {
                visibility = if (displaySwitch) View.VISIBLE else View.GONE
            }

            // The TypedArray must not be read after recycle, so every attribute is read above this
            // line.
            recycle()
        }
    }


    /**
     * The getter returns whatever the TextView currently holds, so it reads back text set from XML
     * or code.
     */
    var aboveText: CharSequence?
        get() = findViewById<TextView>(R.id.secondaryTextView).text
        set(text) = findViewById<TextView>(R.id.secondaryTextView).let {
            it.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = text
        }

    var text: CharSequence?
        get() = findViewById<TextView>(R.id.primaryTextView).text
        set(value) {
            val textView = findViewById<TextView>(R.id.primaryTextView)
            textView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            textView.text = value
        }

    var belowText: CharSequence?
        get() = findViewById<TextView>(R.id.tertiaryTextView).text
        set(text) = findViewById<TextView>(R.id.tertiaryTextView).let {
            it.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = text
        }

    var errorText: CharSequence?
        get() = findViewById<TextView>(R.id.errorTextView).text
        set(text) = findViewById<TextView>(R.id.errorTextView).let {
            it.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = text
        }

    /**
     * The visibility value is one of the View constants. The image is loaded only when the result
     * is VISIBLE, so INVISIBLE or GONE icons skip loading and tinting.
     */
    private fun setImageAttributes(
        view: ImageView,
        visibility: Int,
        resId: Int,
        shouldTint: Boolean
    ) {
        view.visibility = visibility
        if (view.visibility == View.VISIBLE) {
            setImageResource(binding.iconImageView, resId, shouldTint)
        }
    }

    private fun setImageResource(view: ImageView, resId: Int, shouldTint: Boolean) {
        view.setImageResource(resId)
        if (shouldTint) {
            TintUtil.tintIcon(view)
        }
    }

    /**
     * Ordinal order is the contract for both the XML integer attributes and the parcel format.
     * Reordering the constants changes what stored values mean.
     */
    @Instrumented
    enum class DividerType() {
        NONE,
        PARTIAL,
        FULL,
        ALMOST_FULL;

        fun toInt(): Int {
            return ordinal
        }

        companion object {
            fun fromInt(value: Int) = values()[value]
        }
    }

    /**
     * PARTIAL indents the divider to second_keyline, ALMOST_FULL to first_keyline, and FULL to
     * zero. The cast requires the divider's parent to use margin layout params.
     */
    private fun setDividerType(view: View, dividerType: DividerType) {
        when (dividerType) {
            DividerType.NONE -> view.visibility = View.GONE
            DividerType.PARTIAL -> {
                view.visibility = View.VISIBLE
                val margin = (view.layoutParams as MarginLayoutParams)
                margin.leftMargin = resources.getDimensionPixelSize(R.dimen.second_keyline)
                // Reassigning the same params object makes the view request a new layout, so the
                // changed margin takes effect.
                view.layoutParams = view.layoutParams
            }
            DividerType.ALMOST_FULL -> {
                view.visibility = View.VISIBLE
                val margin = (view.layoutParams as MarginLayoutParams)
                margin.leftMargin = resources.getDimensionPixelSize(R.dimen.first_keyline)
                view.layoutParams = view.layoutParams
            }
            DividerType.FULL -> {
                view.visibility = View.VISIBLE
                val margin = (view.layoutParams as MarginLayoutParams)
                margin.leftMargin = 0
                view.layoutParams = view.layoutParams
            }
        }
    }

    /**
     * The listener goes on the content and error layouts rather than the row itself, so clicks on
     * the dividers do nothing. Passing null clears both.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.contentLayout).setOnClickListener(l)
        findViewById<LinearLayout>(R.id.errorLayout).setOnClickListener(l)
    }

    override fun onSaveInstanceState(): Parcelable {
        // An empty Bundle stands in when super returns null, because SavedState needs a non-null
        // parent state.
        val superState = super.onSaveInstanceState() ?: Bundle()
        return SavedState(superState).also {
            it.topDivider = topDivider
            it.bottomDivider = bottomDivider
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (if (enabled) 1f else 0.4f).let {
            binding.rightIconImageView.alpha = it
            binding.errorImageView.alpha = it
            binding.errorTextView.alpha = it
            binding.primaryTextView.alpha = it
            binding.secondaryTextView.alpha = it
            binding.iconImageView.alpha = it
            binding.tertiaryTextView.alpha = it
            binding.switchView.alpha = it
        }
        // Disabling removes the click listeners, and enabling again does not restore them, so
        // callers must set the listener again after re-enabling.
        if (!enabled) {
            this.setOnClickListener(null)
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // States not made by this class, for example from a different view type, go straight to
        // the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // These go through the setters, so the restored dividers are applied to the views, not
        // just stored.
        topDivider = state.topDivider
        bottomDivider = state.bottomDivider
    }

    @Instrumented
    private class SavedState : BaseSavedState {
        internal var topDivider = DividerType.NONE
        internal var bottomDivider = DividerType.NONE

        constructor(superState: Parcelable) : super(superState)
        /**
         * Fields must be read in the same order writeToParcel writes them, top then bottom.
         */
        private constructor(source: Parcel) : super(source) {
            topDivider = DividerType.fromInt(source.readInt())
            bottomDivider = DividerType.fromInt(source.readInt())
        }

        @SuppressLint("Recycle")
        override fun writeToParcel(destination: Parcel, flags: Int) {
            super.writeToParcel(destination, flags)
            destination.writeInt(topDivider.toInt())
            destination.writeInt(bottomDivider.toInt())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Only visibility changes, so the texts and icons are kept for when hideError shows the
     * content again.
     */
    fun showError() {
        binding.errorLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }

    fun hideError() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }
}
