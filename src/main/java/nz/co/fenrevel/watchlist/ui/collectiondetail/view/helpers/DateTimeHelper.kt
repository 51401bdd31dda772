package nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers

import java.time.Duration
import java.time.LocalDateTime

/**
 * Date and time sums of the collection cards.
 */
object DateTimeHelper {

    /**
     * The time left from [now] until [closingTime]; zero once the listing has closed.
     */
    fun calculateRemainingTime(closingTime: LocalDateTime, now: LocalDateTime): Duration {
        val remaining = Duration.between(now, closingTime)
        return if (remaining.isNegative) Duration.ZERO else remaining
    }
}
