package nz.co.fenrevel.koru.mytrademe.data

import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

/**
 * A source of the member's own listings of one or more [ListingsType]s, read a page at a time.
 */
interface MyFenrevelListingsDataSource {

    suspend fun retrieveListings(
        listingsType: ListingsType,
        filterType: FilterType,
        page: Int,
        pageSize: Int
    ): ResponsePage

    /**
     * Hides the listing from the member's list; false when this source cannot hide it.
     */
    suspend fun hideListing(listingsType: ListingsType, listingId: String): Boolean
}
