package nz.co.fenrevel.watchlist.data.cache

/**
 * What happened to a collection, as CollectionCache tells its listeners.
 */
enum class CollectionChangeType {
    CREATE,
    UPDATE,
    DELETE,
    LEAVE
}
