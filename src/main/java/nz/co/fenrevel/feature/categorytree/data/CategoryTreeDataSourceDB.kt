/*
 * Serves the category tree from the local database through CategoryDao, wrapping each row in the
 * Category model. map keeps the order in which the DAO returned the rows, for both root and child
 * lookups.
 */
package nz.co.fenrevel.feature.categorytree.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
class CategoryTreeDataSourceDB(private val dao: CategoryDao) : CategoryTreeDataSource {

    override suspend fun getCategories(): List<Category> {
        return dao.getAllRootCategories().map { Category(it) }
    }

    override suspend fun getSubCategories(categoryId: Int): List<Category> =
        dao.getAllSubCategories(categoryId).map { Category(it) }
}
