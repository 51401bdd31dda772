package nz.co.fenrevel.koru.mytrademe.data

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.domain.PagedMtmListings
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

/**
 * One page of a source's listings: [totalCount] is the source's count across all pages, and
 * [items] emits the page's listings.
 */
data class ResponsePage(
    val page: Int,
    val totalCount: Int,
    val items: Flow<List<MyFenrevelListing>>
)

/**
 * The emissions of this flow followed by those of [other].
 */
infix fun Flow<List<MyFenrevelListing>>.concatenate(
    other: Flow<List<MyFenrevelListing>>
): Flow<List<MyFenrevelListing>> = flow {
    collect { emit(it) }
    other.collect { emit(it) }
}

/**
 * Collects the page's listings, in the order the flow emits them, into a [PagedMtmListings] for
 * the listings of the given type.
 */
suspend fun ResponsePage.toPagedMtmListings(listingsType: ListingsType): PagedMtmListings =
    PagedMtmListings(
        page = page,
        totalItems = totalCount,
        items = items.toList().flatten()
    )

/**
 * The instant as a date and time in the device's time zone.
 */
fun Instant.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(this, ZoneId.systemDefault())
