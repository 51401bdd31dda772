package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

/**
 * The vertical a collection's listings are narrowed to; [value] is the area-of-business name sent with
 * requests and analytics.
 */
enum class Vertical(val value: String) {
    ALL("all"),
    MARKETPLACE("marketplace"),
    MOTORS("motors"),
    PROPERTY("property"),
    JOBS("jobs"),
    SERVICES("services")
}
