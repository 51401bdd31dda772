package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The kind of a home feed item; a type this app does not know reads as UNKNOWN.
 */
@Instrumented
enum class HomeFeedEventType {
    UNKNOWN,
    ADS_BANNER,
    CLOSING_SOON,
    COOL_AUCTIONS,
    DEALS,
    DISCOVER_GENERAL_STRIPE,
    DOLLAR_RESERVE,
    FOR_YOU_CONTENT_CARDS,
    HOT_LISTINGS,
    JOB_PROFILE_ACTIONS,
    LATEST_PROPERTIES_WE_LOVE,
    NEAR_YOU,
    PROMOTION,
    RECENTLY_VIEWED,
    RECENT_SEARCHES,
    RECOMMENDED_FOR_YOU,
    STORES,
    WATCHLIST,
    WHATS_NEW;

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): HomeFeedEventType =
            entries.find { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
