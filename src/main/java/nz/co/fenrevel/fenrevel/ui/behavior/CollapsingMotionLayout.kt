/*
 * Drives this MotionLayout's transition progress from the scroll offset of an AppBarLayout parent,
 * registering itself as that parent's offset listener on attach while the flag allows it.
 */
package nz.co.fenrevel.fenrevel.ui.behavior

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CollapsingMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    private var listenerEnabled = true

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 down to minus the scroll range, so negating and dividing maps
        // expanded to 0 and collapsed to 1. For example, -150 over a range of 300 gives 0.5.
        progress = (-verticalOffset / (appBarLayout?.totalScrollRange?.toFloat() ?: 1f))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (listenerEnabled) {
            (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
        }
    }

    fun disableCollapsingMotionLayout() {
        // Clearing the flag first keeps a later reattach from registering the listener again.
        listenerEnabled = false
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
    }
}
