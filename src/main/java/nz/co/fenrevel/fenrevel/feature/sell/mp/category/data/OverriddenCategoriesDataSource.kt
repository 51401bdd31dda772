/*
 * Supplies a fixed, in-memory set of property sub categories for three parent ids, so callers can
 * show these in place of the loaded ones. Every lookup goes through getSubCategories, which turns
 * the string keys into Int keys and returns an empty list for any other id. Nothing changes this
 * state after construction.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.data

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

class OverriddenCategoriesDataSource {

    /**
     * Hard-coded sub categories, keyed by parent category id, used in place of the loaded ones.
     */

    private val overrides = mapOf(
        "5748" to
            listOf(
                Category("Car parks", "0350-5748-8945-", "5748".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("For Sale", "0350-5748-3399-", "5748".toInt(), false, AreaOfBusiness.PROPERTY),
                Category("Sections for sale", "0350-5748-3400-", "5748".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("To Rent", "0350-5748-4233-", "5748".toInt(), false, AreaOfBusiness.PROPERTY)
            ),
        "3399" to
            listOf(
                Category("Apartment", "0350-5748-3399-339901-", "3399".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("House", "0350-5748-3399-339902-", "3399".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("Lifestyle bare land", "0350-5748-3399-339903-", "3399".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("Lifestyle dwelling", "0350-5748-3399-339904-", "3399".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("Section", "0350-5748-3400-339905-", "3399".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("Townhouse", "0350-5748-3399-339906-", "3399".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("Unit", "0350-5748-3399-339907-", "3399".toInt(), true, AreaOfBusiness.PROPERTY)
            ),
        "4233" to
            listOf(
                Category("Apartment", "0350-5748-4233-423301-", "4233".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("Car parks", "0350-5748-4233-423302-", "4233".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("House", "0350-5748-4233-423303-", "4233".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("Townhouse", "0350-5748-4233-423304-", "4233".toInt(), true, AreaOfBusiness.PROPERTY),
                Category("Unit", "0350-5748-4233-423305-", "4233".toInt(), true, AreaOfBusiness.PROPERTY)
            )
    )

    /**
     * Returns an empty list when the category has no overridden sub categories.
     */
    fun getSubCategories(categoryId: Int): List<Category> {
        // A new Int-keyed map is built on every call. For example, 3399 yields its seven entries,
        // while 9999 falls through to emptyList(). Each key must parse as an Int, or toInt throws
        // NumberFormatException.
        return overrides.mapKeys { it.key.toInt() }.getOrDefault(categoryId, emptyList())
    }
}
