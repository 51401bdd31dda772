/*
 * Holds a bid's listing ID, chosen shipping option and timestamp as plain value data.
 */
package nz.co.fenrevel.fenrevel.database.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BidDetail(
    val listingId: String,
    val shippingOptionId: String,
    val timeStamp: Long
)
