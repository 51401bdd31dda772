/*
 * Holds shared search attribute names: category-level key prefixes and the keyword key.
 */
package nz.co.fenrevel.fenrevel.audience.mapper

object SearchAttributes {

    val CAT_LEVEL_PREFIX_LIST = listOf("url_path_", "category_level_", "search_category_level_")

    val SEARCH_TEXT: String

    init {
        SEARCH_TEXT = "other_search_keyword"
    }
}
