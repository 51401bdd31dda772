/*
 * Turns the payment-info Rx calls into suspend functions that run on the injected IO dispatcher
 * and return only the response body.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

internal class LegacyPaymentInfoRepository(
    private val dataSource: LegacyPaymentInfoDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getPaymentInfo(listingId: String): PaymentStatusResponse? =
        withContext(ioDispatcher) {
            // awaitSingle takes the first Response; Retrofit's body() is null for an unsuccessful
            // status, so HTTP errors yield null while transport errors throw.
            dataSource.getPaymentInfo(listingId = listingId)
                .awaitSingle()
                .body()
        }

    suspend fun getPingAccount(): PingAccountResponse? =
        withContext(ioDispatcher) {
            dataSource.getPingAccountInfo()
                .awaitSingle()
                .body()
        }
}
