/*
 * Carries the payment options, which may be null, and whether the payment section is enabled.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.listing.domain.PaymentOptionMethod

/**
 * A plain class rather than a data class, so instances compare by identity.
 */
@Instrumented
class PaymentViewState(
        val paymentOptions: List<PaymentOptionMethod>?,
        val isEnabled: Boolean
)
