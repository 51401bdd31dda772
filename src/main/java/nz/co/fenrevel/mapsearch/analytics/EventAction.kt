package nz.co.fenrevel.mapsearch.analytics

/**
 * Actions taken on the map based search.
 */
enum class EventAction {
    /** The member asked for more results from the show more card. */
    LoadMore
}
