/*
 * Turns enquiry form fields into an EmailRequest and hands it to the data source, and forwards
 * Driva finance lookups unchanged. Message and copy-to-self are always set. Contact fields and
 * enquiry type are added only when supplied. Exceptions thrown by the data source, such as server
 * descriptions or HttpException, propagate to the caller without being caught.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.finance.DrivaFinanceInfo
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
class PrivateSellerEnquiryRepository(private val privateSellerEnquiryDataSource: PrivateSellerEnquiryDataSource) {
    suspend fun submitPrivateSellerEnquiryRequest(
            listingId: String,
            message: String,
            sendCopyToSender: Boolean,
            firstName: String?,
            lastName: String?,
            emailAddress: String?,
            phoneNumber: String?,
            enquiryType: EmailRequest.EnquiryType?
    ): GenericResponse {
        val emailRequestBuilder = EmailRequest.Builder()
                .setCopyToSelf(sendCopyToSender)
                .setMessage(message)

        // Null or blank contact fields are left unset, so a first name of "  " sends no first name
        // at all rather than whitespace.
        firstName?.let { if (it.isNotBlank()) emailRequestBuilder.setFirstName(it) }
        lastName?.let { if (it.isNotBlank()) emailRequestBuilder.setLastName(it) }
        emailAddress?.let { if (it.isNotBlank()) emailRequestBuilder.setEmailAddress(it) }
        phoneNumber?.let { if (it.isNotBlank()) emailRequestBuilder.setPhoneNumber(it) }
        // Unlike the text fields, any non-null enquiry type is set as-is.
        enquiryType?.let { enquiryType ->
            emailRequestBuilder.setEnquiryType(
                    enquiryType
            )
        }

        val emailRequest = emailRequestBuilder.build()
        return privateSellerEnquiryDataSource.submitPrivateSellerEnquiryRequest(listingId, emailRequest)
    }

    suspend fun getDrivaRateUrl(listingId: String): DrivaFinanceInfo {
        return privateSellerEnquiryDataSource.getDrivaUrl(listingId)
    }
}
