/*
 * Fetches payment status from the remote API through the wrapper's private-methods stream. Each
 * HTTP response is turned into its body or an error, and only the first emission is kept.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.PayNowInstantStatusResponse
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

@Instrumented
class RemotePaymentStatusDataSource(
    private val wrapper: FenreVelWrapper
) : PaymentStatusDataSource {
    /**
     * firstOrError makes the Single fail if the upstream completes without emitting; a null
     * purchaseId is passed to the API call unchanged.
     */
    override fun retrieveForPingListing(listingId: String, purchaseId: String?): Single<PaymentStatusResponse> =
        wrapper.fenreVelPrivateMethodsRx.flatMap {
            it.api.paymentInfoRx(listingId, purchaseId)
        }.bodyOrError(true).firstOrError()

    override fun retrieveForNonPing(listingId: String): Single<PayNowInstantStatusResponse> =
        wrapper.fenreVelPrivateMethodsRx.flatMap {
            it.api.payNowInstantInfoRx(listingId)
        }.bodyOrError(true).firstOrError()
}
