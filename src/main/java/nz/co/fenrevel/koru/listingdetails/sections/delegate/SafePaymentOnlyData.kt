/*
 * Groups four display strings: a title, a description and two button labels.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SafePaymentOnlyData(
    val title: String,
    val description: String,
    val editAndRelistButtonLabel: String,
    val continueButtonLabel: String
)
