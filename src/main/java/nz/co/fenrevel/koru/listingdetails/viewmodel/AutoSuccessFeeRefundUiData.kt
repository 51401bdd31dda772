/*
 * Listing fields shown on the refund screen; every default is an empty string except endDate,
 * which starts null.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

@Instrumented
data class AutoSuccessFeeRefundUiData(
    val imageUrl: String? = "",
    val title: String = "",
    val endDate: Instant? = null,
    val tradeId: String? = "",
    val reference: String? = ""
)
