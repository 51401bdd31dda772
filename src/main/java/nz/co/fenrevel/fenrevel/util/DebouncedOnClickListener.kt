package nz.co.fenrevel.fenrevel.util

import android.os.SystemClock
import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A class used to debounce the onClick method in OnClickListener.
 *
 * Use this class in places where the onClick method can be invoked multiple times in quick succession.
 */
@Instrumented
abstract class DebouncedOnClickListener : View.OnClickListener {

    /**
     * Starting at zero means the first click always passes, since uptime is far past the debounce
     * window.
     */
    private var lastClickTime: Long = 0
    override final fun onClick(v: View?) {
        val currentTime = SystemClock.uptimeMillis()
        val elapsedTime = currentTime - lastClickTime
        // Every click resets the timer, including suppressed ones, so steady tapping faster than
        // 600 ms keeps being ignored.
        lastClickTime = currentTime
        // Clicks 600 ms or less after the previous one are dropped, e.g. taps at 1000 and 1500 ms
        // run only the first.
        if (elapsedTime <= DEFAULT_DEBOUNCE_TIME_MILLIS) return
        onDebouncedClick(v)
    }

    /**
     * We use a final method here so that we leverage a final method that has the nonsense above at
     * the top of the call stack, but then we propagate onClick notifications down to the extending
     * classes so they can use the listener without worrying about the internal time calculation
     * details
     */
    abstract fun onDebouncedClick(v: View?)

    companion object {
        private const val DEFAULT_DEBOUNCE_TIME_MILLIS = 600
    }
}
