/*
 * Decides whether a search may use the three location parameters and removes them when it may not.
 * Only SearchInfoGeneral can qualify, and the removal methods change the SearchInfo's own
 * parameter collection in place.
 */
package nz.co.fenrevel.feature.search.local.util

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoGeneral

object LocalSearchUtil {

    private val searchParameters = setOf(
        "user_latitude",
        "user_longitude",
        "search_radius",
    )

    @JvmStatic
    fun isLocalSearchApplicable(searchInfo: SearchInfo<*>): Boolean =
        if (searchInfo is SearchInfoGeneral) {
            // A category starting with any of these three prefixes, or a non-blank member_listing
            // or deal_promotion_id value, rules local search out; a missing parameter counts as
            // blank.
            !searchInfo.category.startsWith("0350-")
                    && !searchInfo.category.startsWith("0001-")
                    && !searchInfo.category.startsWith("9334-")
                    && searchInfo.parameters["member_listing"]?.value.isNullOrBlank()
                    && searchInfo.parameters["deal_promotion_id"]?.value.isNullOrBlank()
        } else false

    @JvmStatic
    fun isLocalSearchApplied(searchInfo: SearchInfo<*>): Boolean =
        searchParameters.all { parameterName ->
            searchInfo.parameters.any { it.name == parameterName && it.hasValueBeenCustomised() }
        }

    @JvmStatic
    fun removeLocalSearchParametersIfInapplicable(searchInfo: SearchInfo<*>) {
        if (!isLocalSearchApplicable(searchInfo)) {
            removeParameters(searchInfo)
        }
    }

    @JvmStatic
    fun removeParameters(searchInfo: SearchInfo<*>) {
        // Removes every matching entry, including duplicates of the same name.
        searchInfo.parameters.removeAll { searchParameters.contains(it.name) }
    }
}
