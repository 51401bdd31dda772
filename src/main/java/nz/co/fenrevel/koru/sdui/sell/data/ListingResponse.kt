/*
 * Carries a listing's sell mode, ids and lister; only listingId is readable outside.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingResponse(
    private val sellMode: SellMode = SellMode.Default,
    val listingId: String?,
    private val koruListingId: String,
    private val lister: String
)
