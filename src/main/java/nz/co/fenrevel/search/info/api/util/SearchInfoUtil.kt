package nz.co.fenrevel.search.info.api.util

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoGeneral

/**
 * Local search checks on a search info. Local search adds the user's latitude, longitude and
 * radius to a search; these three parameters are managed together.
 */
object SearchInfoUtil {

    private val localSearchParameters = setOf(
        "user_latitude",
        "user_longitude",
        "search_radius",
    )

    /**
     * Local search applies to general searches outside the motors (0001-), property (0350-) and
     * 9334- categories that are not member listing or deal promotion searches.
     */
    private fun isLocalSearchApplicable(searchInfo: SearchInfo<*>): Boolean =
        searchInfo is SearchInfoGeneral &&
            !searchInfo.category.startsWith("0350-") &&
            !searchInfo.category.startsWith("0001-") &&
            !searchInfo.category.startsWith("9334-") &&
            searchInfo.parameters["member_listing"]?.value.isNullOrBlank() &&
            searchInfo.parameters["deal_promotion_id"]?.value.isNullOrBlank()

    /**
     * True only when all three location parameters are present and customised.
     */
    @JvmStatic
    fun isLocalSearchApplied(searchInfo: SearchInfo<*>): Boolean =
        localSearchParameters.all { parameterName ->
            searchInfo.parameters.any { it.name == parameterName && it.hasValueBeenCustomised() }
        }

    /**
     * Removes the local search parameters from a search that local search doesn't apply to.
     */
    @JvmStatic
    fun removeLocalSearchParametersIfInapplicable(searchInfo: SearchInfo<*>) {
        if (!isLocalSearchApplicable(searchInfo)) {
            searchInfo.parameters.removeAll { localSearchParameters.contains(it.name) }
        }
    }
}
