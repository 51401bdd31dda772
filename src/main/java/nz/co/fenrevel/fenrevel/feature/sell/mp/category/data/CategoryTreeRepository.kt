/*
 * Defines how the category tree loads categories, subcategories and search results, each as a map
 * from category id to CategoryState.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.data

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState

interface CategoryTreeRepository {
    suspend fun loadCategories(): Map<Int, CategoryState>
    suspend fun loadSubCategories(categoryId: Int): Map<Int, CategoryState>
    suspend fun searchCategory(query: String, categoryId: Int?): Map<Int, CategoryState>
}
