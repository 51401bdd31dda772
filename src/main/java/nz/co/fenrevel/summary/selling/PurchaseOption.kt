/*
 * Two-value enum whose entries fill SellingSummarySectionUiData.purchaseOptions.
 */
package nz.co.fenrevel.summary.selling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PurchaseOption {
    BUY_NOW, BID
}
