package nz.co.fenrevel.categorymanager.api.database

/**
 * Every field has a default, so an entity can be built with no arguments. Strings default to empty
 * and flags to false, which means an unset field looks the same as a real empty or false value.
 */
data class CategoryEntity(
    /**
     * Category ID
     */
    val id: Int? = 0,

    /**
     * These look like "0001-0755-3330-0000-"
     */
    val mcat: String = "",

    /**
     * Category name
     */
    val name: String = "",

    /**
     * These look like "0001-0755-3330-0000-"
     */
    val path: String = "",

    /**
     * Only for Property
     */
    val restricted: Boolean = false,

    /**
     * True for:
     * - Jobs
     * - Personal Care
     * - Motors
     * - Property
     * - Trade & Services (when A0 with the 'Trade' target only)
     */
    val hasClassifieds: Boolean = false,

    /**
     * All MCATS can have a secondary mcat except the top level mcats
     * and Personal Care
     */
    val canHaveSecondCategory: Boolean = false,

    /**
     * Includes everything except the top level mcats
     */
    val canBeSecondCategory: Boolean = false,

    /**
     * Parent Category ID
     */
    val parentId: Int? = null,

    /**
     * Order id for categories displaying
     */
    val orderId: Int = 0,

    val isLeaf: Boolean = false,

    val areaOfBusiness: Int = 0,

    val rawPath: String = "",

    /**
     * A raw path with category names is made of - name of category, name of its parents, name of parent's parents...
     * and so on till the top, root level which is "All"
     * Those names are separated by "/". For example, "All\Business, Farming\Farming Accessories\Farming Tools"
     */
    val extendedName: String = ""
)
