package nz.co.fenrevel.categorymanager.refresher

import android.content.Context

/**
 * A refresher that leaves the local categories as they are.
 */
class NoOpCategoryRefresher : CategoryRefresher {
    override suspend fun refreshCategories(context: Context?, forceApiUpdate: Boolean) = Unit

    override suspend fun refreshCategoriesIfNeeded(context: Context?) = Unit
}
