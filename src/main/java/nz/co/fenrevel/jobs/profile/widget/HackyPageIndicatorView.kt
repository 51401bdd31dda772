/*
 * Page indicator view whose touch handling can be switched off at runtime through a lock flag.
 */
package nz.co.fenrevel.jobs.profile.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.rd.PageIndicatorView

class HackyPageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PageIndicatorView(context, attrs, defStyleAttr) {

    var isLocked = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While locked, returning false skips the parent's touch handling and leaves the event
        // unconsumed.
        return if (isLocked) false
        else super.onTouchEvent(event)
    }
}
