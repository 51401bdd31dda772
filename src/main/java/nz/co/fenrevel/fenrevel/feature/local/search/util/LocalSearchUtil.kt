/*
 * Detects, checks and strips the three location parameters that make up local search on a
 * SearchInfo. isLocalSearchApplied needs all three parameters to be present and customised.
 * isLocalSearchApplicable rules out three category prefixes, and any search that has a
 * member_listing or deal_promotion_id value. removeLocalSearchParametersIfInapplicable pairs that
 * check with removeParameters, which changes the search's own parameter list in place.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.util

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.SearchInfoGeneral

@Suppress("FenrevelRules:DisallowObjects") // using object for general purpose utility
object LocalSearchUtil {

    private val searchParameters = setOf(
        "user_latitude",
        "user_longitude",
        "search_radius"
    )

    /**
     * A parameter that is present but still at its default value counts as absent, so a search
     * whose radius was never changed returns false.
     */
    @JvmStatic
    fun isLocalSearchApplied(searchInfo: SearchInfo<*>): Boolean =
        searchParameters
            .all { parameterName ->
                searchInfo.parameters.any { it.name == parameterName && it.hasValueBeenCustomised() }
            }

    // Local search does not apply to these category trees
    @JvmStatic
    fun isLocalSearchApplicable(searchInfo: SearchInfo<*>): Boolean =
        searchInfo is SearchInfoGeneral &&
            !searchInfo.category.startsWith("0350-") &&
            !searchInfo.category.startsWith("0001-") &&
            !searchInfo.category.startsWith("9334-") &&
            searchInfo.parameters["member_listing"]?.value.isNullOrBlank() &&
            searchInfo.parameters["deal_promotion_id"]?.value.isNullOrBlank()

    @JvmStatic
    fun removeLocalSearchParametersIfInapplicable(searchInfo: SearchInfo<*>) {
        if (!isLocalSearchApplicable(searchInfo)) {
            removeParameters(searchInfo)
        }
    }

    /**
     * Remove Local Search parameters as not being applicable to
     * current search.
     */
    @JvmStatic
    fun removeParameters(searchInfo: SearchInfo<*>) {
        searchInfo.parameters.removeAll { searchParameters.contains(it.name) }
    }
}
