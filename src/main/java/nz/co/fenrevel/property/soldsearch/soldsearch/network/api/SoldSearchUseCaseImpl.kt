/*
 * Builds MapDotsRequest objects from the UI's filters, page number, and address or polylines. It
 * sends them through SoldSearchRepository and, for later pages, merges each response into the
 * MapData already held. Address suggestions and address-to-map lookups go to
 * SoldPropertiesRepository instead. The request limit is read from RemoteConfig on every request,
 * so a missing sub-config throws then, not at construction.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import android.util.Log
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.cancellation.CancellationException
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepository
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.MapDotsRequest
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapItems
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.ZoomLevel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.PropertyTypeSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.CoordinatesAndZoom

/**
 * The sold search over the sold search repository, with the address lookups of the sold
 * properties repository. Each page asks for the sold search config's request limit of results.
 */
class SoldSearchUseCaseImpl(
    private val repository: SoldSearchRepository,
    private val soldPropertiesRepository: SoldPropertiesRepository,
    private val logger: Logger,
    private val config: RemoteConfig,
) : SoldSearchUseCase {

    /**
     * Address and polyline searches share requestOf and search. Passing currentMapData makes the
     * new page append to it.
     */
    override suspend fun searchByAddress(
        address: String,
        filters: List<SoldSearchFilter<*>>,
        currentPage: Int,
        currentMapData: MapData?,
    ): MapData = search(requestOf(filters, currentPage, address = address), currentMapData)

    override suspend fun searchByPolyline(
        polylines: List<String>,
        filters: List<SoldSearchFilter<*>>,
        currentPage: Int,
        currentMapData: MapData?,
    ): MapData = search(requestOf(filters, currentPage, polylines = polylines), currentMapData)

    /**
     * Suggestions come straight from the repository with no catch, so a failure reaches the
     * caller.
     */
    override suspend fun getSearchResultsByAddress(searchText: String): List<AddressSuggestion> =
        soldPropertiesRepository.searchAddress(searchText)

    /**
     * Looks the whole address up first (an exact result); when nothing is found, drops its leading
     * parts one at a time (an approximate result, e.g. the city of a suburb). A failed lookup is
     * logged and places the map at the search's entry point.
     */
    override suspend fun loadByAddress(vararg address: String): LoadByAddressResult {
        // Blank parts are dropped first, so they neither add empty pieces to a query nor count as
        // a level to drop. With no parts left, the loop never runs and the result is FAILED.
        val parts = address.filter { it.isNotBlank() }
        for (start in parts.indices) {
            val found = try {
                // For parts [A, B, C], start 0 queries "A, B, C", start 1 "B, C" and start 2 "C".
                // Only the first suggestion returned is used.
                soldPropertiesRepository.searchAddress(parts.drop(start).joinToString(", ")).firstOrNull()
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so the coroutine stops; otherwise the general catch
                // below would swallow it and go on querying.
                throw exception
            } catch (exception: Exception) {
                logger.logException(Log.ERROR, TAG, "Address lookup failed", exception)
                // A failing query counts as not found, so the next, shorter query is still tried.
                null
            }
            if (found != null) {
                // Only start 0 gives EXACT; any later query that succeeds gives APPROXIMATE. Both
                // use the initial zoom level.
                return LoadByAddressResult(
                    coordinatesAndZoom = CoordinatesAndZoom(
                        latlng = LatLng(found.point.lat, found.point.long),
                        zoomLevel = ZoomLevel.INITIAL_ZOOM.value,
                    ),
                    resultQuality = if (start == 0) LoadByAddressResultQuality.EXACT else LoadByAddressResultQuality.APPROXIMATE,
                )
            }
        }
        // Reached when every query failed or returned nothing.
        return LoadByAddressResult(
            coordinatesAndZoom = CoordinatesAndZoom(EntryCoordinates.AUCKLAND.latLng, ZoomLevel.INITIAL_ZOOM.value),
            resultQuality = LoadByAddressResultQuality.FAILED,
        )
    }

    /**
     * The request carries the sale type filter; the search API takes no other filter.
     */
    private fun requestOf(
        filters: List<SoldSearchFilter<*>>,
        currentPage: Int,
        address: String? = null,
        polylines: List<String>? = null,
    ): MapDotsRequest {
        // Only the first PropertyTypeSoldSearchFilter counts. With no such filter, RECENT_SALE is
        // used.
        val saleType = filters.filterIsInstance<PropertyTypeSoldSearchFilter>().firstOrNull()?.selectedOptionValue
            ?: PropertySaleType.RECENT_SALE
        // FOR_RENT sets both displayRentals and forRent. Each other listed type sets only its own
        // flag.
        return MapDotsRequest(
            address = address,
            offMarket = saleType == PropertySaleType.OFF_MARKET,
            justSold = saleType == PropertySaleType.RECENT_SALE,
            displayRentals = saleType == PropertySaleType.FOR_RENT,
            forSale = saleType == PropertySaleType.FOR_SALE,
            forRent = saleType == PropertySaleType.FOR_RENT,
            polyLines = polylines,
            limit = requireNotNull(config.getSubConfig(PropertySoldSearchSubConfig::class)).propertySoldRequestLimit,
            page = currentPage,
        )
    }

    /**
     * A later page adds its map items and cards to those of [currentMapData].
     */
    private suspend fun search(request: MapDotsRequest, currentMapData: MapData?): MapData {
        val page = repository.search(request)
        return if (currentMapData == null) {
            page
        } else {
            // Dots and clusters are concatenated with no de-duplication, so each page must be
            // merged only once. All other MapData fields keep the earlier values.
            currentMapData.copy(
                mapItems = MapItems(
                    mapDots = currentMapData.mapItems.mapDots + page.mapItems.mapDots,
                    clusters = currentMapData.mapItems.clusters + page.mapItems.clusters,
                ),
                cards = if (currentMapData.cards == null && page.cards == null) {
                    // Cards stay null only when neither side has any. Otherwise a null side counts
                    // as empty, so null plus 3 new cards gives those 3.
                    null
                } else {
                    currentMapData.cards.orEmpty() + page.cards.orEmpty()
                },
            )
        }
    }

    private companion object {
        const val TAG = "SoldSearchUseCase"
    }
}
