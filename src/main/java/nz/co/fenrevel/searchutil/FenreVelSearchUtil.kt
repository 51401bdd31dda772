/*
 * Decides how a category is searched from its area of business and its number prefix. Marketplace
 * categories whose number starts with one of the listed prefixes are searched as motors, and so
 * also count as classifieds. getMemberId keeps a member_listing value only when it is made of
 * digits.
 */
package nz.co.fenrevel.searchutil

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.searchutil.api.SearchUtil
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

class FenreVelSearchUtil : SearchUtil {

    override fun isClassifiedsCategory(category: Category?): Boolean {
        // A null category, or a null number, gives false before the area is looked at.
        val number = category?.number ?: return false
        val areaOfBusiness = category.areaOfBusiness
        return areaOfBusiness == AreaOfBusiness.JOBS ||
            areaOfBusiness == AreaOfBusiness.PROPERTY ||
            areaOfBusiness == AreaOfBusiness.MOTORS ||
            isSearchedAsMotors(number)
    }

    override fun getSearchAreaOfBusiness(category: Category): AreaOfBusiness? {
        val areaOfBusiness = category.areaOfBusiness
        // For example, a marketplace category numbered 0001-0877-0001 gives MOTORS, while a
        // property category keeps PROPERTY.
        return if (areaOfBusiness == AreaOfBusiness.MARKETPLACE && isSearchedAsMotors(category.number)) {
            AreaOfBusiness.MOTORS
        } else {
            areaOfBusiness
        }
    }

    /**
     * An empty value passes, since all() is true when there are no characters; "12a" gives null.
     */
    override fun getMemberId(loginOrMemberId: String?): String? =
        loginOrMemberId?.takeIf { it.all(Char::isDigit) }

    /**
     * Marketplace categories (by their number prefix) that are searched as motors.
     */
    private fun isSearchedAsMotors(number: String): Boolean =
        MOTORS_SEARCHED_PREFIXES.any { number.startsWith(it) }

    private companion object {
        val MOTORS_SEARCHED_PREFIXES = listOf(
            "0001-1245-111-6988-",
            "0001-0877-",
            "0001-0026-0135-2505-",
            "0001-0348-3935",
            "0001-0348-2948",
            "0001-0028-2903",
            "0001-1259-3570"
        )
    }
}
