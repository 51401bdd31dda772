/*
 * Scroll listener that calls triggerPreload once the last visible item comes within preloadOffset
 * positions of the ad's position. The check runs on every scroll-state change and is skipped while
 * either position is null.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation

import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.logging.api.LogUtil

internal class ListingPreloadAdScrollListener(
    private val preloadOffset: Int,
    private val getAdPosition: () -> Int?,
    private val getLastVisiblePosition: () -> Int?,
    private val triggerPreload: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var isTriggered = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = tryTriggerPreload()

    private fun tryTriggerPreload() {
        val lastVisiblePosition = getLastVisiblePosition() ?: return
        val adPosition = getAdPosition() ?: return

        // Example: with offset 3, last visible 7 and the ad at 10, 7+3 >= 10 triggers; isTriggered
        // then blocks any repeat.
        if (!isTriggered && (lastVisiblePosition + preloadOffset) >= adPosition) {
            LogUtil.d(TAG, "trigger preload")
            triggerPreload()
            isTriggered = true
        }
    }

    companion object {
        private const val TAG = "ListingPreloadScrollListener"
    }
}
