/*
 * Declares category lookups that return stored entities, either as suspending calls or as RxJava
 * Maybe and Single streams, plus one concrete helper that chooses between an id and an mcat
 * lookup. That helper calls getCategoryById and getCategoryByMcat, so subclasses must implement
 * both.
 */
package nz.co.fenrevel.categorymanager.api.database.dao

import io.reactivex.Maybe
import io.reactivex.Single

import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.categorymanager.api.model.Category

abstract class CategoryDao {

    abstract suspend fun getAllRootCategories(): List<CategoryEntity>
    abstract suspend fun getAllSubCategories(id: Int): List<CategoryEntity>
    abstract fun getRootCategoriesWithoutMotorsPropertyJobs(): Single<List<CategoryEntity>>
    abstract suspend fun getCategoryByMcatSuspending(mcat: String): CategoryEntity?
    abstract suspend fun getCategoryByIdSuspending(id: Int): CategoryEntity?
    abstract suspend fun getCategoryOrNullByIdSuspending(id: Int): CategoryEntity?
    abstract suspend fun getCategoryByRawPathSuspending(rawPath: String): CategoryEntity?
    abstract fun getCategoryByMcat(mcat: String): Maybe<CategoryEntity>
    abstract fun getCategoryById(id: Int): Maybe<CategoryEntity>
    abstract fun getSubCategories(id: Int): Single<List<CategoryEntity>>

    @Deprecated("")
    fun getCategory(mcat: String): Single<Category> {
        // A purely numeric value is treated as a category id, anything else as an mcat
        val categoryEntity = if (!mcat.isEmpty() && mcat.all { it.isDigit() }) {
            // For example, "10001" passes the digit check and becomes getCategoryById(10001); an
            // empty string skips this branch and goes to getCategoryByMcat.
            getCategoryById(mcat.toInt())
        } else {
            getCategoryByMcat(mcat)
        }
        // If no row matches, toSingle turns the empty Maybe into a NoSuchElementException error
        // instead of completing empty.
        return categoryEntity.toSingle().map { Category(it) }
    }

    companion object
}
