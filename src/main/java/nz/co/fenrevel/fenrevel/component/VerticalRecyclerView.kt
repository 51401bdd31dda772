package nz.co.fenrevel.fenrevel.component

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions.isAccessibilitySettingEnabled
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.config.miscSubConfig

/**
 * Ignores programmatic scrolling while an accessibility setting is enabled, unless
 * the remote config disables this view's hack.
 */
@Instrumented
class VerticalRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Scrolling runs when the config hack flag is on or no accessibility setting is on;
     * otherwise the call is dropped.
     */
    override fun scrollBy(x: Int, y: Int) {
        // A null context counts as accessibility off, since only an exact true blocks scrolling.
        if (FenreVelApp.appConfig.miscSubConfig().disableVerticalRecyclerViewHack ||
            context?.isAccessibilitySettingEnabled() != true) {
            super.scrollBy(x, y)
        }
    }
}
