/*
 * Defines the closed set of analytics events raised from the motors home screen; each event is a
 * data class carrying an action plus origin and screen context. The sealed base supplies the
 * business line once for every variant, and each variant but one narrows the action to its own
 * action type, so a `when` over MotorsHomeEvent can be exhaustive. Callers mostly pass only the
 * action and origin; the remaining fields default to the "motors_home" screen, with both boolean
 * flags true.
 */
package nz.co.fenrevel.motorshome.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class MotorsHomeEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {

    /**
     * Initialised in the base and not open, so every variant reports "motors" and no instance can
     * change it.
     */
    override val lineOfBusiness: String = "motors"

    /**
     * Neither action nor eventOrigin has a default, so every caller must state where the valuation
     * was triggered.
     */
    data class ValueMyCar(
        override val action: ValueMyCarAction,
        val eventOrigin: String,
        val screenName: String = "motors_home",
        val isUserInitiated: Boolean = true,
        val isFenreVelCreated: Boolean = true,
    ) : MotorsHomeEvent()

    /**
     * The only variant whose action is typed as the general GA4Action, defaulting to Search.
     * searchQuery is required but follows defaulted parameters, so callers usually pass it by
     * name; it may be null.
     */
    data class KeywordSearch(
        override val action: GA4Action = KeywordSearchAction.Search,
        val eventOrigin: String = "keyword_search",
        val screenName: String = "motors_home",
        val isUserInitiated: Boolean = true,
        val isFenreVelCreated: Boolean = true,
        val searchQuery: String?,
    ) : MotorsHomeEvent()

    /**
     * eventOrigin defaults to the recent-search carousel, so only the action is required.
     */
    data class RecentSearch(
        override val action: RecentSearchAction,
        val eventOrigin: String = "recent_search_carousel",
        val screenName: String = "motors_home",
        val isUserInitiated: Boolean = true,
        val isFenreVelCreated: Boolean = true,
    ) : MotorsHomeEvent()

    /**
     * listingId is null unless the caller supplies one.
     */
    data class SavedSearch(
        override val action: SavedSearchAction,
        val eventOrigin: String,
        val screenName: String = "motors_home",
        val listingId: String? = null,
        val isUserInitiated: Boolean = true,
        val isFenreVelCreated: Boolean = true,
    ) : MotorsHomeEvent()

    /**
     * Unlike the other variants it has no screenName, and category defaults to an empty string
     * rather than null.
     */
    data class ListingCreation(
        override val action: ListingCreationAction,
        val eventOrigin: String,
        val isUserInitiated: Boolean = true,
        val isFenreVelCreated: Boolean = true,
        val category: String? = ""
    ) : MotorsHomeEvent(), GA4Event

    /**
     * category and title stay null unless the caller supplies them.
     */
    data class MotorsHomeExplore(
        override val action: MotorsHomeExploreAction,
        val screenName: String = "motors_home",
        val eventOrigin: String,
        val isUserInitiated: Boolean = true,
        val isFenreVelCreated: Boolean = true,
        val category: String? = null,
        val title: String? = null,
    ) : MotorsHomeEvent()
}
