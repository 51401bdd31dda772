/*
 * Extends the Material chip with preset looks chosen by chip type, plus a checked look that swaps
 * the background, text style and icon colors. setType first clears the icons and end padding. It
 * then applies the type's icons and paddings, installs the checked-change listener, reapplies the
 * current checked look and sets the text again. The setText override adds a caret image span for
 * the four dropdown types, and setCheckedStyle recolors that caret through caretImageSpan.
 * usingCheckedStyling is shared by all of these and is saved in a Bundle beside the base state, so
 * the checked look survives recreation.
 */
package nz.norbenex

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adds additional styling to the base Material [com.google.android.material.chip.Chip]
 */
@Instrumented
class Chip
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.material.chip.Chip(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Bundle keys for the base view's saved state and for the checked-look flag.
         */
        private const val CHIP_SUPER_STATE = "CHIP_SUPER_STATE"
        private const val CHIP_FORCE_CHECKED_STYLE = "CHIP_FORCE_CHECKED_STYLE"
    }

    // Declaration order matters: init maps the chipType attribute's integer to a constant by its
    // ordinal, so 0 is TYPE_CHOICE and 6 is TYPE_REMOVABLE.
    enum class ChipType {
        TYPE_CHOICE,
        TYPE_FILTER,
        TYPE_DROPDOWN_ICON_ONLY,
        TYPE_DROPDOWN_ICON_AND_TEXT,
        TYPE_DROPDOWN_TEXT_ONLY,
        TYPE_DROPDOWN_REMOVABLE,
        TYPE_REMOVABLE
    }

    // Created in setText for dropdown types and recolored whenever the checked look changes.
    private var caretImageSpan: CenteredImageSpan? = null
    // Last value passed to setCheckedStyle; setType and setCaretColor read it to keep the current
    // look.
    var usingCheckedStyling: Boolean = false
        private set

    // Assigning this directly only changes what setText does with later text; setType is what
    // applies the icons and paddings.
    var chipType: ChipType? = null

    // Icon for the current type: dropdown types use it as the chip icon and TYPE_FILTER uses it as
    // the checked icon.
    private var iconDrawable: Drawable? = null

    // Installed by setType, so a chip that never gets a type does not restyle itself when checked.
    private val checkListener =
        CompoundButton.OnCheckedChangeListener { _: CompoundButton, isChecked: Boolean -> setCheckedStyle(isChecked) }

    init {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.nz_norbenex_Chip,
            defStyleAttr, 0
        )
        // -1 marks an unset attribute, in which case no type styling is applied.
        val type = attributeArray.getInt(
            R.styleable.nz_norbenex_Chip_chipType, -1
        )
        if (type != -1) {
            setType(ChipType.values()[type])
        }
        // Both default to true when the XML leaves them out.
        isClickable = attributeArray.getBoolean(R.styleable.nz_norbenex_Chip_android_clickable, true)
        isCheckable= attributeArray.getBoolean(R.styleable.nz_norbenex_Chip_android_checkable, true)
        attributeArray.recycle()
    }

    // Checked uses the checked background, the bold chip text style and the checked icon color;
    // unchecked uses the plain counterparts. The icon color goes to the text, chip icon, close
    // icon and caret alike.
    fun setCheckedStyle(useCheckedStyling: Boolean) {
        this.usingCheckedStyling = useCheckedStyling
        val backgroundColor =
            ContextCompat.getColor(
                context,
                if (useCheckedStyling) R.color.tg_chip_background_checked else R.color.tg_chip_background_unchecked
            )
        val iconColor = getIconColorStateList(useCheckedStyling)
        TextViewCompat.setTextAppearance(
            this,
            if (useCheckedStyling) R.style.Widget_Tangram_Chip_Bold else R.style.Widget_Tangram_Chip
        )
        // Set after the text appearance so that a color defined in that style does not replace the
        // icon color.
        setTextColor(iconColor)
        chipIconTint = iconColor
        closeIconTint = iconColor
        chipBackgroundColor = ColorStateList.valueOf(backgroundColor)
        setCaretColor()
    }

    private fun setCaretColor() {
        // The list holds a single color, so defaultColor is that color.
        caretImageSpan?.setColor(getIconColorStateList(usingCheckedStyling).defaultColor)
    }

    // Builds a one-color state list, so the color is the same in every view state; defaults to the
    // current checked look.
    private fun getIconColorStateList(checked: Boolean = usingCheckedStyling): ColorStateList {
        return ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (checked) R.color.tg_chip_icon_checked else R.color.tg_chip_icon_unchecked
            )
        )
    }

    // The reset comes first so that icons, the checked icon and end padding from a previous type
    // do not carry over into the new one.
    fun setType(type: ChipType) {
        clearCurrentStyling()
        chipType = type
        when (type) {
            ChipType.TYPE_CHOICE -> {
                chipType = type
                // Choice chips get only the large end padding and no icon.
                textEndPadding = context.resources.getDimension(R.dimen.chip_text_end_large_padding)
            }

            ChipType.TYPE_FILTER -> {
                iconDrawable =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.tg_tick,
                        null
                    )
                styleCheckedIcon()
            }

            ChipType.TYPE_DROPDOWN_TEXT_ONLY -> {
                iconDrawable = null
                styleDropdownIcon()
            }

            ChipType.TYPE_DROPDOWN_ICON_AND_TEXT -> {
                iconDrawable =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.tg_refine,
                        null
                    )
                styleDropdownIcon()
            }

            // Same drawable and styling as TYPE_DROPDOWN_ICON_AND_TEXT in this method.
            ChipType.TYPE_DROPDOWN_ICON_ONLY -> {
                iconDrawable =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.tg_refine,
                        null
                    )
                styleDropdownIcon()
            }

            ChipType.TYPE_DROPDOWN_REMOVABLE -> {
                closeIcon =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.tg_remove,
                        null
                    )
                // A missing remove drawable is tolerated here, unlike TYPE_REMOVABLE, which
                // throws.
                closeIcon?.setTintList(getIconColorStateList())
                iconDrawable = null
                styleDropdownIcon()
                styleCloseIcon(type)
            }

            ChipType.TYPE_REMOVABLE -> {
                closeIcon =
                    ResourcesCompat.getDrawable(resources, R.drawable.tg_remove, null)
                        ?: throw IllegalStateException("can't find tg_remove drawable")
                closeIcon?.setTintList(getIconColorStateList())
                styleCloseIcon(type)
            }
        }
        // The listener is attached after styling, and setCheckedStyle then tints the new icons
        // with the current look's colors.
        setOnCheckedChangeListener(checkListener)
        setCheckedStyle(usingCheckedStyling)
        // Setting the current text again runs the override below, so a dropdown type gains its
        // caret.
        this.setText(text)
    }

    // For dropdown types, appends a space and turns it into the caret image. For example, "Sort"
    // becomes "Sort " of length 5, with the span over index 4 to 5, so the caret is drawn after
    // the text. Text that arrives while the base chip has no drawable yet is passed through
    // unchanged.
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // don't double render the caret!
        if (text is SpannedString || chipDrawable == null) {
            super.setText(text, type)
            return
        }
        when (chipType) {
            ChipType.TYPE_DROPDOWN_TEXT_ONLY,
            ChipType.TYPE_DROPDOWN_ICON_AND_TEXT,
            ChipType.TYPE_DROPDOWN_ICON_ONLY,
            ChipType.TYPE_DROPDOWN_REMOVABLE -> {
                val caret =
                    ResourcesCompat.getDrawable(resources, R.drawable.tg_caret, null)
                caret?.let {
                    // mutate gives this chip its own drawable state, so recoloring the caret does
                    // not tint carets used elsewhere.
                    val caretDrawable = it.mutate()
                    caretImageSpan =
                        CenteredImageSpan(caretDrawable)
                    setCaretColor()
                }
                // Null text becomes an empty string, leaving only the caret.
                val builder =
                    SpannableStringBuilder()
                        .append(text ?: "")
                        .append(" ")
                builder.setSpan(
                    caretImageSpan,
                    builder.length - 1,
                    builder.length,
                    0
                )
                super.setText(builder, type)
                return
            }

            else -> super.setText(text, type)
        }
    }

    // Clears the chip, close and checked icons and the end padding; text start padding and icon
    // sizes are left as they are.
    private fun clearCurrentStyling() {
        super.setChipIcon(null)
        super.setCloseIcon(null)
        super.setCheckedIcon(null)
        textEndPadding = 0f
    }

    private fun styleDropdownIcon() {
        super.setChipIcon(iconDrawable)
        // 16 and 4 are dp values scaled by density, so at density 2.0 the icon is 32 px and its
        // start padding is 8 px.
        super.setChipIconSize(16 * context.resources.displayMetrics.density)
        super.setIconStartPadding(4 * context.resources.displayMetrics.density)
        // Dropdown chips hide the checked icon, so being checked only changes their colors.
        super.setCheckedIconVisible(false)
        textEndPadding = context.resources.getDimension(R.dimen.chip_text_end_large_reverse_padding)
    }

    private fun styleCheckedIcon() {
        val tintList =
            getIconColorStateList()
        // The tick gets a fixed color, while the chip icon tint below follows the checked look.
        iconDrawable?.setTint(ResourcesCompat.getColor(resources, R.color.bluff_oyster_10, null))
        super.setCheckedIcon(
            iconDrawable
        )
        super.setChipIconSize(16 * context.resources.displayMetrics.density)
        super.setIconStartPadding(4 * context.resources.displayMetrics.density)
        super.setChipIconTint(tintList)
        textEndPadding = context.resources.getDimension(R.dimen.chip_text_end_large_padding)
    }

    // Shows the close icon; tapping it removes this chip from its parent, which must be a
    // ViewGroup at that time.
    private fun styleCloseIcon(type: ChipType) {
        if (type == ChipType.TYPE_DROPDOWN_ICON_ONLY) {
            textStartPadding =
                context.resources.getDimension(R.dimen.chip_text_end_small_reverse_padding)
        } else if (type == ChipType.TYPE_REMOVABLE) {
            textEndPadding = context.resources.getDimension(R.dimen.chip_text_end_small_padding)
        }
        super.setCloseIconVisible(true)
        setOnCloseIconClickListener {
            val vg = parent as ViewGroup
            vg.removeView(this)
        }
    }

    // Wraps the base state in a Bundle so the checked-look flag can be saved beside it.
    override fun onSaveInstanceState(): android.os.Parcelable {
        val bundle = android.os.Bundle()
        bundle.putParcelable(CHIP_SUPER_STATE, super.onSaveInstanceState())
        bundle.putBoolean(CHIP_FORCE_CHECKED_STYLE, usingCheckedStyling)
        return bundle
    }

    // Unwraps the Bundle written by onSaveInstanceState; any other state goes to the base class as
    // it is.
    override fun onRestoreInstanceState(state: android.os.Parcelable?) {
        if (state is android.os.Bundle) {
            val bundle = state
            val restoredSuper: android.os.Parcelable? = bundle.getParcelable(CHIP_SUPER_STATE)
            super.onRestoreInstanceState(restoredSuper)
            usingCheckedStyling = bundle.getBoolean(CHIP_FORCE_CHECKED_STYLE)
            // Only a true flag is reapplied here; false leaves whatever look the chip already has.
            if (usingCheckedStyling) {
                setCheckedStyle(true)
            }
            return
        }
        super.onRestoreInstanceState(state)
    }
}
