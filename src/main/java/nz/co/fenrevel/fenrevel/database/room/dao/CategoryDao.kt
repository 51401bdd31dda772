/*
 * Room DAO for categories: Room implements the abstract queries, several in both Rx and suspend
 * forms, while the two concrete methods choose a query from the mcat string and map each
 * CategoryEntity to Category.
 */
package nz.co.fenrevel.fenrevel.database.room.dao

import android.text.TextUtils

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Maybe
import io.reactivex.Single

import nz.co.fenrevel.fenrevel.database.model.Category
import nz.co.fenrevel.fenrevel.database.room.tables.CategoryEntity

@Dao
abstract class CategoryDao : BaseDao<CategoryEntity> {

    companion object

    /**
     * isDigitsOnly is true for an empty string, hence the isNotEmpty check; "1234" looks up id
     * 1234, "0001-" looks up the mcat column, and toSingle fails the Single if no row matches.
     */
    fun getCategory(mcat: String): Single<Category> =
        if (TextUtils.isDigitsOnly(mcat) && mcat.isNotEmpty()) {
            getCategoryById(mcat.toInt())
        } else {
            getCategoryByMcat(mcat)
        }.toSingle().map(::Category)

    fun getSubCategories(mcat: String): Single<List<Category>> {
        // the category id is the last dash-separated segment of the mcat
        val categoryId = mcat.trim('-').substringAfterLast('-')
        // Trimming dashes first makes "0001-0350-" give "0350", so children of id 350 are read; an
        // empty segment falls back to parent id 0, and a non-numeric segment makes toInt throw.
        return getSubCategories(if (categoryId.isNotEmpty()) categoryId.toInt() else 0)
            .map { items -> items.map(::Category) }
    }

    @Query("SELECT * FROM CategoryEntity WHERE mcat = :mcat LIMIT 1")
    abstract fun getCategoryByMcat(mcat: String): Maybe<CategoryEntity>

    @Query("SELECT * FROM CategoryEntity WHERE mcat = :mcat LIMIT 1")
    abstract suspend fun getCategoryByMcatSuspending(mcat: String): CategoryEntity

    @Query("SELECT * FROM CategoryEntity WHERE raw_path = :rawPath LIMIT 1")
    abstract suspend fun getCategoryByRawPathSuspending(rawPath: String): CategoryEntity

    @Query("SELECT * FROM CategoryEntity WHERE parentId = :id")
    abstract fun getSubCategories(id: Int): Single<List<CategoryEntity>>

    @Query("SELECT * FROM CategoryEntity WHERE parentId = :id")
    abstract suspend fun getAllSubCategories(id: Int): List<CategoryEntity>

    @Query("SELECT * FROM CategoryEntity WHERE id = :id LIMIT 1")
    abstract fun getCategoryById(id: Int): Maybe<CategoryEntity>

    @Query("SELECT * FROM CategoryEntity WHERE id = :id LIMIT 1")
    abstract suspend fun getCategoryByIdSuspending(id: Int): CategoryEntity

    /**
     * Roots are rows with a null parentId; the excluded mcats must match stored values exactly,
     * trailing dash included.
     */
    @Query("SELECT * FROM CategoryEntity WHERE parentId is null AND mcat NOT IN ('5000-', '0001-', '0350-')")
    abstract fun getRootCategoriesWithoutMotorsPropertyJobs(): Single<List<CategoryEntity>>

    @Query("SELECT * FROM CategoryEntity WHERE parentId is null")
    abstract suspend fun getAllRootCategories(): List<CategoryEntity>
}
