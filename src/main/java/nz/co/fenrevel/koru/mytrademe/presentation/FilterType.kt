/*
 * Defines the filters that can be requested, each with a display label and an optional time
 * window, and finds a filter by its constant name.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Duration

/**
 * This type defines what sort of filtering can be requested.
 */
@Instrumented
enum class FilterType(val displayName: String, val duration: Duration?) {
    /**
     * A null duration means no time window; only the Last… constants and ClosingToday carry one.
     */
    All("All", null),
    /**
     * Declaration order is not sorted by duration (45, 30, 3, 7 days), and values() and ordinals
     * follow that order.
     */
    Last45Days("Last 45 days", Duration.ofDays(45)),
    Last30Days("Last 30 days", Duration.ofDays(30)),
    Last3Days("Last 3 days", Duration.ofDays(3)),
    Last7Days("Last 7 days", Duration.ofDays(7)),
    Last24Hours("Last 24 hours", Duration.ofHours(24)),
    /**
     * ClosingToday uses a 12-hour window, shorter than Last24Hours.
     */
    ClosingToday("Closing today", Duration.ofHours(12)),
    ItemsIHaveOffered("Items I have offered", null),
    ItemsICanRelist("Items I can relist", null),
    FeedbackToPlace("Feedback to place", null),
    HasReceivedInstantPayments("Has Received Instant Payments", null),
    NoPaymentsReceived("No Payments Received", null),
    PaymentReceived("Payments Received", null),
    PaymentInstructionsToSend("Payment instructions to send", null),
    EmailSent("Email sent", null),
    GoodsShipped("Goods shipped", null),
    SaleCompleted("Sale Completed", null),
    HasRelist("Has Relist", null),
    ReserveMet("Reserve met", null),
    ReserveNotMet("Reserve not met", null),
    UnansweredQuestions("Unanswered Questions", null),
    IncludeExpired("Expired Fixed Price Offers", null),
    ListingsWithBids("Listings with bids", null);

    @Instrumented
    companion object {
        /**
         * Matches the exact, case-sensitive constant name, not displayName, so "Last7Days" finds
         * Last7Days but "Last 7 days" gives null; no match returns null instead of throwing.
         */
        fun findFilter(name: String): FilterType? {
            FilterType.values().forEach { filter ->
                if (filter.name == name) {
                    return filter
                }
            }
            return null
        }
    }
}
