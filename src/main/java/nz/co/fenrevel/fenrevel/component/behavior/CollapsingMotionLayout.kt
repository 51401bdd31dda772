/*
 * Drives this MotionLayout's progress from the scroll offset of a parent AppBarLayout. On attach
 * it registers itself as that bar's offset listener, unless collapsing was disabled, and each
 * offset change becomes a progress value between 0 and 1.
 */
package nz.co.fenrevel.fenrevel.component.behavior

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Custom class for MotionLayout to handle the collapsing toolbar progress based on the offset
 */
class CollapsingMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {
    /**
     * Read only on attach, so disabling before attachment stops registration, while disabling
     * later removes the listener directly.
     */
    private var listenerEnabled = true
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int,
    ) {
        // The offset runs from 0 down to minus the scroll range, so an offset of -150 with a range
        // of 300 gives progress 0.5; with no bar the divisor is 1.
        progress =
            -verticalOffset / (appBarLayout?.totalScrollRange?.toFloat() ?: 1f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (listenerEnabled) {
            (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
        }
    }

    /**
     * Disable the collapsing behavior of this motion layout
     */
    fun disableCollapsingMotionLayout() {
        listenerEnabled = false
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
    }
}
