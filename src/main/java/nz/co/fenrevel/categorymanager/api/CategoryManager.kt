package nz.co.fenrevel.categorymanager.api

import android.content.Context

import io.reactivex.Maybe
import io.reactivex.Single

import nz.co.fenrevel.categorymanager.api.model.Category

/**
 * Callers get a blocking, an Rx and a suspending form of most lookups, so a change to one lookup
 * has to be kept in step across all three.
 */
interface CategoryManager {

    /**
     * Get all categories from database.
     *
     * @param context Provide a proper context as per some situations.
     * @param forceApiUpdate Whether to force API update or check before API updating.
     */
    suspend fun refreshCategories(context: Context?, forceApiUpdate: Boolean)

    /**
     * Check and get all categories from database if needed. (check if database is empty or not)
     *
     * @param context Provide a proper context in some situations like not in main thread.
     */
    suspend fun refreshCategoriesIfNeeded(context: Context?)

    /**
     * Get a category by mcat e.g. "0001-0401-8387-0000-".
     */
    @Deprecated("Prefer to use getCategoryByMcatSuspending(mcat: String?)")
    fun blockingGetCategoryByMcat(mcat: String?): Category?
    fun getCategoryByMcat(mcat: String): Maybe<Category>
    /**
     * Suspending mcat lookup that yields null rather than an error when nothing matches.
     */
    suspend fun getCategoryByMcatSuspending(mcat: String): Category?

    /**
     * Get a category by id e.g. 10001.
     */
    @Deprecated("Prefer to use getCategoryByIdSuspending(id: Int?)")
    fun blockingGetCategoryByCategoryId(categoryId: String): Category?
    fun getCategoryById(id: Int): Maybe<Category>
    /**
     * Its return type is non-null, so a missing id cannot be reported as null here. The OrNull
     * variant is the one that can return null.
     */
    @Deprecated("Prefer to use getCategoryOrNullByIdSuspending(id: Int)")
    suspend fun getCategoryByIdSuspending(id: Int): Category
    /**
     * Returns null when no category has this id.
     */
    suspend fun getCategoryOrNullByIdSuspending(id: Int): Category?

    /**
     * Get a list of sub categories of a category e.g. given "0001-0401-8387-0000-".
     */
    @kotlin.Deprecated("Prefer to use getCategoryOrNullByIdSuspending(id: Int)")
    fun getSubCategories(mcat: String): Single<List<Category>>

    /**
     * Get a list of categories that are excluded from selling.
     */
    fun getExcludedCategoriesForSell(): List<String>
    /**
     * Takes a whole Category, so callers must resolve an mcat or id to a Category first.
     */
    fun isCategoryAllowedForSell(category: Category): Boolean

    /**
     * Get raw path category based on the raw path of a category
     *
     * Example returned raw path: "0001-0355-6683-0000-57447-42745-"
     */
    suspend fun getCategoryByRawPathSuspending(rawPath: String): Category?

    /**
     * Get parent category in one level above
     *
     * @param parentId Id of a parent category
     * @return A parent category
     */
    suspend fun getParentCategoryOrNullByIdSuspending(parentId: Int?): Category?

    /**
     * Root categories without:
     * 1. Motors
     * 2. Property
     * 3. Jobs
     */
    @kotlin.Deprecated("Prefer to use getCategoryOrNullByIdSuspending(id: Int), filter sub cats yourself if you have to")
    fun blockingGetRootCategoriesWithoutMotorsPropertyJobs(): List<Category>
}
