/*
 * Numbers the kinds of Discover feed items; view props build their item ids from these integer
 * values rather than from ordinals.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DiscoverType(val intValue: Int) {
    PROGRESS_BAR(-1),
    RECENT_SEARCHES(1),
    SEARCH(2),
    PROMOTION(4),
    STORES(5),
    DID_YOU_KNOW(6),
    JOB_PROFILE_ACTIONS(7),
    OFFLINE(8),
    AD(9),
    NEAR_YOU(10),
    LATEST_PROPERTIES_WE_LOVE(11),
    FOR_YOU_CONTENT_CARDS(12),
    DISCOVER_GENERAL_STRIPE(13),
}
