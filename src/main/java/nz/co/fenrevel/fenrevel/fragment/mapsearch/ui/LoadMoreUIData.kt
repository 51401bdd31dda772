/*
 * Holds shown and total listing counts plus a truncation flag.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

data class LoadMoreUIData(
    val listingsCount: Int,
    val totalListingsCount: Int,
    val isTruncated: Boolean,
)
