/*
 * Builds the salary label for a saved search card. The pay frequency picks the "hourly" or
 * "salary" search parameter, and getDisplayLabel turns the min and max values into option labels.
 * Those labels then fill one of three string resources, or the default string is used.
 */
package nz.co.fenrevel.jobs.common.util

import android.content.Context
import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.core.R
import nz.co.fenrevel.wrapper.model.SearchParameter

object SearchMetaDataExtensions {
    fun SearchMetadata.getSalaryDisplayString(
        context: Context,
        minSalary: String,
        maxSalary: String,
        payFrequency: PayFrequency
    ): String {
        val defaultDisplayString = context.getString(R.string.defaultPayOnSearchesCard)
        // The return in the else branch is a non-local return through the inline let, so any other
        // frequency gives the default string at once. A null searchParameters list, or a missing
        // parameter name, leaves searchParameter null and also ends in the default.
        val searchParameter = searchParameters?.let { params ->
            when (payFrequency) {
                PayFrequency.HOURLY -> params.getSearchParameterByName("hourly")
                PayFrequency.ANNUAL -> params.getSearchParameterByName("salary")
                else -> return defaultDisplayString
            }
        }
        return searchParameter?.let {
            return when {
                // Equal, non-empty bounds collapse to one label: for example, min "50000" with max
                // "50000" shows a single value and not a range.
                minSalary == maxSalary && minSalary != "" -> searchParameter.getDisplayLabel(minSalary)
                minSalary != "" && maxSalary != "" -> {
                    context.getString(
                        R.string.favourite_result_salary_min_max,
                        searchParameter.getDisplayLabel(minSalary),
                        searchParameter.getDisplayLabel(maxSalary)
                    )
                }
                minSalary != "" -> context.getString(
                    R.string.favourite_result_salary_min_or_more,
                    searchParameter.getDisplayLabel(minSalary)
                )
                maxSalary != "" -> context.getString(
                    R.string.favourite_result_salary_max_or_less,
                    searchParameter.getDisplayLabel(maxSalary)
                )
                else -> defaultDisplayString
            }
        } ?: defaultDisplayString
    }

    /**
     * Matches on the exact name and yields the first hit, or null when none matches.
     */
    fun List<SearchParameter>.getSearchParameterByName(name: String) =
        firstOrNull { it.name == name }

    fun SearchParameter.getDisplayLabel(value: String): String {
        // The first option whose value matches supplies the label. With no match or null options,
        // the raw value gets a dollar prefix, so "50000" becomes "$50000".
        options?.forEach { if (it.value == value) return it.display }
        return "$$value"
    }
}
