/*
 * Gathers what the enquiry form reads and sends: fixed contact and timeframe option lists, the
 * form fields saved in the app preferences DataStore, and the two Retrofit calls. The calls hand
 * back the raw Retrofit Response, leaving the repository to decide whether it succeeded.
 */
package nz.co.fenrevel.enquiryform.data

import nz.co.fenrevel.enquiryform.data.datastore.AppraisalEnquiryFormFields
import nz.co.fenrevel.enquiryform.data.model.AppraisalFormResponse
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.data.model.EnquiryRequest
import nz.co.fenrevel.enquiryform.network.api.AppraisalFormApi
import nz.co.fenrevel.enquiryform.network.client.RetrofitService
import nz.co.fenrevel.preferences.api.AppPreferences
import retrofit2.Response

/**
 * The enquiry form's sources: the form options, the fields kept from the last request, and the
 * enquiry and appraisal calls.
 */
class AppraisalFormDataSource(
    appPreferences: AppPreferences,
    private val retrofitService: RetrofitService,
) {

    /**
     * Built over the shared app preferences DataStore when this source is constructed.
     */
    private val formFields = AppraisalEnquiryFormFields(appPreferences.dataStore)

    /**
     * The Retrofit proxy is created on the first call, not when the source is constructed.
     */
    private val api: AppraisalFormApi by lazy {
        retrofitService.retrofit.create(AppraisalFormApi::class.java)
    }

    fun getContactOptions(): List<String> = CONTACT_OPTIONS

    fun getTimeframeOptions(): List<String> = TIMEFRAME_OPTIONS

    /**
     * The comment key picks which stored comment is read; the contact fields come back the same
     * for every key.
     */
    suspend fun retrieveFields(commentKey: String): AppraisalEnquiryFormFields.Fields =
        formFields.retrieveFields(commentKey)

    /**
     * Writes through to the DataStore; the comment is stored under the given key and the contact
     * fields are shared.
     */
    suspend fun saveFields(fields: AppraisalEnquiryFormFields.Fields, commentKey: String) =
        formFields.saveFields(fields, commentKey)

    suspend fun sendEnquiry(listingId: String, request: EnquiryRequest): Response<AppraisalFormResponse?> =
        api.sendEnquiry(listingId, request)

    suspend fun requestAppraisal(request: AppraisalRequest): Response<AppraisalFormResponse?> =
        api.requestAppraisal(request)

    private companion object {
        val CONTACT_OPTIONS = listOf("Phone", "Email")
        // Order matters: an enquiry's timeframe is an index into this list, so 0 is "As soon as
        // possible" and 4 is "Not sure yet".
        val TIMEFRAME_OPTIONS = listOf("As soon as possible", "Within 3 months", "Within 6 months", "Within 12 months", "Not sure yet")
    }
}
