package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.CoordinatesAndZoom

/**
 * The sold search: map items and cards by address or by map area, one page at a time, and the
 * address lookups behind the search field and the default location.
 */
interface SoldSearchUseCase {
    suspend fun searchByAddress(
        address: String,
        filters: List<SoldSearchFilter<*>>,
        currentPage: Int,
        currentMapData: MapData? = null,
    ): MapData

    suspend fun searchByPolyline(
        polylines: List<String>,
        filters: List<SoldSearchFilter<*>>,
        currentPage: Int,
        currentMapData: MapData? = null,
    ): MapData

    suspend fun getSearchResultsByAddress(searchText: String): List<AddressSuggestion>

    suspend fun loadByAddress(vararg address: String): LoadByAddressResult
}

/**
 * Where an address lookup places the map, and how well the address was found.
 */
data class LoadByAddressResult(
    val coordinatesAndZoom: CoordinatesAndZoom,
    val resultQuality: LoadByAddressResultQuality,
)

enum class LoadByAddressResultQuality {
    EXACT,
    APPROXIMATE,
    FAILED,
}
