/*
 * Adds My Searches tab events to the shared search analytics, identifying tabs by position or
 * SearchType instead of screen and carousel names.
 */
package nz.co.fenrevel.jobs.feature.mysearches.analytics

import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

interface JobsMySearchesAnalyticsLogger : ContinueSearchAnalytics {

    fun sendOpenScreenEvent(tabPosition: Int)

    fun sendRemoveSearchEvent(tabType: SearchType?, search: Search)

    fun sendSaveOrUpdateSearchEvent(tabType: SearchType, search: Search)

    fun sendSearchClickedEvent(tabType: SearchType, search: Search)
}
