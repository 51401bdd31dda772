package nz.co.fenrevel.jobs.profile.dependency

import io.reactivex.Observable
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

/**
 * Interface to decouple the required categories functionality
 * across the job profile library.
 */
interface JobsProfileCategoriesManager {
    fun retrieveTopLevelCategories(): Observable<List<MultiLevelItem>>
    /**
     * Suspending variant of the lookup, for coroutine callers.
     */
    suspend fun getCategoryNameByIdSuspend(categoryId: Int): String
}
