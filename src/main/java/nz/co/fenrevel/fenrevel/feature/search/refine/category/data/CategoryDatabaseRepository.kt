/*
 * Reads categories through the Room database's category DAO and wraps each returned row in the
 * API's Category model, so callers of the category manager interface never see database types.
 * Every lookup suspends and must be called from a coroutine.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.fenrevel.database.room.Database

@Instrumented
class CategoryDatabaseRepository(private val database: Database) : CategoryDatabaseRepositoryApi {

    override suspend fun getAllSubCategories(categoryId: Int): List<Category> {
        return database.categoryDao().getAllSubCategories(categoryId).map { Category(it) }
    }

    override suspend fun getCategoryById(categoryId: Int): Category {
        val category = database.categoryDao().getCategoryByIdSuspending(categoryId)
        return Category(category)
    }

    override suspend fun getCategoryByMcat(mcat: String): Category? {
        val category = database.categoryDao().getCategoryByMcatSuspending(mcat)
        // A null DAO result passes through as null instead of being wrapped in a Category.
        return category?.let { Category(it) }
    }

}
