/*
 * Counts shown by ShowMore: loaded listings, total listings, and whether the total gets a trailing
 * plus.
 */
package nz.co.fenrevel.mapsearch.ui

data class LoadMoreUIData(
    val listingsCount: Int,
    val totalListingsCount: Int,
    val isTruncated: Boolean
)
