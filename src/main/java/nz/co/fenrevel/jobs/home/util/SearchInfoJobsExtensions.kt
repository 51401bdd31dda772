package nz.co.fenrevel.jobs.home.util

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * The texts the jobs search cell shows for the chosen category and location. Both are null while
 * nothing is chosen, so the cell shows its prompts instead.
 */
object SearchInfoJobsExtensions {

    /**
     * The name of the chosen category. The search's own default category (all of Jobs) counts as
     * none. The value is a category id or an mcat path; an unknown one gives null.
     */
    suspend fun getDisplayCategory(
        searchInfoJobs: SearchInfoJobs,
        categoryManager: CategoryManager
    ): String? {
        val parameter = searchInfoJobs.parameters.get(CATEGORY) ?: return null
        val value = parameter.value
        if (value.isNullOrBlank() || value == parameter.defaultValue) return null
        val category = value.toIntOrNull()
            ?.let { categoryManager.getCategoryOrNullByIdSuspending(it) }
            ?: categoryManager.getCategoryByMcatSuspending(value)
        return category?.name
    }

    /**
     * The most precise location chosen: the district when one is set, else the region, as named
     * by the search response's breadcrumbs.
     */
    fun getDisplayLocation(searchInfoJobs: SearchInfoJobs): String? =
        listOf(DISTRICT, REGION)
            .firstNotNullOfOrNull { name -> searchInfoJobs.parameters.get(name)?.displayText() }

    private fun Parameter.displayText(): String? =
        displayValue?.takeIf { !value.isNullOrBlank() && it.isNotBlank() }

    private const val CATEGORY = "category"
    private const val REGION = "region"
    private const val DISTRICT = "district"
}
