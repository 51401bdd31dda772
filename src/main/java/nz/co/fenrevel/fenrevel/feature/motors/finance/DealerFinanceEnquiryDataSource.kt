/*
 * Builds an empty finance enquiry for a listing and sends a filled one to the dealer API, turning
 * failures into exceptions. Loading makes no network call. Submitting checks the HTTP error body
 * first, then the success flag inside a successful body, and otherwise leaves the result to
 * bodyOrError.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.fenrevel.util.ErrorUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.dealer.FinanceEnquiryRequest
import nz.co.fenrevel.wrapper.model.motors.dealer.FinanceEnquiryResponse
import nz.co.fenrevel.wrapper.model.motors.dealer.LoanTerm
import nz.co.fenrevel.wrapper.model.motors.dealer.LoanType

/**
 * Handles loading and submitting of the dealer finance enquiry form.
 */
class DealerFinanceEnquiryDataSource(private val wrapper: FenreVelWrapper) {

    suspend fun loadFinanceEnquiry(listingId: Long): FinanceEnquiryRequest {
        // The four leading strings start empty so the repository can fill them from the session.
        // The two Double values start at 0.0, with a personal loan over sixty months.
        return FinanceEnquiryRequest(
            "", "", "", "", listingId, null, true,
            0.0, 0.0, LoanType.Personal, LoanTerm.SixtyMonths, null, null, null, null
        )
    }

    suspend fun submitFinanceEnquiry(request: FinanceEnquiryRequest): FinanceEnquiryResponse {
        val response = wrapper.motorsDealerApi.sendFinanceEnquiry(request)

        val data = response.body()
        // The error body is parsed only when the response has one; otherwise error stays null.
        val error = response.errorBody()?.let { ErrorUtil.parseError(it, wrapper) }

        // A failed response with a parsed error throws its description. A failed response with no
        // error body falls through to bodyOrError.
        if (!response.isSuccessful && error != null) {
            throw Exception(error.errorDescription)
        }

        // HTTP success alone is not enough: a body whose success flag is false throws with its
        // description.
        if (response.isSuccessful && data != null && !data.success) {
            throw Exception(data.description)
        }

        // fall back to this line to catch any other failures
        return response.bodyOrError()
    }
}
