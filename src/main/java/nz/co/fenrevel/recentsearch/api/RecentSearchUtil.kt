package nz.co.fenrevel.recentsearch.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList

@Instrumented
object RecentSearchUtil {

    // Filters that are ignored for Recent Search
    val ignoredSearchFilters =
        setOf("return_collections",
              "return_metadata",
              "return_did_you_mean",
              "snap_parameters",
              "auto_category_jump",
              "return_canonical",
              "use_new_location_search",
              "category",
        )

    /**
     * Hydrates the RecentSearch params. Fills in any missing _max value that may have been stripped out of
     * the original parameters [searchOptions].
     */
    @JvmStatic
    fun hydrateParams(searchOptions: ParameterList, parameterState: MutableMap<String, String>) {
        // Price ranges are skipped, so price_min never gets a derived price_max.
        val missingParameters = mutableMapOf<String, String>()
        // collect all min parameters that do not have a corresponding max parameter
        parameterState.entries
            .filter { entry -> entry.key.endsWith("_min") && !entry.key.startsWith("price") }
            .associate { it.key to it.value }
            .forEach { entry ->
                val missingPropertyName = entry.key.replace("_min", "_max")
                // An existing max value is never overwritten, only a missing one is filled in.
                if (!parameterState.containsKey(missingPropertyName)) {
                    val parameter: Parameter? =
                        searchOptions[missingPropertyName.removeSuffix("_max")]
                    // The max value comes from the option whose item name is the largest integer,
                    // for example items "0", "5", "10" give "10".
                    val lastItem: String? = parameter?.items?.maxByOrNull { entry ->
                        // Item names that are not plain numbers count as 0.
                        val intValue = try {
                            // Names that are not plain integers count as 0, so they are only
                            // chosen when no item has a positive number.
                            entry.name.toInt()
                        } catch (nfe: NumberFormatException) {
                            0
                        }
                        intValue
                    }?.name
                    // When no option or no items exist for the name, the max value stays missing.
                    lastItem?.let { missingParameters[missingPropertyName] = lastItem }
                }
            }
        // Adding the max values after the scan keeps parameterState unchanged while its entries
        // are being read.
        parameterState.putAll(missingParameters)
    }
}
