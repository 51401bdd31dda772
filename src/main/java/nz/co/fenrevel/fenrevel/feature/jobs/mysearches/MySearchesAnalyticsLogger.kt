/*
 * Turns My Searches screen actions into analytics calls. Opening the screen tracks a screen chosen
 * by tab position. A search card click tracks a stripe action event. Save and remove actions are
 * passed on to three-argument overloads, with a screen name built from the tab's search type.
 * Every other ContinueSearchAnalytics member is delegated to the injected instance.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.mysearches

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.analytics.ContinueSearchAnalytics
import nz.co.fenrevel.jobs.feature.mysearches.analytics.JobsMySearchesAnalyticsLogger
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.home.jobs.analytics.JobsHomeAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.SearchTypeExtensions

class MySearchesAnalyticsLogger(
    private val analytics: Analytics,
    private val continueSearchAnalytics: ContinueSearchAnalytics
) : JobsMySearchesAnalyticsLogger, ContinueSearchAnalytics by continueSearchAnalytics {

    override fun sendOpenScreenEvent(tabPosition: Int) {
        analytics.track(getScreenForAnalytics(tabPosition))
    }

    /**
     * The tab sets the screen name and the clicked search's own type sets the label. For example,
     * a saved search clicked on the all tab gives "see_all_job_searches" with "savedSearch".
     */
    override fun sendSearchClickedEvent(tabType: SearchType, search: Search) {
        val typeForAnalytics = with(SearchTypeExtensions) { search.searchType.getTypeForAnalytics() }

        analytics.track(
            Event.JobsHome.StripeAction(
                JobsHomeAnalyticsLogger.StripeAction(),
                getScreenNameForAnalytics(tabType),
                null,
                "searchCardClick",
                typeForAnalytics
            )
        )
    }

    override fun sendSaveOrUpdateSearchEvent(tabType: SearchType, search: Search) {
        sendSaveOrUpdateSearchEvent(getScreenNameForAnalytics(tabType), null, search)
    }

    /**
     * When tabType is null no event is sent at all.
     */
    override fun sendRemoveSearchEvent(tabType: SearchType?, search: Search) {
        tabType?.let {
            sendRemoveSearchEvent(getScreenNameForAnalytics(tabType), null, search)
        }
    }

    /**
     * Works from tab position, not search type. For example, 1 gives recent, 2 gives saved, and 0
     * or any other number gives the all searches screen.
     */
    private fun getScreenForAnalytics(tabPosition: Int): Screen = when (tabPosition) {
        1 -> Screen.ScreenView.SeeAllRecentJobSearches
        2 -> Screen.ScreenView.SeeAllSavedJobSearches
        else -> Screen.ScreenView.SeeAllJobSearches
    }

    /**
     * Gives the same three screens as getScreenForAnalytics, but chosen by search type, as
     * snake_case names for event payloads.
     */
    private fun getScreenNameForAnalytics(tabType: SearchType): String = when (tabType) {
        SearchType.RECENT_SEARCH -> "see_all_recent_job_searches"
        SearchType.FAVOURITE_SEARCH -> "see_all_saved_job_searches"
        else -> "see_all_job_searches"
    }
}
