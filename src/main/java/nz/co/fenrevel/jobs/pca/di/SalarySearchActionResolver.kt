package nz.co.fenrevel.jobs.pca.di

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Resolves actions related to salary navigation.
 */
@Instrumented
interface SalarySearchActionResolver {
    /**
     * Searches for top paying jobs based on the specified category IDs.
     * Region optional.
     *
     * @param categoryId The ID of the job category.
     * @param subCategoryId Optional. The ID of the job subcategory, if applicable.
     * @param regionId Optional. The ID of the region to narrow down results, if applicable.
     */
    fun searchTopPayingJobs(categoryId: Int, subCategoryId: Int?, regionId: Int?, context: Context)
}
