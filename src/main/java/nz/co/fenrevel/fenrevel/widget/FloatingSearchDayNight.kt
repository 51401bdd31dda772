/*
 * Applies theme-resolved colours to a FloatingSearchView when it is constructed and again after
 * the superclass restores its state, so the restored view ends up with the current theme's
 * colours. The secondary text colour goes to the icons and the hint, and the primary text colour
 * to typed and suggestion text.
 */
package nz.co.fenrevel.fenrevel.widget

import android.content.Context
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import com.google.android.material.color.MaterialColors
import nz.co.fenrevel.fenrevel.R
import com.arlib.floatingsearchview.FloatingSearchView

/**
 * Select floating search view colours taking into account day night themes.
 */
class FloatingSearchDayNight(context: Context, attrs: AttributeSet) : FloatingSearchView(context, attrs) {

    init {
        applyColors()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        applyColors()
    }

    private fun applyColors() {
        val secondaryColor = context.resolveColorStateList(android.R.attr.textColorSecondary).defaultColor
        setLeftActionIconColor(secondaryColor)
        setMenuItemIconColor(secondaryColor)
        setHintTextColor(secondaryColor)
        setBackgroundColor(
            MaterialColors.getColor(context, R.attr.colorSurfaceContainerHighest, Color.BLACK)
        )

        val primaryColor = context.resolveColorStateList(android.R.attr.textColorPrimary).defaultColor
        setSuggestionsTextColor(primaryColor)
        setViewTextColor(primaryColor)
    }
}
