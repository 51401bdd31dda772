/*
 * Sends bidding and buying actions as Retrofit POSTs, each writing its request object as the body
 * through the registered converter. Bids and deferred payment orders come back as Observables of
 * Response, while the delivery address goes out as a Call.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.request.BidRequest
import nz.co.fenrevel.wrapper.model.request.DeferredPaymentRequest
import nz.co.fenrevel.wrapper.model.request.SendDeliveryAddressRequest
import nz.co.fenrevel.wrapper.model.response.BidResponse
import nz.co.fenrevel.wrapper.model.response.DeferredPaymentResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Instrumented
interface BiddingBuyingApi {

    /**
     * Place a bid
     */
    @POST("v1/Bidding/Bid.json")
    fun bidRx(@Body request: BidRequest): Observable<Response<BidResponse>>

    /**
     * Nothing is sent until the returned Call is executed or enqueued, and a Call can run only
     * once.
     */
    @POST("v1/Bidding/SendDeliveryAddress.json")
    fun sendDeliveryAddress(@Body request: SendDeliveryAddressRequest): Call<GenericResponse>


    @POST("v1/bidding/deferredpayment.json")
    fun createDeferredPaymentOrderRx(@Body request: DeferredPaymentRequest): Observable<Response<DeferredPaymentResponse>>
}
