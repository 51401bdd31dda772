/*
 * Reads top-level categories, and the children of a given category id, suspending while loading.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.data

import nz.co.fenrevel.categorymanager.api.model.Category

interface CategoryTreeDataSource {
    suspend fun getCategories(): List<Category>
    suspend fun getSubCategories(categoryId: Int): List<Category>
}
