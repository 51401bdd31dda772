/*
 * Retrofit declarations of the enquiry form's two POST calls; each body is serialized from its
 * request model, and the reply comes wrapped in a Response whose body may be null.
 */
package nz.co.fenrevel.enquiryform.network.api

import nz.co.fenrevel.enquiryform.data.model.AppraisalFormResponse
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.data.model.EnquiryRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AppraisalFormApi {

    /**
     * The listing id goes into the URL path, not into the request body.
     */
    @POST("v1/Listings/{listingId}/EmailPropertySeller.json")
    suspend fun sendEnquiry(
        @Path("listingId") listingId: String,
        @Body request: EnquiryRequest,
    ): Response<AppraisalFormResponse?>

    @POST("v1/Property/Appraisals.json")
    suspend fun requestAppraisal(@Body request: AppraisalRequest): Response<AppraisalFormResponse?>
}
