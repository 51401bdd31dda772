/*
 * Sends search-experiment analytics events for did-you-mean suggestions and automatic category
 * jumps. handleExperimentsLogging runs on each search response and copies its query id, auto-jump
 * category and suggestion into the shared SearchExperimentsState. It emits impression and jump
 * events only for page 1 of a query id not seen before. The two backout methods later read that
 * category from the state and record one event per query id by stamping the id onto the result
 * model. Each event carries the experiment group from app preferences, or null when no config is
 * set.
 */
package nz.co.fenrevel.fenrevel.feature.search.experiments

import dagger.Lazy
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsState
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelDidYouMean
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelSearchTransformation
import nz.co.fenrevel.presenter.util.StringUtil
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsAppPreferences
import nz.co.fenrevel.fenrevel.util.getAutoJumpCategory
import nz.co.fenrevel.fenrevel.util.getAutoJumpCategoryName
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class SearchExperimentsAnalyticsHelper(
    private val analytics: Lazy<Analytics>,
    private val appPreferences: Lazy<SearchExperimentsAppPreferences>
) {

    fun onDidYouMeanBackout(
        state: SearchExperimentsState,
        searchQueryId: String,
        result: SearchResultModelDidYouMean
    ) {
        // A second backout for the same query id logs nothing, because the id stored on the result
        // acts as a once-per-query guard.
        if (result.didYouMeanLoggedTappedSqid != null
            && result.didYouMeanLoggedTappedSqid == searchQueryId
        ) {
            return
        }

        // Stored before tracking, so any later call with this query id returns early.
        result.didYouMeanLoggedTappedSqid = searchQueryId

        analytics.get().track(
            Event.DidYouMean.Tapped(
                appPreferences.get().searchExperimentConfig?.group,
                Category().apply { id = state.searchExperimentsCategory },
                searchQueryId
            )
        )
    }

    fun onTransformationBackout(
        state: SearchExperimentsState,
        searchQueryId: String,
        result: SearchResultModelSearchTransformation
    ) {
        // Same once-per-query guard as the did-you-mean backout, kept on a separate field of the
        // transformation result.
        if (result.autoJumpLoggedTappedSqid == searchQueryId) {
            return
        }

        result.autoJumpLoggedTappedSqid = searchQueryId

        analytics.get().track(
            Event.CategoryJump.Backout(
                appPreferences.get().searchExperimentConfig?.group,
                Category().apply { id = state.searchExperimentsCategory },
                searchQueryId
            )
        )
    }

    fun handleExperimentsLogging(
        state: SearchExperimentsState,
        searchResponse: SearchResponse
    ) {
        // Read before being overwritten, so shouldLogSearchExperiment can tell a new query from a
        // later page or a repeat of the same one.
        val oldQueryId = state.searchExperimentsQueryId

        state.searchExperimentsQueryId =  searchResponse.searchQueryId
        // A response without a numeric category breadcrumb stores 0.
        state.searchExperimentsCategory = searchResponse.getAutoJumpCategory() ?: 0
        // An empty suggestion is stored as null, so the state never holds an empty string.
        state.didYouMean = searchResponse.didYouMean?.takeIf(String::isNotEmpty)

        if (!StringUtil.emptyString(searchResponse.didYouMean) && shouldLogSearchExperiment(oldQueryId, searchResponse)) {
            analytics.get().track(
                Event.DidYouMean.Impression(
                    appPreferences.get().searchExperimentConfig?.group,
                    Category().apply { id = state.searchExperimentsCategory }
                )
            )
        }

        if (searchResponse.isAutoCategoryJump &&
            !StringUtil.emptyString(searchResponse.getAutoJumpCategoryName()) &&
            shouldLogSearchExperiment(oldQueryId, searchResponse)
        ) {
            analytics.get().track(
                Event.CategoryJump.Jump(
                    appPreferences.get().searchExperimentConfig?.group,
                    Category().apply { id = state.searchExperimentsCategory })
            )
        }
    }


    /**
     * Example: with old id "a", a page-1 response with id "b" logs. A page-2 response does not,
     * and neither does a later page-1 response with "b" once "b" is stored.
     */
    private fun shouldLogSearchExperiment(
        oldQueryId: String?,
        response: SearchResponse
    ) = response.page == 1 && (oldQueryId != response.searchQueryId)
}
