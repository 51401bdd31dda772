package nz.co.fenrevel.common.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.R as MaterialR

/**
 * Colours a pull-to-refresh spinner from the theme.
 */
object SwipeRefreshLayoutUtil {

    /**
     * The spinner takes [spinnerColour], or the theme's primary colour when it is null, on the
     * theme's surface colour.
     */
    @JvmStatic
    @JvmOverloads
    fun applyMaterialThemeColors(
        swipeRefreshLayout: SwipeRefreshLayout,
        context: Context,
        @ColorInt spinnerColour: Int? = null
    ) {
        swipeRefreshLayout.setColorSchemeColors(
            spinnerColour ?: ColourAttributeUtil.getColorFromAttribute(context, androidx.appcompat.R.attr.colorPrimary)
        )
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
            ColourAttributeUtil.getColorFromAttribute(context, MaterialR.attr.colorSurface)
        )
    }
}

/**
 * See [SwipeRefreshLayoutUtil.applyMaterialThemeColors].
 */
fun SwipeRefreshLayout.applyMaterialThemeColors(context: Context, @ColorInt spinnerColour: Int? = null) =
    SwipeRefreshLayoutUtil.applyMaterialThemeColors(this, context, spinnerColour)
