package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

/**
 * How much room the watchlist connect views take: the full layout or a compact one.
 */
enum class WatchlistConnectUISize {
    FULL,
    COMPACT,
}
