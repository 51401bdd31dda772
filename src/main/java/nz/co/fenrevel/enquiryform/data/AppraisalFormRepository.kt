package nz.co.fenrevel.enquiryform.data

import nz.co.fenrevel.enquiryform.data.model.AppraisalFormResponse
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.data.model.EnquiryRequest
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

/**
 * Sends the enquiry form's requests. A failed call, or a successful one without a body, throws.
 */
class AppraisalFormRepository(private val dataSource: AppraisalFormDataSource) {

    suspend fun sendEnquiry(listingId: String, request: EnquiryRequest): AppraisalFormResponse =
        getAPIResult { dataSource.sendEnquiry(listingId, request) }.parse { it }

    suspend fun requestAppraisal(request: AppraisalRequest): AppraisalFormResponse =
        getAPIResult { dataSource.requestAppraisal(request) }.parse { it }
}
