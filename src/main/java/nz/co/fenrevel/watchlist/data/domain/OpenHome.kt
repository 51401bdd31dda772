package nz.co.fenrevel.watchlist.data.domain

import java.time.LocalDateTime

/**
 * One open home time of a property listing.
 */
data class OpenHome(
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?
)
