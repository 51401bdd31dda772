/*
 * Immutable holder for one listing's watchlist flag, optional seller section data, view and
 * watcher counts as at asAt, category, and a private purchase id.
 */
package nz.co.fenrevel.koru.listingdetails.model.tmtm

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.member.data.MemberSectionUiData
import java.util.Date

@Instrumented
data class TmtmListing(
    val listingId: String,
    val isOnWatchlist: Boolean,
    val seller: MemberSectionUiData?,
    val viewCount: Int,
    val watchersCount: Int,
    val asAt: Date,
    private val purchaseId: String?,
    val categoryMcat: String?,
)
