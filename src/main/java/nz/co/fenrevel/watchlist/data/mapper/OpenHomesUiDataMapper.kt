package nz.co.fenrevel.watchlist.data.mapper

import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.OpenHomesUiData

/**
 * Lays a collection's listings out by the days of their open homes, for the open homes views.
 */
object OpenHomesUiDataMapper {

    private val dayFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault())

    /**
     * One entry per open home, each a copy of its listing holding only that open home, in time
     * order and grouped under the open home's day. Listings without a dated open home are left out;
     * the count is the number of listings that have one.
     */
    fun mapToOpenHomesUiData(listings: List<CollectionListing>): OpenHomesUiData {
        val entries = listings.flatMap { listing ->
            listing.openHomes.orEmpty()
                .filter { it.startDate != null }
                .map { openHome -> listing.copy(openHomes = listOf(openHome)) }
        }.sortedBy { it.openHomes!!.first().startDate }
        val dayGroups = entries
            .groupBy { it.openHomes!!.first().startDate!!.toLocalDate() }
            .map { (day, dayListings) ->
                OpenHomesUiData.DayGroup(formattedDate = dayFormatter.format(day), listings = dayListings)
            }
        return OpenHomesUiData(
            totalCount = entries.map { it.listingId }.distinct().size,
            listings = dayGroups
        )
    }
}
