package nz.co.fenrevel.feature.property.pointofinterest.network

import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import retrofit2.http.GET

/**
 * The points-of-interest endpoints.
 */
interface POIApi {

    /** The signed-in member's saved places. */
    @GET("v1/Property/SavedPlaces.json")
    suspend fun getSavedPlaces(): List<POISavedPlace>
}
