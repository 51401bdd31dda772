/*
 * An event that pairs a complete PaymentSelectionState with the SellingMode that goes with it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode

@Instrumented
data class Init(
    val state: PaymentSelectionState,
    val sellingMode: SellingMode
) : PaymentSelectionEvent()
