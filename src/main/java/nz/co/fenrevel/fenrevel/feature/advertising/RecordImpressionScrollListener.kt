/*
 * Records one ad impression the first time the ad's position falls inside the visible range,
 * checking once during construction and again on every scroll callback. The position lambdas are
 * therefore called before construction finishes. The isRecorded flag stops all later checks once
 * an impression succeeds.
 */
package nz.co.fenrevel.fenrevel.feature.advertising

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import kotlin.ranges.IntRange

import nz.co.fenrevel.logging.api.LogUtil

class RecordImpressionScrollListener(
    private val getAdPosition: () -> Int?,
    private val getFirstVisiblePosition: () -> Int?,
    private val getLastVisiblePosition: () -> Int?,
    private val recordImpression: () -> Unit
) : RecyclerView.OnScrollListener() {
    /**
     * Set only after recordImpression returns normally, so an IllegalStateException thrown by it
     * leaves the flag false and a later scroll tries again.
     */
    private var isRecorded = false

    init {
        // Check once before any scrolling happens
        tryRecordImpression()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        tryRecordImpression()
    }

    private fun tryRecordImpression() {
        if (isRecorded) {
            return
        }
        // Failures of the position lambdas are ignored; recording is retried on the next scroll.
        try {
            val positionAd = getAdPosition()
            val firstVisiblePosition = getFirstVisiblePosition() ?: return
            val lastVisiblePosition = getLastVisiblePosition() ?: return

            // Both ends are inclusive and a null ad position never matches: first 3, last 7 and ad
            // 5 records; ad 8 or null does not; first greater than last gives an empty range.
            if (IntRange(firstVisiblePosition, lastVisiblePosition).contains(positionAd)) {
                LogUtil.log(Log.INFO, "RecordImpressionScrollListener", "record impression")
                recordImpression()
                isRecorded = true
            }
        } catch (throwable: IllegalStateException) {
        }
    }
}
