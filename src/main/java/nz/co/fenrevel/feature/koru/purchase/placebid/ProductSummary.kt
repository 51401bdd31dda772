/*
 * Holds a listing title and an optional, nullable thumbnail URL.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ProductSummary(
    val title: String,
    val thumbnailUrl: String?
)
