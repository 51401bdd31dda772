/*
 * Wraps the sold search Retrofit interface so that callers pass a request and get back the decoded
 * map items or cards. Callers never create or hold the Retrofit proxy themselves.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.data

import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.MapDotsRequest
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldCardResponseDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapDotsResponse

/**
 * Calls the sold search endpoints on the sold search retrofit.
 */
class SoldSearchDataSource(private val retrofitService: RetrofitService) {

    /**
     * Built on first use, so the service's Retrofit instance is read only when the first search
     * runs; that one proxy then serves every later call.
     */
    private val api: SoldSearchApi by lazy { retrofitService.retrofit.create(SoldSearchApi::class.java) }

    /**
     * Nothing here catches, so a failed request or an undecodable body throws straight to the
     * caller.
     */
    suspend fun getMapDots(request: MapDotsRequest): MapDotsResponse = api.getMapDots(request)

    suspend fun getCards(request: MapDotsRequest): SoldCardResponseDto = api.getCards(request)
}
