/*
 * Pairs a listing id with whether that listing is watchlisted.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs

data class ToggleWatchlistState(
    val listingId: String,
    val isWatchlisted: Boolean
)
