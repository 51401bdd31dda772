package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem

@Instrumented
class JobsProfileCategoriesManager(private val categoryManager: CategoryManager) : nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager
{
    // The category lookup runs as a blocking call when the Observable is subscribed, so subscribe
    // off the main thread.
    override fun retrieveTopLevelCategories(): Observable<List<MultiLevelItem>> =
        Observable.fromCallable {
            // The top level category is looked up by mcat id 5000
            categoryManager.blockingGetCategoryByMcat("5000")

        }.map {
            // Only the subcategories of the top level category are returned, without blank names

            val subcategories = it?.blockingGetSubcategories(categoryManager)

            subcategories?.map { subcategory ->
                MultiLevelItem(id = subcategory.stringId, name = subcategory.name ?: "")
            }?.filter {
                // Null names were mapped to "", so this step also drops subcategories that had no
                // name.
                it.name.isNotBlank()
            }
        }

    // Returns null when no category exists for the id or when it has no name.
    override suspend fun getCategoryNameByIdSuspend(categoryId: Int): String? = categoryManager.getCategoryOrNullByIdSuspending(categoryId)?.name
}
