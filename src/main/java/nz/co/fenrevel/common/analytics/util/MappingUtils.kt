/*
 * Looks up category analytics data and category paths through a CategoryManager from suspend
 * functions, each run inside coroutineScope. The two getCategoryAnalytics overloads pass an mcat
 * or a listing to their own helpers. getCategoryPath blocks on Rx lookups to build a
 * slash-separated path from root to leaf.
 */
package nz.co.fenrevel.common.analytics.util

import kotlinx.coroutines.coroutineScope
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

object MappingUtils {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getCategoryAnalytics(
        manager: CategoryManager,
        mcat: String?
    ): Pair<Map<String, String>, AreaOfBusiness>? = coroutineScope {
        categoryAnalyticsByMcat(mcat, manager)
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getCategoryAnalytics(
        manager: CategoryManager,
        listing: Listing
    ): Pair<Map<String, String>, AreaOfBusiness>? = coroutineScope {
        categoryAnalyticsByListing(manager, listing)
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getCategoryPath(manager: CategoryManager, mcat: String?, categoryDao: CategoryDao): String? =
        coroutineScope {
            var category: Category? = mcat?.let { manager.getCategoryByMcat(mcat).blockingGet() }
            val pathComponents = ArrayList<String?>(4)
            // Walk up to the root category, prepending each name so the path reads root first
            while (category != null && category.id != 0) {
                pathComponents.add(0, category.name)
                category = category.getParent(categoryDao).blockingGet()
            }
            // The postfix is always added, so ["Motors", "Cars"] gives "Motors/Cars/" and an empty
            // list gives "/"; the result is never null despite the declared type.
            pathComponents.joinToString("/", postfix = "/") { it }
        }
}
