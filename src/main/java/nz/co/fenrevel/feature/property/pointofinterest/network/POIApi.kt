package nz.co.fenrevel.feature.property.pointofinterest.network

import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The points-of-interest endpoints.
 */
interface POIApi {

    /** The signed-in member's saved places. */
    @GET("v1/Property/SavedPlaces.json")
    suspend fun getSavedPlaces(): List<POISavedPlace>

    /** Saves [place] among the member's saved places: a new one without an id, else the one with its id. */
    @POST("v1/Property/SavedPlaces.json")
    suspend fun savePlace(@Body place: POISavedPlace)

    /** Deletes the member's saved place [id]. */
    @DELETE("v1/Property/SavedPlaces/{id}.json")
    suspend fun deletePlace(@Path("id") id: String)
}
