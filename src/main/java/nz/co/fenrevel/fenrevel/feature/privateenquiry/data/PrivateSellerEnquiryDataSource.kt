/*
 * Sends a private-seller enquiry email for a listing through the wrapper's listing API and fetches
 * Driva finance info for a listing. For the enquiry, the error body is decoded by
 * toErrorDescription first, so a server-supplied message wins over the other failure checks. Any
 * failure reaches the caller as an exception, so only a successful reply is returned.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.finance.DrivaFinanceInfo
import nz.co.fenrevel.wrapper.model.motors.finance.DrivaFinanceUrlRequest
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response

@Instrumented
class PrivateSellerEnquiryDataSource(private val wrapper: FenreVelWrapper) {
    suspend fun submitPrivateSellerEnquiryRequest(listingId: String, emailRequest: EmailRequest): GenericResponse {
        val response: Response<GenericResponse> = wrapper.listingApi.emailSellerSuspend(listingId, emailRequest)
        // Retrofit gives a null error body on success, so this only yields a message for failed
        // calls. A body that is not JSON, or has no description, gives null.
        val errorDescription = response.errorBody()?.toErrorDescription()
        val genericResponse = response.body()
        if (errorDescription != null) {
            throw Exception(errorDescription)
        }

        return when {
            // A missing body, including a failure whose error body held no usable description, is
            // thrown as HttpException carrying the raw response.
            genericResponse == null -> throw HttpException(response)
            !response.isSuccessful -> throw Exception(genericResponse.description)
            else -> genericResponse
        }
    }

    /**
     * Passes the listing id straight through, and any API failure propagates to the caller.
     */
    suspend fun getDrivaUrl(listingId: String): DrivaFinanceInfo {
        return wrapper.motorsListingApi.retrieveDrivaUrl(
            DrivaFinanceUrlRequest(listingId)
        )
    }
}
