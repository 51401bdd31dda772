/*
 * Turns car-sell API calls on the wrapper into RxJava Singles. Each of the four API methods passes
 * the wrapper's response through bodyOrError, so a failed response can reach subscribers as an
 * error. sendFeedback does not use the wrapper: it posts a JSON body to a caller-supplied URL with
 * a new OkHttp client. No state is shared between calls.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

import com.newrelic.com.google.gson.Gson
import io.reactivex.Single
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback.FeedbackRequestBody
import nz.co.fenrevel.wrapper.model.motors.carsell.create.CarSellResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFee
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CarSellDataSource(private val wrapper: FenreVelWrapper) {

    fun loadMetadata(): Single<MetadataResponse> {
        return wrapper.carSellApi.retrieveCarSellMetadata()
            .bodyOrError()
            .singleOrError()
    }

    /**
     * The plate or VIN string is passed through to the API unchanged.
     */
    fun retrieveCarDetails(plateOrVin: String): Single<CarDetails> {
        return wrapper.carSellApi.retrieveCarDetails(plateOrVin)
            .bodyOrError()
            .singleOrError()
    }

    /**
     * Sends the whole draft request so the fee list matches the listing as it stands.
     */
    fun calculateFees(carSellRequest: CarSellRequest): Single<List<SellFee>> {
        return wrapper.carSellApi.calculateFees(carSellRequest)
            .bodyOrError()
            .singleOrError()
    }

    /**
     * Unlike the other API calls, this one has no singleOrError step, so bodyOrError's result is
     * returned as the Single directly.
     */
    fun createListing(carSellRequest: CarSellRequest): Single<CarSellResponse> {
        return wrapper.carSellApi.createListing(carSellRequest)
            .bodyOrError()
    }

    fun sendFeedback(feedback: String, url: String): Single<Boolean> {
        // fromCallable waits until subscription to do the work. The blocking call below then runs
        // on whatever scheduler the subscriber subscribes on.
        return Single.fromCallable {
            val okHttpClient = OkHttpClient()
            val requestString =
                Gson().toJson(FeedbackRequestBody(feedback))
            val requestBody = requestString.toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            )
            val request = Request.Builder()
                .url(url)
                .post(requestBody).build()

            // The response is closed without reading its status or body. If execute throws, for
            // example an IOException, the Single fails with that error.
            okHttpClient.newCall(request).execute().close()

            // Reached whenever execute returns, so true means the request completed, not that the
            // server accepted it.
            return@fromCallable true
        }
    }
}
