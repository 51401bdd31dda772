package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks for a pay-later checkout of a purchase.
 */
@Instrumented
data class DeferredPaymentRequest(
    var purchaseId: String? = null,
    var listingId: String? = null,
    var shippingOption: Int? = null,
    var quantity: Int? = null,
    var confirmCallbackUrl: String? = null,
    var cancelCallbackUrl: String? = null,
    var deliveryProfileId: Int? = null,
    var referringSearchQueryId: String? = null
)
