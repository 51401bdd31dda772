/*
 * Frame layout that inflates divider_view into itself on construction, so the divider can be
 * placed as one view from XML or code.
 */
package nz.norbenex

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DividerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(getContext(), R.layout.divider_view, this)
    }
}
