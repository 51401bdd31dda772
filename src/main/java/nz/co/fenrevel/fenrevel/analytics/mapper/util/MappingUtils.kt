package nz.co.fenrevel.fenrevel.analytics.mapper.util

import kotlinx.coroutines.coroutineScope
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

object MappingUtils {

    /**
     * Extracts category analytics data
     *
     * @param manager Instance of the category manager
     * @param mcat Category to get data for
     *
     * @return Map of analytics categories and business line
     */
    suspend fun getCategoryAnalytics(
        manager: CategoryManager,
        mcat: String?
    ): Pair<Map<String, String>, AreaOfBusiness?> = coroutineScope {
        var areaOfBusiness: AreaOfBusiness? = null
        // A null mcat skips the lookup, so category stays null and the business line becomes ALL
        // below.
        val category = mcat?.let { manager.getCategoryByMcat(it).blockingGet() }
        var currentCategory = category

        // Get data model categories
        val categoryList = ArrayList<String>(4)
        // Walks leaf to root, stopping at a missing parent or the id 0 category; inserting at
        // index 0 leaves the root-most name first.
        while (currentCategory != null && currentCategory.id != 0) {
            categoryList.add(0, currentCategory.name)

            currentCategory = manager.getParentCategoryOrNullByIdSuspending(currentCategory.parentId)
        }
        // Pads to four levels so the indexed reads below never go out of range, e.g. a two-level
        // path gives ["A", "B", "", ""]. Paths deeper than four keep only the first four names in
        // the map.
        while (categoryList.size < 4) {
            categoryList.add("")
        }

        // Get business line from the requested category
        if (category?.isRoot != false) {
            areaOfBusiness = AreaOfBusiness.ALL
        } else if (category.areaOfBusiness != null && category.areaOfBusiness != AreaOfBusiness.ALL) {
            areaOfBusiness = category.areaOfBusiness
        }

        // Map the four category levels to their analytics values and add our business line
        val map = mapOf(
            "category_level1" to categoryList[0],
            "category_level2" to categoryList[1],
            "category_level3" to categoryList[2],
            "category_level4" to categoryList[3],
            "business_line" to (areaOfBusiness?.toString() ?: "")
        )

        return@coroutineScope map to areaOfBusiness
    }

    /**
     * Extracts category analytics data
     *
     * @param manager Instance of the category manager
     * @param listing Listing to get category data for
     *
     * @return Map of analytics categories and business line
     */
    suspend fun getCategoryAnalytics(
        manager: CategoryManager,
        listing: Listing
    ): Pair<Map<String, String>, AreaOfBusiness?> = coroutineScope {
        return@coroutineScope getCategoryAnalytics(manager, listing.category)
    }

    /**
     * Gets a tracking string representing the full category path
     *
     * @param manager Instance of the category manager
     * @param mcat Category to get path for
     * @param categoryDao Instance of category dao
     *
     * @return Formatted category tracking string
     */
    suspend fun getCategoryPath(
        manager: CategoryManager,
        mcat: String?,
        categoryDao: CategoryDao
    ): String = coroutineScope {
        var categoryPath = ""
        var currentCategory = mcat?.let { manager.getCategoryByMcat(it).blockingGet() }

        // Build up the complete path by walking from the leaf to the root for this listing
        val categoryList = ArrayList<String>(4)
        // Same walk as in getCategoryAnalytics, but parents are read through the dao rather than
        // the manager.
        while (currentCategory != null && currentCategory.id != 0) {
            categoryList.add(0, currentCategory.name)

            // Blocking on each parent, as we want this to run sequentially
            currentCategory = currentCategory.getParent(categoryDao).blockingGet()
        }

        // Always ends with a slash: ["A", "B"] gives "A/B/", and an empty walk gives "/".
        categoryPath = categoryList.joinToString(separator = "/", postfix = "/") { it }

        return@coroutineScope categoryPath
    }
}
