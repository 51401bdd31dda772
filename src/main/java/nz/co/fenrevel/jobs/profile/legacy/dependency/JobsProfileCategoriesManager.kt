/*
 * Declares category lookups: a suspending name lookup by id and an RxJava stream of top-level
 * categories.
 */
package nz.co.fenrevel.jobs.profile.legacy.dependency

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem

@Instrumented
interface JobsProfileCategoriesManager {
    /**
     * Returns null when no name is found for the id.
     */
    suspend fun getCategoryNameByIdSuspend(categoryId: Int): String?
    fun retrieveTopLevelCategories(): Observable<List<MultiLevelItem>>
}
