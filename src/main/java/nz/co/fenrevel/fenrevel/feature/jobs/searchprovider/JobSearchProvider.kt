/*
 * Opens a standard search for the highest-paying jobs in one category, sorted by salary and
 * optionally limited to a region, by building a filter map and passing it to the search container
 * navigation with the category dialog hidden.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.searchprovider

import android.content.Context
import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

import nz.co.fenrevel.jobs.pca.di.SalarySearchActionResolver
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation

@Instrumented
class JobSearchProvider(
    private val standardSearchContainerNavigation: StandardSearchContainerNavigation
) : SalarySearchActionResolver {
    override fun searchTopPayingJobs(
        categoryId: Int,
        subCategoryId: Int?,
        regionId: Int?,
        context: Context
    ) {
        // With regionId 5 the map becomes region to "5" plus sort_order to "highestsalary"; with a
        // null region only the sort order is sent.
        val filters = HashMap<String, String>()
        if (regionId != null) {
            filters[SEARCH_FILTER_PARAMETER_REGION] = regionId.toString()
        }
        filters[SEARCH_FILTER_PARAMETER_ORDER] = "highestsalary"

        // A sub category of 0 means none was chosen, so the top level category is searched
        standardSearchContainerNavigation.start(
            context = context,
            categoryMcat = (subCategoryId?.takeIf { it != 0 } ?: categoryId).toString(),
            forceHideCategoryDialog = true,
            showLocationDialog = null,
            paramMap = filters,
            bundle = Bundle()
        )
    }

    companion object {
        private const val SEARCH_FILTER_PARAMETER_REGION = "region"
        private const val SEARCH_FILTER_PARAMETER_ORDER = "sort_order"
    }
}
