/*
 * Holds the key prefixes and names for category attributes. The prefix list and the category path
 * go to associateWithCatLevels, and the category ID is written under each key in CAT_ID_LIST.
 */
package nz.co.fenrevel.fenrevel.audience.mapper

const val CAT_LEVEL_PREFIX_GENERIC = "category_level_"
const val FULL_CAT_PATH_PREFIX = "url_path_"
const val FULL_CAT_PATH_PREFIX_LISTING = "view_category_level_"

const val CAT_ID = "category_id_string"
const val FULL_CAT_ID = "view_category_id_string"

object ListingAttributes {
    val CAT_LEVEL_PREFIX_LIST = listOf(
        FULL_CAT_PATH_PREFIX,
        CAT_LEVEL_PREFIX_GENERIC,
        FULL_CAT_PATH_PREFIX_LISTING
    )

    val CAT_ID_LIST = listOf(CAT_ID, FULL_CAT_ID)
}
