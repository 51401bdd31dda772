package nz.co.fenrevel.watchlist.api.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Representation of watchlist information about one listing id.
 *
 * @param listingId the listing id
 * @param isOnWatchlist watchlist status of the listing
 * @param date the last local date or when this state was updated
 */
@Instrumented
@Parcelize
data class WatchlistState(
    val listingId: String,
    var isOnWatchlist: Boolean,
    val date: Date
) : Parcelable
