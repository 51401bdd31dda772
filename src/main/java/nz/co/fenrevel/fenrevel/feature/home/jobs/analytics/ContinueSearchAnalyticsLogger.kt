/*
 * Turns continue-search user actions into analytics events sent through the injected Analytics
 * tracker, holding no other state. Save, update and remove of a search share one private helper
 * that builds a JobsHome StripeAction from the screen, carousel name, an event name and a type
 * derived from the search. Saved-search create, update and remove build the same event kind with a
 * fixed stripe label. Button clicks build a Jobs ButtonClicked event instead.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.analytics.ContinueSearchAnalytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.action.GenericClickAction
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.SearchTypeExtensions.getTypeForAnalytics
import nz.co.fenrevel.wrapper.util.EmailFrequency

@Instrumented
class ContinueSearchAnalyticsLogger(
    private val analytics: Analytics
) : ContinueSearchAnalytics {
    override fun sendSaveOrUpdateSearchEvent(screenName: String, carouselName: String?, search: Search) {
        // The event name comes from getEvent, so a FAVOURITE_SEARCH is logged as "updateSearch"
        // and any other type as "saveSearch".
        sendStripeActionEvent(getEvent(search.searchType), screenName, carouselName, search)
    }

    override fun sendRemoveSearchEvent(screenName: String, carouselName: String?, search: Search) {
        sendStripeActionEvent("removeSearch", screenName, carouselName, search)
    }

    override fun sendCreateSavedSearchEvent(screenName: String, emailFrequency: EmailFrequency) {
        // The same positional order applies here: stripe name "Continue your search", event
        // "savedSearchCreated", type "recentSearch", then the email frequency as a string.
        analytics.track(
            Event.JobsHome.StripeAction(
                JobsHomeAnalyticsLogger.StripeAction(),
                screenName,
                "Continue your search",
                "savedSearchCreated",
                "recentSearch",
                emailFrequency.stringValue
            )
        )
    }

    /**
     * Unlike creation, which is tagged "recentSearch", this event is tagged with the type
     * "savedSearch".
     */
    override fun sendUpdateSavedSearchEvent(screenName: String, emailFrequency: EmailFrequency) {
        analytics.track(
            Event.JobsHome.StripeAction(
                JobsHomeAnalyticsLogger.StripeAction(),
                screenName,
                "Continue your search",
                "savedSearchUpdated",
                "savedSearch",
                emailFrequency.stringValue
            )
        )
    }

    /**
     * No email frequency is passed here, so this event carries one field fewer than the create and
     * update events.
     */
    override fun sendRemoveSavedSearchEvent(screenName: String) {
        analytics.track(
            Event.JobsHome.StripeAction(
                JobsHomeAnalyticsLogger.StripeAction(),
                screenName,
                "Continue your search",
                "savedSearchRemoved",
                "savedSearch"
            )
        )
    }

    override fun sendButtonClickEvent(eventName: String, screenName: String, stripeName: String?, search: Search?) {
        val searchType = search?.searchType
        // When either the search or its searchType is null, the type is null and the click is
        // logged without one.
        val analyticsType = if (search != null && searchType != null) searchType.getTypeForAnalytics() else null
        analytics.track(
            Event.Jobs.ButtonClicked(
                GenericClickAction,
                screenName,
                eventName,
                stripeName,
                analyticsType
            )
        )
    }

    // region private functions
    private fun sendStripeActionEvent(eventName: String, screenName: String, stripeName: String?, search: Search?) {
        val searchType = search?.searchType
        val analyticsType = if (search != null && searchType != null) searchType.getTypeForAnalytics() else null
        // The carousel name fills the stripe-name slot, so a null carousel gives a null stripe
        // name.
        analytics.track(
            Event.JobsHome.StripeAction(
                JobsHomeAnalyticsLogger.StripeAction(),
                screenName,
                stripeName,
                eventName,
                analyticsType
            )
        )
    }

    /**
     * Because of the else branch, every type other than FAVOURITE_SEARCH maps to "saveSearch",
     * including any type that SearchType might gain later.
     */
    private fun getEvent(searchType: SearchType): String {
        return when (searchType) {
            SearchType.FAVOURITE_SEARCH -> "updateSearch"
            else -> "saveSearch"
        }
    }
    // endregion
}
