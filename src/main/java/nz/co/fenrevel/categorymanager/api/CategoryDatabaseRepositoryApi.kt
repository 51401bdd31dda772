package nz.co.fenrevel.categorymanager.api

import nz.co.fenrevel.categorymanager.api.model.Category

/**
 * Category lookups in the local category database, as the listing and refine screens read them.
 */
interface CategoryDatabaseRepositoryApi {

    suspend fun getAllSubCategories(categoryId: Int): List<Category>

    suspend fun getCategoryById(categoryId: Int): Category

    /**
     * Null when no category has this mcat.
     */
    suspend fun getCategoryByMcat(mcat: String): Category?
}
