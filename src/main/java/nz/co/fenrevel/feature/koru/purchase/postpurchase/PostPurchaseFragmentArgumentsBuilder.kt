/*
 * Stores a listing ID in a Bundle under the "listingId" key, which PostPurchaseFragment.listingId
 * reads back.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PostPurchaseFragmentArgumentsBuilder(listingId: String) {

    private val arguments = Bundle()

    init {
        setListingId(listingId)
    }

    private fun setListingId(value: String) = apply { arguments.putString("listingId", value) }

    /**
     * Hands out the builder's own Bundle on each call.
     */
    fun buildArguments(): Bundle = arguments
}
