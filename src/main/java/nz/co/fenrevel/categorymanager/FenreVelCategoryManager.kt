package nz.co.fenrevel.categorymanager

import android.content.Context
import android.util.Log

import androidx.room.EmptyResultSetException

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy

import io.reactivex.Maybe
import io.reactivex.Single

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.categorymanager.api.util.blockingGetMainThread
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher
import nz.co.fenrevel.logging.api.Logger

/**
 * Category manager backed by the local category database. Refreshing is delegated to [CategoryRefresher].
 */
@Instrumented
class FenreVelCategoryManager(
    private val categoryDao: Lazy<CategoryDao>,
    private val logger: Logger,
    private val excludedCategoriesForSell: List<String>,
    private val categoryRefresher: CategoryRefresher,
) : CategoryManager, CategoryRefresher by categoryRefresher {

    @Deprecated("If possible use getCategoryByMcat instead")
    override fun blockingGetCategoryByMcat(mcat: String?): Category? {
        return if (mcat == null) null else {
            // Only NoSuchElementException is turned into null; any other error from the blocking
            // call propagates to the caller.
            try {
                blockingGetMainThread(categoryDao.get().getCategory(mcat))
            } catch (exception: NoSuchElementException) {
                logger.logException(Log.WARN, TAG, exception)
                null
            }
        }
    }

    override fun getCategoryByMcat(mcat: String): Maybe<Category> {
        logger.log(Log.DEBUG, TAG, "getCategoryByMcat: %s", mcat)
        // Mapping a Maybe keeps an empty result empty, so a missing category completes without a
        // value instead of failing.
        return categoryDao.get().getCategoryByMcat(mcat).map { Category(it) }
    }

    override fun getCategoryById(id: Int): Maybe<Category> {
        logger.log(Log.DEBUG, TAG, "getCategoryById: %d", id)
        return categoryDao.get().getCategoryById(id).map { Category(it) }
    }

    override suspend fun getCategoryByMcatSuspending(mcat: String): Category? {
        return categoryDao.get().getCategoryByMcatSuspending(mcat)?.let { Category(it) }
    }

    override suspend fun getCategoryOrNullByIdSuspending(id: Int): Category? {
        return categoryDao.get().getCategoryOrNullByIdSuspending(id)?.let { Category(it) }
    }

    @Deprecated(
        "Use getCategoryOrNullByIdSuspending instead.",
        replaceWith = ReplaceWith("getCategoryOrNullByIdSuspending(id)")
    )
    /**
     * Unlike the OrNull variant, this wraps the DAO result directly and cannot return null.
     */
    override suspend fun getCategoryByIdSuspending(id: Int): Category {
        return Category(categoryDao.get().getCategoryByIdSuspending(id))
    }

    override suspend fun getCategoryByRawPathSuspending(rawPath: String): Category? {
        return categoryDao.get().getCategoryByRawPathSuspending(rawPath)?.let { Category(it) }
    }

    @Deprecated("If possible use getCategoryByMcat instead")
    override fun blockingGetCategoryByCategoryId(categoryId: String): Category? {
        // A missing row ends the DAO's lookup with NoSuchElementException (its Maybe is empty) or,
        // from Room, EmptyResultSetException: either gives null.
        return try {
            blockingGetMainThread(categoryDao.get().getCategory(categoryId))
        } catch (exception: EmptyResultSetException) {
            // The cause is logged when present, falling back to the exception itself.
            logger.logException(Log.ERROR, TAG, exception.cause ?: exception)
            null
        } catch (exception: NoSuchElementException) {
            logger.logException(Log.ERROR, TAG, exception)
            null
        }
    }

    /**
     * Retrieves all root categories (except motors, property and jobs) SYNCHRONOUSLY.
     */
    @Deprecated("If possible use getSubCategories instead")
    override fun blockingGetRootCategoriesWithoutMotorsPropertyJobs(): List<Category> {
        // Every entity is wrapped, so the list holds no nulls despite the nullable element type.
        return blockingGetMainThread(categoryDao.get().getRootCategoriesWithoutMotorsPropertyJobs())
            .mapTo(mutableListOf()) { Category(it) }
    }

    /**
     * Returns sub-categories for a category based on mcat provided.
     */
    @Deprecated("No longer recommended")
    override fun getSubCategories(mcat: String): Single<List<Category>> {
        // an empty last segment maps to the root (id 0)
        val lastChildId = mcat.trim('-').substringAfterLast('-').let { if (it.isEmpty()) 0 else it.toInt() }
        // A non-numeric last segment makes toInt throw NumberFormatException here, before any
        // query runs.
        return categoryDao.get().getSubCategories(lastChildId)
            .map {
                it.map { category -> Category(category) }
            }
    }

    /**
     * Checks if this category is allowed by checking it against the exclusions.
     *
     * @return true if allowed for sell, false if not allowed
     */
    override fun isCategoryAllowedForSell(category: Category): Boolean {
        // An empty exclusion list returns true without checking anything, so a category with a
        // null mcat is allowed only in that case.
        for (excludedCategory in excludedCategoriesForSell) {
            val mcat = category.mcat
            // Any one match rejects; the mcat check also rejects categories that sit below an
            // excluded ID, not just the excluded one itself.
            if (mcat == null || // a category without mcat can't be verified
                category.stringId == excludedCategory || // check if category's ID is on the exclusion list
                with(CategoryUtil) { mcat.mcatContainsCategoryId(excludedCategory) } // check if category is part of this category
            ) {
                return false
            }
        }
        return true
    }

    override fun getExcludedCategoriesForSell(): List<String> {
        // Returns the same list the manager checks against, not a copy.
        return excludedCategoriesForSell
    }

    override suspend fun getParentCategoryOrNullByIdSuspending(parentId: Int?): Category? {
        // A null parent ID short-circuits to null without touching the database.
        parentId ?: return null
        return categoryDao.get().getCategoryOrNullByIdSuspending(parentId)?.let { Category(it) }
    }

    companion object {
        private const val TAG = "CategoryManager"
    }
}
