package nz.co.fenrevel.photopicker.view

import android.os.SystemClock
import android.view.View

abstract class DebouncedOnClickListener : View.OnClickListener {

    /**
     * The timestamp of the last click action
     */
    private var lastClickTime: Long = 0

    /**
     * Handles a click on a View. Flags the event to debounce if onDebouncedClick is less than
     * 600ms from last click
     */
    final override fun onClick(view: View?) {
        val now: Long = SystemClock.uptimeMillis()
        val timeSinceLastMillis = now - lastClickTime
        // The time is recorded even when the click is swallowed, so steady tapping faster than
        // 600ms keeps every click after the first ignored.
        lastClickTime = now

        // The first click always passes, because uptime since boot is well above 600ms while
        // lastClickTime starts at 0.
        if (timeSinceLastMillis > 600) {
            onDebouncedClick(view)
        }
    }

    /**
     * Main click listener
     */
    abstract fun onDebouncedClick(view: View?)

    companion object
}
