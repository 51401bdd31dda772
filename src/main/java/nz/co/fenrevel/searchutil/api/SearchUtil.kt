package nz.co.fenrevel.searchutil.api

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * How a search treats its category and member.
 */
interface SearchUtil {

    /**
     * Whether [category] is searched as classifieds: jobs, property and motors, and the marketplace
     * categories that are searched as motors. False for a null category or one without a number.
     */
    fun isClassifiedsCategory(category: Category?): Boolean

    /**
     * The area of business [category] is searched in: motors for the marketplace categories that
     * are searched as motors, else the category's own.
     */
    fun getSearchAreaOfBusiness(category: Category): AreaOfBusiness?

    /**
     * The member ID held by a member_listing value, which is either a member's login or ID; an
     * empty value stays empty, and null when the value is no ID.
     */
    fun getMemberId(loginOrMemberId: String?): String?
}
