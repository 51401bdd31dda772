package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

/**
 * The bottom sheet a collection screen shows.
 */
enum class SheetType {
    NONE,
    SORT,
    REFINE_CATEGORY,
    MANAGE_COLLECTIONS
}
