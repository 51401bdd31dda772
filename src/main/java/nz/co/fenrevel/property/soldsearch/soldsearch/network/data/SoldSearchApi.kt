package nz.co.fenrevel.property.soldsearch.soldsearch.network.data

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.MapDotsRequest
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldCardResponseDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapDotsResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The homes API's sold search: the map's items and the cards of one page of a search.
 */
internal interface SoldSearchApi {

    @POST("v1/Property/Sold/Search/MapItems.json")
    suspend fun getMapDots(@Body request: MapDotsRequest): MapDotsResponse

    @POST("v1/Property/Sold/Search/Cards.json")
    suspend fun getCards(@Body request: MapDotsRequest): SoldCardResponseDto
}
