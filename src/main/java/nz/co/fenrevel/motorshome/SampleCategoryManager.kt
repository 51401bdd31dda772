package nz.co.fenrevel.motorshome

import android.content.Context
import io.reactivex.Maybe
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category

class SampleCategoryManager : CategoryManager {
    override suspend fun refreshCategoriesIfNeeded(
        context: Context?,
        forceUpdate: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun refreshCategories(context: Context?, forceApiUpdate: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Lookups come in three call styles. The blocking ones return a nullable Category, the
     * getCategoryBy forms wrap the result in an RxJava Maybe, and the Suspending forms are
     * coroutine suspend functions returning Category directly.
     */
    override fun blockingGetCategoryByMcat(mcat: String?): Category? {
        TODO("Not yet implemented")
    }

    override fun getCategoryByMcat(mcat: String): Maybe<Category> {
        TODO("Not yet implemented")
    }

    override fun getCategoryById(id: Int): Maybe<Category> {
        TODO("Not yet implemented")
    }

    override suspend fun getCategoryByMcatSuspending(mcat: String): Category {
        TODO("Not yet implemented")
    }

    override suspend fun getCategoryOrNullByIdSuspending(id: Int): Category {
        TODO("Not yet implemented")
    }

    override suspend fun getCategoryByIdSuspending(id: Int): Category {
        TODO("Not yet implemented")
    }

    override suspend fun getParentCategoryOrNullByIdSuspending(parentId: Int?): Category {
        TODO("Not yet implemented")
    }

    override suspend fun getCategoryByRawPathSuspending(rawPath: String): Category {
        TODO("Not yet implemented")
    }

    override fun blockingGetCategoryByCategoryId(categoryId: String): Category? {
        TODO("Not yet implemented")
    }

    override fun blockingGetRootCategoriesWithoutMotorsPropertyJobs(): List<Category> {
        TODO("Not yet implemented")
    }

    override fun getExcludedCategoriesForSell(): List<String> {
        TODO("Not yet implemented")
    }
}
