/*
 * Wraps two fenreVelPrivateApi calls as Rx Observables of raw Retrofit Responses, which
 * LegacyPaymentInfoRepository awaits on its IO dispatcher.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse
import retrofit2.Response

internal class LegacyPaymentInfoDataSource(
    private val wrapper: FenreVelWrapper
) {

    /**
     * purchaseId is always null here, so the lookup is keyed by listing only.
     */
    fun getPaymentInfo(listingId: String): Observable<Response<PaymentStatusResponse>> =
        wrapper.fenreVelPrivateApi.paymentInfoRx(listingId = listingId, purchaseId = null)

    fun getPingAccountInfo(): Observable<Response<PingAccountResponse>> =
        wrapper.fenreVelPrivateApi.pingAccountRx()
}
