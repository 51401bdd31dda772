package nz.co.fenrevel.watchlist.data.domain

/**
 * The kind of a collection: the all-saved-listings view, the watchlist, a member's own collection or one
 * the site made.
 */
enum class CollectionType {
    ALL_SAVED_LISTINGS,
    WATCHLIST,
    COLLECTION,
    SYSTEM_GENERATED
}
