package nz.norbenex.util

import android.graphics.PorterDuff
import android.util.TypedValue
import android.widget.ImageView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.R

/**
 * Tints an ImageView through its colour filter, replacing any filter already on it.
 */
@Instrumented
object TintUtil {

    /**
     * Tints with the theme's icon tint (tmcColorIconTint). SRC_IN keeps the image's alpha and
     * replaces its colour, so transparent areas stay transparent.
     */
    @JvmStatic
    fun tintIcon(imageView: ImageView) {
        val typedValue = TypedValue()
        imageView.context.theme.resolveAttribute(R.attr.tmcColorIconTint, typedValue, true)
        imageView.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN)
    }
}
