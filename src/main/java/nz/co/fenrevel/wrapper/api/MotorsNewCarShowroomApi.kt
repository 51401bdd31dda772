/*
 * Declares the new car showroom endpoints. One looks up a showroom entry for a given make, model,
 * year and odometer reading, and the other searches models by optional filters with paging. Both
 * paths begin with a slash, so they resolve from the host root rather than under the base URL's
 * path. A non-2xx reply throws from these suspend calls.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.NewCarShowRoom
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.FuelType
import nz.co.fenrevel.wrapper.model.motors.newcarshowroom.GetSearchModelsResponse
import retrofit2.http.GET
import retrofit2.http.Query

@Instrumented
interface MotorsNewCarShowroomApi {
    /**
     * Call the new car showroom to retrieve an url for the given model car
     */
    @GET("/v1/motors/NewCarShowroom/Models.json")
    suspend fun retrieveNewCarShowRoomUrl(
        @Query("makename") makeName: String,
        @Query("modelname") modelName: String,
        @Query("year") year: Int,
        @Query("odometer") odometer: Int,
    ): NewCarShowRoom

    /**
     * Every filter defaults to null and Retrofit drops null query values, so calling
     * searchModels() with no arguments sends no query string. Enums are sent as their string form
     * and only4wd as true or false.
     */
    @GET("/v1/Motors/NewCarShowroom/Search/Models.json")
    suspend fun searchModels(
        @Query("body_style") bodyStyle: CarBodyStyle? = null,
        @Query("doors_min") doorsMin: Int? = null,
        @Query("doors_max") doorsMax: Int? = null,
        @Query("engine_size_min") engineSizeMin: Int? = null,
        @Query("engine_size_max") engineSizeMax: Int? = null,
        @Query("fuel_type") fuelType: FuelType? = null,
        @Query("make") make: String? = null,
        @Query("model") model: String? = null,
        @Query("only_4wd") only4wd: Boolean? = null,
        @Query("price_min") priceMin: Int? = null,
        @Query("price_max") priceMax: Int? = null,
        @Query("safety_rating") safetyRating: Int? = null,
        @Query("seats_min") seatsMin: Int? = null,
        @Query("seats_max") seatsMax: Int? = null,
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null
    ): GetSearchModelsResponse
}
