package nz.co.fenrevel.fenrevel.feature.search

import nz.co.fenrevel.categorymanager.api.util.CategoryUtil.mCatToInt
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.search.info.api.parameter.ParameterList

/**
 * Helpers for the recent searches that the app keeps in its own database: whether two of them are
 * the same search, the max values a saved search lost, and the number of an MCAT.
 */
object RecentSearchUtil {
    private val ignoredSearchFilters = setOf(
        "return_collections",
        "return_metadata",
        "return_did_you_mean",
        "snap_parameters",
        "auto_category_jump",
        "return_canonical",
        "category" // we handle category separately
    )

    // Only the parameters that shape the results count when two searches are compared.
    private val RecentSearch.filteredParameterState: Map<String, String>
        get() = parameterState.filterKeys { it !in ignoredSearchFilters }

    /**
     * The last number of an MCAT ("0001-0268-" gives 268), or null when it has none.
     */
    @JvmStatic
    fun mCatToInt(mcat: String?): Int? = mcat?.mCatToInt()

    @JvmStatic
    fun isEquivalentTo(recentSearch: RecentSearch, other: RecentSearch): Boolean {
        if (mCatToInt(recentSearch.category) != mCatToInt(other.category)) {
            return false
        }
        return recentSearch.filteredParameterState == other.filteredParameterState
    }

    /**
     * Fills in the "_max" value of each "_min" filter (other than price) that has none, with the
     * highest option of that parameter in [searchOptions].
     */
    @JvmStatic
    fun hydrateParams(searchOptions: ParameterList, parameterState: MutableMap<String, String>) {
        val paramsToAdd = mutableMapOf<String, String>()
        parameterState.filterKeys { it.endsWith("_min") && !it.startsWith("price") }
            .forEach {
                val maxParam = it.key.replace("_min", "_max")
                if (!parameterState.containsKey(maxParam)) {
                    val maxItemName = searchOptions[maxParam.removeSuffix("_max")]
                        ?.items
                        ?.maxByOrNull { item ->
                            try {
                                item.name.toInt()
                            } catch (ne: NumberFormatException) {
                                0
                            }
                        }
                        ?.name
                    if (maxItemName != null) {
                        paramsToAdd[maxParam] = maxItemName
                    }
                }
            }
        parameterState += paramsToAdd
    }
}
