/*
 * Supplies the purchase-date and reference label strings as read-only properties.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface WonSummaryResourceProvider {
    val purchaseDateLabel: String
    val referenceLabel: String
}
