package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.motors.carsell.create.CarSellResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFee
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.draft.CarSellDraftResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints for selling a car.
 */
@Instrumented
interface CarSellApi {

    /**
     * The car sell form's metadata: its fields and the lookup data
     */
    @GET("v1/Selling/Motors/Car/Metadata.json")
    fun retrieveCarSellMetadata(): Observable<Response<MetadataResponse>>

    /**
     * The car sell listing the member started and saved, if any
     */
    @GET("v1/Selling/Motors/Car/Draft.json")
    fun retrieveCarSellDraft(): Single<Response<CarSellDraftResponse>>

    /**
     * The details of the car with the given number plate or VIN
     */
    @GET("v1/Selling/Motors/Car/Lookup/{plateOrVin}.json")
    fun retrieveCarDetails(@Path("plateOrVin") plateOrVin: String): Observable<Response<CarDetails>>

    /**
     * The fees for listing the car as the request describes it
     */
    @POST("v1/Selling/Motors/Car/Fees.json")
    fun calculateFees(@Body carSellRequest: CarSellRequest): Observable<Response<List<SellFee>>>

    /**
     * List the car for sale
     */
    @POST("v1/Selling/Motors/Car.json")
    fun createListing(@Body carSellRequest: CarSellRequest): Single<Response<CarSellResponse>>
}
