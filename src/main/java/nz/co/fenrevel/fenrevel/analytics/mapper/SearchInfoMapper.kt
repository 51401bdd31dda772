package nz.co.fenrevel.fenrevel.analytics.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.util.MappingUtils
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * This mapping class produces an analytics payload in the following format:
 * [
 *  the category analytics of the searched category
 *  "search_term" = the users search term
 *  "listing_type" = Any, Buy Now or the selected buy value
 *  "condition" = Any or the formatted condition value
 * ]
 * The search entries are only added when a clearable parameter has been customised.
 */
@Instrumented
class SearchInfoMapper(private val categoryManager: CategoryManager) : TypeMapper {
    override val type: Class<*> = SearchInfo::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any?> {
        // Unlike an as? cast, this throws if value is not a SearchInfo.
        val searchInfo = value as SearchInfo<*>
        val parameterList: ParameterList = searchInfo.parameters.cloneList()
        val changedParameters = HashMap<String, Any?>()

        var hasCustomisedParameters = false
        parameterList.forEach {
            // Category is left out here because the category path is reported separately below.
            if (it.name != "category" && it.hasValueBeenCustomised() && it.clearable) {
                // These parameters are not copied into changedParameters, but they still count as
                // customised.
                if (it.name != "search_string"
                    && it.name != "shipping_method"
                    && it.name != "buy"
                    && it.name != "condition"
                    && it.name != "pay"
                    && it.name != "clearance"
                    && it.name != "sort_order"
                    ) {
                    changedParameters[it.name] = it.value
                }
                hasCustomisedParameters = true
            }
        }
        // Category analytics are always returned, even when no parameter was customised.
        val categoryParameterList = MappingUtils.getCategoryAnalytics(
            categoryManager,
                parameterList.category
            ).first

        // The remaining search entries are added only when at least one clearable parameter other
        // than category was customised.
        return if (hasCustomisedParameters) {
            // For example, a buy value of "BuyNow" is reported as "Buy Now". A null buy value
            // leaves out listing_type.
            val listingType = when (val buyValue = parameterList.buyValue) {
                "All" -> "Any"
                "BuyNow" -> "Buy Now"
                else -> buyValue
            }
            val formattedCondition = getFormattedSearchParameterValue(parameterList, "condition")
            categoryParameterList + listOfNotNull(
                parameterList.searchString?.let { "search_term" to it },
                listingType?.let { "listing_type" to it },
                "condition" to if (parameterList.conditionValue != "All") formattedCondition else "Any"
            )
        } else {
            categoryParameterList
        }
    }

    private fun getFormattedSearchParameterValue(
        parameters: ParameterList,
        parameterName: String
    ): String {
        // Returns "" when the list has no parameter with this name.
        val parameter: Parameter = parameters[parameterName] ?: return ""
        return parameter.valueFormatted
    }
}

// Copies the list into a new ParameterList on the main dispatcher.
suspend fun ParameterList.cloneList() = coroutineScope {
    // The copy runs on the main dispatcher, so the caller suspends until the main thread is free
    // to take it.
    withContext(Dispatchers.Main) {
        // The result is a fresh ParameterList, so changing it leaves the source list as it was.
        ParameterList().also { it.addAll(ArrayList(this@cloneList)) }
    }
}

/**
 * True for a keyword search, false for browsing categories: a search carries a search string.
 */
fun isSearch(searchInfo: SearchInfo<*>): Boolean = !searchInfo.parameters.searchString.isNullOrEmpty()
