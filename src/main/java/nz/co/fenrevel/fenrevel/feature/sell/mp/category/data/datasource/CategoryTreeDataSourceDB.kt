/*
 * Reads category rows through the Room database's category DAO and wraps each row in a Category.
 * Root and sub category queries each make a fresh DAO call, and the class keeps no state besides
 * the database.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.data.datasource

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.data.CategoryTreeDataSource

class CategoryTreeDataSourceDB constructor(private val database: Database) : CategoryTreeDataSource {

    override suspend fun getCategories(): List<Category> {
        return database.categoryDao()
            .getAllRootCategories()
            .map { Category(it) }
    }

    /**
     * Rows are mapped one to one, so the count and order follow the DAO's result for categoryId.
     */
    override suspend fun getSubCategories(categoryId: Int): List<Category> {
        return database.categoryDao()
            .getAllSubCategories(categoryId)
            .map { Category(it) }
    }
}
