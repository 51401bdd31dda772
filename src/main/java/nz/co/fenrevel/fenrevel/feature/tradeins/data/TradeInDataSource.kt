/*
 * Calls the trade-in API through the wrapper to fetch the last enquiry, upload a photo and submit
 * an enquiry. Submission maps FormData into a request and turns both HTTP failures and
 * unsuccessful bodies into exceptions carrying the server's message.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.fenrevel.util.ErrorUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.RootModel
import nz.co.fenrevel.wrapper.model.motors.tradein.LastTradeInEnquiryResponse
import nz.co.fenrevel.wrapper.model.motors.tradein.TradeInEnquiryRequest
import nz.co.fenrevel.wrapper.model.motors.tradein.TradeInEnquiryResponse
import nz.co.fenrevel.wrapper.model.motors.tradein.TradeInImageUploadRequest
import nz.co.fenrevel.wrapper.model.motors.tradein.TradeInImageUploadResponse

@Instrumented
class TradeInDataSource(private val wrapper : FenreVelWrapper) {

    suspend fun getLastEnquiry(): LastTradeInEnquiryResponse? {
        // Unlike the other calls this skips bodyOrError, so a missing body comes back as null.
        return wrapper.tradeInApi.getLastEnquiry().body()
    }

    suspend fun uploadPhoto(imageData: String): TradeInImageUploadResponse {
        val request = TradeInImageUploadRequest(data = imageData)
        return wrapper.tradeInApi.uploadPhoto(request).bodyOrError()
    }

    @Throws(Exception::class)
    suspend fun submitTradeInRequest(dealerId: String, listingId: String, formData: FormData): TradeInEnquiryResponse? {
        val request = TradeInEnquiryRequest(
            condition = formData.condition.value,
            email = formData.email,
            name = formData.name,
            phone = formData.phone,
            listingId = listingId,
            message = formData.message,
            rego = formData.numberPlate,
            odometerReading = formData.odometer.toIntOrNull(),
            photoIds = formData.photos.map { it.id },
            sendCopyToSender = formData.sendCopyToSender
        )

        val response = wrapper.tradeInApi.submitTradeInRequest(dealerId, request)
        val body = response.body()
        val error: RootModel? = response.errorBody()?.let { ErrorUtil.parseError(it, wrapper) }
        // An HTTP failure whose error body parses throws with its errorDescription; one that
        // yields no parsed error falls through to bodyOrError.
        if(!response.isSuccessful && error != null) {
            throw Exception(error.errorDescription)
        }

        // A successful HTTP response can still report failure through isSuccess, so that case
        // throws with the body's description.
        if(response.isSuccessful && body != null && !body.isSuccess) {
            throw Exception(body.description)
        }

        return response.bodyOrError()
    }
}
