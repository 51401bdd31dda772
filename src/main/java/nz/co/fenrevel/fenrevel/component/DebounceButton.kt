/*
 * A Material button that drops clicks arriving within debounceDelay milliseconds of the last
 * accepted click, and logs each dropped click.
 */
package nz.co.fenrevel.fenrevel.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import com.google.android.material.button.MaterialButton
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.logging.api.LogUtil

@Instrumented
class DebounceButton constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, com.google.android.material.R.attr.materialButtonStyle)

    var debounceDelay: Long = 250
    private var debouncing = false
    private var debounceAsAt = 0L

    override fun performClick(): Boolean {
        val now = System.nanoTime()
        // The delay is in milliseconds and is scaled to nanoTime. With the default 250, a click
        // 100 ms after the last accepted one is dropped, and a click at 300 ms passes.
        if (debouncing && (now - debounceAsAt < debounceDelay * 1_000_000L)) {
            val delta = (now - debounceAsAt) / 1_000_000.0
            LogUtil.log(Log.DEBUG, "DebounceButton", "Debounced click after %fms", delta)
            return false
        }
        debouncing = true
        // Only accepted clicks reset the window, so a run of rapid taps cannot keep extending it.
        debounceAsAt = now
        return super.performClick()
    }

    companion object
}
