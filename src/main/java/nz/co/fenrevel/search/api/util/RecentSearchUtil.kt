/*
 * Compares recent searches and fills in missing range upper bounds in a search's parameters.
 * Equivalence checks the category first. It then compares the remaining parameters after dropping
 * the keys in ignoredSearchFilters. hydrateParams mutates the passed map in place, adding a max
 * entry for each non-price min entry that lacks one.
 */
package nz.co.fenrevel.search.api.util

import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.search.api.model.RecentSearch
import nz.co.fenrevel.search.info.api.parameter.ParameterList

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

    // Builds a filtered list of query parameters that includes only relevant fields, discarding those
    // that shouldn't affect the search results
    private val RecentSearch.filteredParameterState: Map<String, String>
        get() = parameterState.filterKeys { it !in ignoredSearchFilters }

    @JvmStatic
    fun RecentSearch.isEquivalentTo(recentSearch: RecentSearch): Boolean {
        // Categories are compared through CategoryUtil's mCatToInt; two null categories count as
        // equal, while one null and one set do not.
        if (category?.let { with(CategoryUtil) { it.mCatToInt() } } != recentSearch.category?.let { with(CategoryUtil) { it.mCatToInt() } }) {
            return false
        }

        return filteredParameterState == recentSearch.filteredParameterState
    }

    @JvmStatic
    fun hydrateParams(searchOptions: ParameterList, parameterState: MutableMap<String, String>) {
        val paramsToAdd = mutableMapOf<String, String>()
        // Example: bedrooms_min present without bedrooms_max, with search options for bedrooms
        // whose items are 1, 2 and 5, adds bedrooms_max = 5; keys starting with price are skipped.
        parameterState.filterKeys { it.endsWith("_min") && !it.startsWith("price") }
            .forEach {
                val maxParam = it.key.replace("_min", "_max")
                if (!parameterState.containsKey(maxParam)) {
                    // When the option has no items, or the base name has no option, the result is
                    // null and nothing is added for that key.
                    val maxItemName = searchOptions[maxParam.removeSuffix("_max")]
                        ?.items
                        ?.maxByOrNull { item ->
                            val itemVal = try {
                                // Names that are not integers rank as 0, so a list of only
                                // non-numeric names yields its first item.
                                item.name.toInt()
                            } catch (ne: NumberFormatException) {
                                0
                            }
                            itemVal
                        }
                        ?.name

                    if (maxItemName != null) {
                        paramsToAdd[maxParam] = maxItemName
                    }
                }
            }
        // New entries are merged after the loop; only absent max keys were collected, so no
        // existing value is overwritten.
        parameterState += paramsToAdd
    }
}
