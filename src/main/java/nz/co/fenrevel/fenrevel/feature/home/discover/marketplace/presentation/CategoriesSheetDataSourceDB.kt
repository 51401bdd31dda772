/*
 * Implements the category data source over the Room database by converting each CategoryEntity
 * returned by the root-category query into a Category, keeping their order.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation

import io.reactivex.Single
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetDataSource

class CategoriesSheetDataSourceDB(private val database: Database) : CategoriesSheetDataSource {

    private fun toCategories(categoryEntities: List<CategoryEntity>): List<Category> {
        // The list is sized to the entity count because each entity yields exactly one Category.
        val result = ArrayList<Category>(categoryEntities.size)

        categoryEntities.forEach {
            result.add(Category(it))
        }

        return result
    }

    override fun getCategories(): Single<List<Category>> {
        // The conversion runs inside the Single's map, on the list the query emits.
        return database.categoryDao().getRootCategoriesWithoutMotorsPropertyJobs().map { toCategories(it) }
    }
}
