package nz.norbenex

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A FrameLayout that takes every touch for itself, so its children never receive one and the
 * layout acts as a single touch target.
 */
@Instrumented
class InterceptingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
}
