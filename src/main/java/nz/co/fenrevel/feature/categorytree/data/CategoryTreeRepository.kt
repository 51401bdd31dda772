/*
 * Builds CategoryState maps keyed by category id for the category tree. Full and child lists come
 * from CategoryTreeDataSource, and search hits come from CategoryTreeApi.
 * OverriddenCategoriesDataSource is checked first for child lists and also decides leaf status.
 * Every category passes through toCategoryState, which asks CategoryManager whether it may be
 * sold.
 */
package nz.co.fenrevel.feature.categorytree.data

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.network.CategoryTreeApi
import nz.co.fenrevel.feature.categorytree.network.RetrofitService
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * A null areaOfBusiness becomes the string of AreaOfBusiness.ALL, so the state's areaOfBusiness is
 * never null.
 */
fun Category.toCategoryState(categoryManager: CategoryManager) =
    CategoryState(
        this.id,
        this.name,
        this.path,
        this.mcat,
        this.canHaveSecondCategory(),
        this.canBeSecondCategory(),
        this.parentId,
        this.isLeaf,
        categoryManager.isCategoryAllowedForSell(this),
        this.extendedName,
        areaOfBusiness = this.areaOfBusiness?.toString() ?: AreaOfBusiness.ALL.toString()
    )

class CategoryTreeRepository(
    private val dataSource: CategoryTreeDataSource,
    private val categoryManager: CategoryManager,
    private val retrofitService: RetrofitService
) {

    // Built from the Retrofit instance on first use, which is inside searchCategory.
    private val categoryTreeApi by lazy {
        retrofitService
            .retrofit
            .create(CategoryTreeApi::class.java)
    }

    private val overriddenCategories: OverriddenCategoriesDataSource =
        OverriddenCategoriesDataSource()

    suspend fun loadCategories(): Map<Int, CategoryState> {
        // With associate, a repeated id keeps the last category seen.
        return dataSource.getCategories().associate { it.id to it.toCategoryState(categoryManager) }
    }

    suspend fun loadSubCategories(categoryId: Int): Map<Int, CategoryState> {
        // A null override means this id has no entry, so the data source is used. An empty
        // override list is used as is and yields an empty map.
        val subCategories = overriddenCategories.getSubCategories(categoryId)
            ?: dataSource.getSubCategories(categoryId)

        return subCategories
            .map { it.toCategoryState(categoryManager) }
            .map { category ->
                category.copy(
                    isLeaf =
                    overriddenCategories
                        .getSubCategories(category.id)
                        ?.isEmpty() ?: category.isLeaf
                )
            }
            .map { it.id to it }
            .toMap()
    }

    suspend fun searchCategory(query: String, categoryId: Int?): Map<Int, CategoryState> {
        if (query.isEmpty()) return emptyMap()

        with(categoryTreeApi) {
            val categorySearchResult =
                categorySuggestions(
                    searchString = query,
                    categoryId = categoryId ?: 0,
                    maxRecentSearches = 0,
                    maxAutoSuggestions = 0,
                    maxCategorySuggestions = 12
                )

            return categorySearchResult
                ?.categorySuggestions
                ?.map { categoryManager.getCategoryByIdSuspending(it.id) }
                ?.map { it.id to it.toCategoryState(categoryManager) }
                ?.toMap()
                ?.filter { categoryManager.getExcludedCategoriesForSell().contains(it.key.toString()).not() }
                ?: emptyMap()
        }
    }
}
