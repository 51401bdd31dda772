/*
 * Wraps the data source with two steps. Loading takes the empty request and fills each blank
 * contact field from the session summary. Submitting passes the request straight through, so the
 * data source's exceptions reach the caller.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.motors.dealer.FinanceEnquiryRequest

/**
 * Handle loading and submitting of the dealer finance enquiry form data,
 * filling blank contact fields from the signed-in member's summary.
 */
class DealerFinanceEnquiryRepository(
    private val dataSource: DealerFinanceEnquiryDataSource,
    private val sessionManager: SessionManager
) {

    suspend fun loadFormData(listingId: Long): FinanceEnquiryRequest {
        val response = dataSource.loadFinanceEnquiry(listingId)

        val summary = sessionManager.summary
        // A field that is empty or whitespace is replaced by the summary's value. If there is no
        // signed-in summary, the field becomes "".
        return response.copy(
            firstName = response.firstName.takeUnless { it.isBlank() } ?: summary?.firstName ?: "",
            lastName = response.lastName.takeUnless { it.isBlank() } ?: summary?.lastName ?: "",
            email = response.email.takeUnless { it.isBlank() } ?: summary?.email ?: "",
            phone = response.phone.takeUnless { it.isBlank() } ?: summary?.mobilePhoneNumber.orEmpty()
        )
    }

    /**
     * The response body is discarded. Success means returning normally, and failures arrive as
     * exceptions.
     */
    suspend fun submitFormData(request: FinanceEnquiryRequest) {
        dataSource.submitFinanceEnquiry(request)
    }
}
