/*
 * Supplies category tree data by mapping categories into maps from id to CategoryState. The
 * categories come from a data source, an overridden-categories source and the search API.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.data

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState
import nz.co.fenrevel.wrapper.api.SearchApi

class DefaultCategoryTreeRepository(
    private val dataSource: CategoryTreeDataSource,
    private val overriddenCategories: OverriddenCategoriesDataSource = OverriddenCategoriesDataSource(),
    private val categoryManager: CategoryManager,
    private val searchApi: SearchApi
) : CategoryTreeRepository {

    override suspend fun loadCategories(): Map<Int, CategoryState> {
        return dataSource.getCategories()
            .associate { it.id to it.toCategoryState(categoryManager) }
    }

    override suspend fun loadSubCategories(categoryId: Int): Map<Int, CategoryState> {
        // Overridden subcategories win whenever any exist for this id; an empty override list
        // falls back to the data source.
        val subCategories = overriddenCategories.getSubCategories(categoryId)
            .takeIf { it.isNotEmpty() }
            ?: dataSource.getSubCategories(categoryId)

        return subCategories
            .associate { it.id to it.toCategoryState(categoryManager) }
    }

    override suspend fun searchCategory(
        query: String,
        categoryId: Int?
    ): Map<Int, CategoryState> = if (query.isNotEmpty()) {
        // An empty query skips the search call and yields an empty map, and a null categoryId is
        // sent as 0.
        searchApi.categorySuggestions(
            query,
            categoryId ?: 0,
            0,
            0,
            12
        )
            .categorySuggestions?.associate {
                // Each suggestion is resolved to a full category by id; if two suggestions share
                // an id, associate keeps the last one.
                val category = categoryManager.getCategoryByIdSuspending(it.id)
                category.id to category.toCategoryState(categoryManager)
            }.orEmpty()
    } else {
        emptyMap()
    }.filterNot { sellCategoryMap ->
        sellCategoryMap.key.toString() in categoryManager.excludedCategoriesForSell
    }

}
