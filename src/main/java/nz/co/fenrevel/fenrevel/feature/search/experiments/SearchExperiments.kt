/*
 * Applies search experiments to a first-page search response. It logs experiment analytics, copies
 * server-rewritten (snapped) parameters into the SearchInfo, builds the transformation or auto
 * category jump banner state, and decides whether the local search and shipping banners show.
 * SearchExperimentsState is mutated in place and also returned. Its rewrittenParameters map keeps
 * the user's values from before the rewrite, so onTransformationBackout can restore them later.
 * Remote config and app preferences are read through dagger Lazy wrappers only when needed.
 */
package nz.co.fenrevel.fenrevel.feature.search.experiments

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import dagger.Lazy

import nz.co.fenrevel.feature.search.config.SearchCombinedConfig
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsState
import nz.co.fenrevel.feature.search.local.config.LocalSearchSubConfig
import nz.co.fenrevel.feature.search.local.util.LocalSearchUtil
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelDidYouMean
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelSearchTransformation
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver
import nz.co.fenrevel.search.api.model.presentation.experiments.TransformationDisplayState
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.fenrevel.util.getAutoJumpCategoryName
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.SnappedParameter
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class SearchExperiments(
    private val analytics: SearchExperimentsAnalyticsHelper,
    private val appConfig: Lazy<RemoteConfig>,
    private val searchCombinedConfig: SearchCombinedConfig,
    private val parameterDisplayResolver: ParameterDisplayResolver,
    private val searchAppPreferences: Lazy<SearchAppPreferences>,
    private val parameterListConfig: ParameterListConfig
) {

    /**
     * Only page 1 is processed; later pages return the state untouched, so whatever the first page
     * set stays in effect.
     */
    fun handleSearchExperiments(
        state: SearchExperimentsState,
        searchResponse: SearchResponse,
        searchInfo: SearchInfo<*>?,
        hasLocationPermission: Boolean
    ): SearchExperimentsState {
        if (searchResponse.page != 1) return state

        // A/B Test analytics
        analytics.handleExperimentsLogging(state, searchResponse)

        // Clear previous rewrites
        state.rewrittenParameters.clear()

        if (searchResponse.isAutoCategoryJump()) {
            // An auto category jump without rewritten parameters only sets the jump banner. A jump
            // that carries rewrites goes through rewriteParameters like a normal rewrite, which
            // still adds the category name.
            if (searchResponse.getRewrittenSearchParameters().isNullOrEmpty()) {
                val autoJumpCategoryName = searchResponse.getAutoJumpCategoryName()

                // With no search string this returns early, so the transformation state keeps its
                // previous value and the banner flags below are not recomputed.
                val query = searchInfo?.parameters?.getSearchString() ?: return state

                // Show auto category jump banner on the SRP
                if (autoJumpCategoryName != null) {
                    // Query and original query are the same because nothing was rewritten; a null
                    // category name leaves the previous transformation state in place.
                    state.transformationDisplayState = TransformationDisplayState(
                        query = query,
                        categoryName = autoJumpCategoryName,
                        detailedFilter = null,
                        originalQuery = query,
                    )
                }
            } else {
                rewriteParameters(state, searchResponse, searchInfo)
            }
        } else {
            rewriteParameters(state, searchResponse, searchInfo)
        }

        state.showLocalSearchBanner = shouldShowLocalSearchBanner(searchInfo, hasLocationPermission)
        state.showShippingBanner = shouldShowShippingBanner(searchResponse)

        return state
    }

    // Show banner on the SRP to allow users to search for local items near their location
    private fun shouldShowLocalSearchBanner(searchInfo: SearchInfo<*>?, hasLocationPermission: Boolean): Boolean {
        if (hasLocationPermission) return false

        val localSearchConfig = appConfig.get().getSubConfig(LocalSearchSubConfig::class)

        // All conditions must hold: remote config has local search enabled with the onboarding
        // card flag, local search applies to this search but is not applied yet, the user has not
        // opted out, and no hidden value is stored for the discover stripe. A missing sub config
        // counts as disabled.
        return localSearchConfig?.isEnabled == true &&
                localSearchConfig.showSearchOnboardingCard == true &&
                searchInfo != null &&
                LocalSearchUtil.isLocalSearchApplicable(searchInfo) &&
                !LocalSearchUtil.isLocalSearchApplied(searchInfo) &&
                !searchAppPreferences.get().localSearchOnboardingDontShowAgain &&
                searchAppPreferences.get().getLocalSearchDiscoverStripeHidden() == null
    }

    /**
     * True only when a response parameter is a shipping dialog parameter, the onboarding card
     * config is on, no shipping location is stored, the user has not opted out, and the search is
     * not across all categories. Null response parameters give false.
     */
    private fun shouldShowShippingBanner(searchResponse: SearchResponse) = searchResponse.parameters?.let { parameters ->
        parameters.any { parameter ->
            parameterDisplayResolver.isShippingDialogParameter(parameter.name)
        } && searchCombinedConfig.isShowSearchOnboardingCard
                && searchAppPreferences.get().currentSearchShippingLocation.isNullOrBlank()
                && !searchAppPreferences.get().shippingOnboardingDontShowAgain
                && !searchResponse.isAllCategorySearch()

    } ?: false

    /**
     * Uses the last "category" breadcrumb: value "0" gives true and "3" gives false. No
     * breadcrumbs, no category breadcrumb or a non-integer value such as "abc" also give true.
     */
    fun SearchResponse.isAllCategorySearch() = this.breadcrumbs?.findLast { breadcrumb ->
        breadcrumb.name == "category"
    }?.value?.toIntOrNull()?.let { categoryInt: Int ->
        categoryInt == 0
    } ?: true

    /**
     * Without snapped tuples or search info, this clears any transformation banner left from a
     * previous response.
     */
    private fun rewriteParameters(
        state: SearchExperimentsState,
        searchResponse: SearchResponse,
        searchInfo: SearchInfo<*>?
    ) {
        val snappedTuples = searchResponse.getRewrittenSearchParameters()
        if (!snappedTuples.isNullOrEmpty() && searchInfo != null) {
            val newParameterState = HashMap<String, String>()
            for (snapped in snappedTuples) {
                val parameter = snapped.name
                // Read before setState below, so the user's own value is saved; a parameter that
                // was absent is saved as null.
                state.rewrittenParameters[parameter] = searchInfo.parameters.get(parameter)?.value
                newParameterState[parameter] = snapped.value
            }
            searchInfo.parameters.setState(newParameterState, parameterListConfig)

            // Set the snapped search_string overwriting the user's input search string
            val snappedQuery = (newParameterState["search_string"]
                ?: searchInfo.parameters.getSearchString()) ?: return
            // The original query prefers the server's original_search_string, then the current
            // search string, which after setState may already be the snapped one, then the snapped
            // query. If no query was found above, the method returned after rewriting parameters
            // without touching the banner state.
            val originalQuery = (newParameterState["original_search_string"]
                ?: searchInfo.parameters.getSearchString())
            val location = findLocation(snappedTuples)

            state.transformationDisplayState = TransformationDisplayState(
                query = snappedQuery,
                categoryName = searchResponse.getAutoJumpCategoryName(),
                detailedFilter = getSnappedParametersText(
                    location,
                    newParameterState,
                    searchResponse
                ),
                originalQuery = originalQuery ?: snappedQuery,
            )
        } else {
            state.transformationDisplayState = null
        }
    }

    /**
     * Only logs analytics, and only when the result has a search query id; the state is not
     * changed.
     */
    fun onDidYouMeanBackout(state: SearchExperimentsState, result: SearchResultModelDidYouMean) {
        result.searchQueryId?.let { searchQueryId ->
            analytics.onDidYouMeanBackout(
                state = state,
                searchQueryId = searchQueryId,
                result = result
            )
        }
    }

    // BACKOUT!
    fun onTransformationBackout(
        state: SearchExperimentsState,
        result: SearchResultModelSearchTransformation,
        searchInfo: SearchInfo<*>
    ) : Parameter {
        // Analytics run only when a search query id exists; the parameter reset below always runs.
        result.searchQueryId?.let { searchQueryId ->
            analytics.onTransformationBackout(
                state = state,
                searchQueryId = searchQueryId,
                result = result
            )
        }

        // Apply reset to the search, e.g. revert to the original search query
        searchInfo.parameters.setState(state.rewrittenParameters, parameterListConfig)

        // Remove auto category jump parameters
        searchInfo.parameters.putCategory("0")
        // Sets category to "0" and turns snap_parameters and auto_did_you_mean_jump off as
        // non-clearable booleans. The Parameter from the last call is returned.
        searchInfo.parameters.setNonClearable("snap_parameters", ParameterType.BOOLEAN, "false")
        return searchInfo.parameters.setNonClearable("auto_did_you_mean_jump", ParameterType.BOOLEAN, "false")
    }

    /**
     * Builds the banner's detail line: the location first, then "name: value" pairs for boolean,
     * numeric and string response parameters that have a snapped value, joined with ", ". Query
     * and location keys are excluded so they are not repeated. For example, location "Wellington"
     * and a price range snapped to 10 and 50 give "Wellington, Price: 10-50"; when nothing matches
     * the result is null.
     */
    private fun getSnappedParametersText(
        location: String?,
        snappedParameters: HashMap<String, String>,
        searchResponse: SearchResponse
    ): String? {
        val snappedParametersMap = snappedParameters
            .filterKeys { key -> key != "search_string" && key != "original_search_string" && key != "user_district" && key != "user_region" }
            .toMutableMap()

        return listOfNotNull(
            location,
            searchResponse.parameters
                .filter { searchParameter ->
                    (searchParameter.type == SearchParameter.Type.BOOLEAN) ||
                            (searchParameter.type == SearchParameter.Type.NUMERIC) ||
                            (searchParameter.type == SearchParameter.Type.STRING)
                }.mapNotNull { searchParameter ->
                    (if (searchParameter.lowerBoundName == null && searchParameter.upperBoundName == null) {
                        snappedParametersMap[searchParameter.name]
                    } else {
                        // Range parameter: joins whichever bounds were snapped, so 10 and 50 give
                        // "10-50" and only a minimum of 10 gives "10". An empty join goes through
                        // nullIfBlank and the parameter is dropped.
                        listOfNotNull(
                            snappedParametersMap[searchParameter.lowerBoundName],
                            snappedParametersMap[searchParameter.upperBoundName]
                        ).joinToString("-").nullIfBlank()
                    })?.let { value ->
                        searchParameter.displayName to value
                    }
                }.joinToString { (name, value) ->
                    "$name: $value"
                }.nullIfBlank()
        ).joinToString().nullIfBlank()
    }

    /**
     * Search for the location in the snapped parameters, preferable districts
     */
    private fun findLocation(snappedParameters: List<SnappedParameter>): String? {
        // A user_district entry with a display value wins; otherwise user_region is used, and null
        // results when neither gives a display value.
        return snappedParameters.firstOrNull {
            it.name == "user_district"
        }?.displayValue /*District or no district*/ ?: snappedParameters.firstOrNull {
            it.name == "user_region"
        }?.displayValue /*Region or nothing*/
    }
}
