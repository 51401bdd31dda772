package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.PaymentHandler
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.DeferredWebflowSuccessHandler
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

/**
 * Repository for reading from local and remote listing information
 */
@Instrumented
interface ConfirmPurchaseRepository :
    DeferredWebflowSuccessHandler,
    PaymentHandler {
    /**
     * Retrieves the purchase data for the given listing and purchase ID.
     * [purchaseId] may be null.
     */
    fun retrieve(
        listingId: String,
        purchaseId: String?,
        isLocalCacheBypassed: Boolean
    ): Single<ConfirmPurchaseData>

    /**
     * Retrieves the payment status for the given listing and purchase ID.
     */
    fun paymentStatus(listingId: String, purchaseId: String?): Single<PaymentStatusResponse>
}
