/*
 * Provides a Material switch whose thumb and track colours come from four styled attributes, each
 * defaulting to transparent when unset. The constructor reads those colours once. When the view
 * attaches, each pair (active, inactive) is expanded into a four-state tint list. Enabled states
 * use the colours as read. Disabled states use a half-alpha version composited over the theme's
 * surface colour.
 */
package nz.norbenex

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlin.math.roundToInt
import android.graphics.Color

/**
 * The states of the tint lists, in the order their colours are filled: enabled checked, enabled
 * unchecked, disabled checked, disabled unchecked.
 */
private val SWITCH_STATES = arrayOf(
    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
    intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
    intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked),
)

public class Switch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchMaterial(context, attrs, defStyleAttr) {

    @ColorInt
    private val colorThumbActive: Int

    @ColorInt
    private val colorThumbInactive: Int

    @ColorInt
    private val colorTrackActive: Int

    @ColorInt
    private val colorTrackInactive: Int

    init {
        // switchStyle is the default style attribute, so colours can come from the layout's
        // attributes or from the theme's switch style.
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.nz_norbenex_Switch, androidx.appcompat.R.attr.switchStyle, 0
        )

        try {
            colorThumbActive = array.getColor(
                R.styleable.nz_norbenex_Switch_activeThumbColor, Color.TRANSPARENT
            )

            colorThumbInactive = array.getColor(
                R.styleable.nz_norbenex_Switch_inactiveThumbColor, Color.TRANSPARENT
            )

            colorTrackActive = array.getColor(
                R.styleable.nz_norbenex_Switch_activeTrackColor, Color.TRANSPARENT
            )

            colorTrackInactive = array.getColor(
                R.styleable.nz_norbenex_Switch_inactiveTrackColor, Color.TRANSPARENT
            )
        } finally {
            // Recycling in finally returns the TypedArray even if a getColor call throws.
            array.recycle()
        }
    }

    private val thumbTints: ColorStateList
        get() {
            val colors = IntArray(SWITCH_STATES.size)
            // The array indexes follow SWITCH_STATES: 0 and 1 hold the raw colours, while 2 and 3
            // hold the disabled variants of the active and inactive colours.
            var color = colorThumbActive.also { colors[0] = it }
            colors[1] = colorThumbInactive
            colors[2] = getDisabledColor(color)
            color = colorThumbInactive
            colors[3] = getDisabledColor(color)
            return ColorStateList(SWITCH_STATES, colors)
        }

    private val trackTints: ColorStateList
        get() {
            val colors = IntArray(SWITCH_STATES.size)
            var color = colorTrackActive.also { colors[0] = it }
            colors[1] = colorTrackInactive
            colors[2] = getDisabledColor(color)
            color = colorTrackInactive
            colors[3] = getDisabledColor(color)
            return ColorStateList(SWITCH_STATES, colors)
        }

    // The tints are built here rather than in init, so the surface colour is read from the
    // context's theme at attach time, and each attach builds fresh lists.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Assign dynamic thumb and track tints
        setThumbTintList(thumbTints)
        setTrackTintList(trackTints)
    }

    // Half-transparent overlay colour composited over the theme's surface colour
    private fun getDisabledColor(@ColorInt overlayColor: Int): Int {
        val colorSurface = this.context.getColorAttribute(com.google.android.material.R.attr.colorSurface)
        // For example, an opaque overlay with alpha 255 becomes alpha round(127.5) = 128, so the
        // result is roughly an even blend with the surface.
        return ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(overlayColor, (Color.alpha(overlayColor) * 0.5F).roundToInt()),
            colorSurface
        )
    }

    private fun Context.getColorAttribute(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ) = typedValue.run {
        // Because resolveRefs defaults to true, a reference to a colour resource is followed, so
        // data holds the colour value.
        theme.resolveAttribute(attrColor, this, resolveRefs)
        data
    }
}
