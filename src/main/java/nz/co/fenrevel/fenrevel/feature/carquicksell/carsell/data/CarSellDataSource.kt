/*
 * Exposes car-sell API calls as Rx Singles: metadata, car details, fees and listing creation go
 * through the wrapper's carSellApi and bodyOrError, while feedback is posted with a plain HTTP
 * client. The only state is one cached car details response, which is reused for a repeated plate
 * or VIN and cleared when a lookup fails.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import com.newrelic.com.google.gson.Gson
import io.reactivex.Single
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback.FeedbackRequestBody
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.carsell.create.CarSellResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFee
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class CarSellDataSource(private val wrapper: FenreVelWrapper) {

    /**
     * Holds only the latest successful lookup; a new plate replaces it on success.
     */
    private var cachedCarDetailsResponse: CarDetailsResponse? = null

    fun loadMetadata(): Single<MetadataResponse> = wrapper.carSellApi
        .retrieveCarSellMetadata()
        .bodyOrError()
        .singleOrError()

    fun retrieveCarDetails(plateOrVin: String): Single<CarDetailsResponse> {
        with(cachedCarDetailsResponse) {
            // A cache hit needs an exact string match, so a cached "ABC123" is not reused for
            // "abc123"; an empty cache never matches because null never equals a non-null String.
            if (this?.plateOrVin == plateOrVin) return Single.just(this)
        }

        return wrapper.carSellApi
            .retrieveCarDetails(plateOrVin)
            .bodyOrError()
            .singleOrError()
            .map { CarDetailsResponse(plateOrVin, it) }
            .onErrorReturn {
                // A 400 response yields a result without car details
                if (it is HttpException && it.code() == 400) {
                    CarDetailsResponse(plateOrVin, null)
                } else {
                    // Any other error is rethrown, so the Single fails and the cache is cleared.
                    throw it
                }
            }
            .doOnSuccess { cachedCarDetailsResponse = it }
            .doOnError { cachedCarDetailsResponse = null }
    }

    fun calculateFees(carSellRequest: CarSellRequest): Single<List<SellFee>> = wrapper.carSellApi
        .calculateFees(carSellRequest)
        .bodyOrError()
        .singleOrError()

    fun createListing(carSellRequest: CarSellRequest): Single<CarSellResponse> = wrapper.carSellApi
        .createListing(carSellRequest)
        .bodyOrError()

    /**
     * Runs the POST synchronously on the subscribing thread and emits true once any response
     * arrives, whatever its HTTP status; a network failure errors the Single instead.
     */
    fun sendFeedback(feedback: String, url: String): Single<Boolean> = Single.fromCallable {
        val client = OkHttpClient()
        val jsonString = Gson().toJson(FeedbackRequestBody(feedback))
        val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        // Closing the response releases its connection; the body is never read.
        client.newCall(request).execute().close()
        true
    }
}
